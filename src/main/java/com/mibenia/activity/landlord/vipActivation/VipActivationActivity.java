/*
 * Activates the landlord membership. initView fills the phone field from the cached login. The
 * activate button checks, in order, that the name is not empty, that the ID number is not empty,
 * that it passes StringUtils.checkIdCard, and that the agreement box is ticked. The first check
 * that fails shows a toast and sends nothing. Once all pass, getLandlordActivation sends the
 * trimmed fields for the cached user id. On success it posts a bus event and closes the screen; on
 * failure it shows the error and a VipActivationDialog.
 */
package com.mibenia.activity.landlord.vipActivation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.VipActivationDialog;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.webview.WebViewActivity;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;

@SuppressWarnings({"FieldCanBeLocal", "unchecked"})
public class VipActivationActivity extends BaseActivity {
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.ic_card_num)
    EditText ic_card_num;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.agreement_select)
    CheckBox agreement_select;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, VipActivationActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        LoginModel user = CacheUtil.getUserInfo();
        // The phone comes from the cached user and is sent back as shown.
        phone.setText(user.getPhone());
    }

    // One handler serves the back button, the agreement link and the activate button, told apart
    // by view id.
    @OnClick({R.id.activation, R.id.agreement, R.id.iv_back})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.agreement:
                // Opens the agreement page in the in-app web view with its title.
                WebViewActivity.startActivity(this, "http://api.beta.landlord.example/H5/agreement.html", "上线协议");
                break;
            case R.id.activation:
                if (name.getText().toString().trim().isEmpty()) {
                    toast("请输入您的姓名");
                    return;
                }
                if (ic_card_num.getText().toString().trim().isEmpty()) {
                    toast("请输入身份证号");
                    return;
                }
                // The ID format is checked only after the empty check, so a blank field gets the
                // more specific prompt.
                if (!StringUtils.checkIdCard(ic_card_num.getText().toString().trim())) {
                    toast("请填写真实身份证号");
                    return;
                }
                if (!agreement_select.isChecked()) {
                    toast("请先同意《房东线上协议》");
                    return;
                }
                // Loading stays visible until one of the request callbacks hides it.
                showLoading();
                getLandlordActivation();
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_landlord_vip_activation;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initPresenter() {
    }

    public void getLandlordActivation() {
        // All three values are trimmed, matching what the checks above tested.
        VipActivationBody body = new VipActivationBody(name.getText().toString().trim(), phone.getText().toString().trim(), ic_card_num.getText().toString().trim());
        MyApplication.createApi().getLandlordActivation(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(body)).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                        // After a failure the dialog opens on top of the activation screen, which
                        // stays open.
                        new VipActivationDialog(VipActivationActivity.this).show();
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> model) {
                        hideLoading();
                        // Posts the "sign_landlord_agreement" key with an empty payload before the
                        // screen finishes.
                        LiveDateBus.get().post("sign_landlord_agreement", "");
                        toast("恭喜您，激活成功");
                        finish();
                    }
                });
    }
}
