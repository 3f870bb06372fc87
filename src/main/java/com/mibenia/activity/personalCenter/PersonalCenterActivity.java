/*
 * Shows the signed-in user's avatar, nickname and real-name status, and sends taps on its five
 * menu rows to other screens. The display data is read from CacheUtil.getUserInfo() when
 * doBusiness runs. onResume adds nothing to the base behaviour, so it does not reread the cache
 * itself. The real-name row and the status label both depend on whether the cached ID-card number
 * is empty.
 */
package com.mibenia.activity.personalCenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.mibenia.activity.dialog.RealAuthDialog;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.makeOutInvoice.invoiceTitleManagement.InvoiceTitleManagementActivity;
import com.mibenia.activity.personalCenter.personInformation.PersonalInformationActivity;
import com.mibenia.activity.personalCenter.regularOccupier.RegularOccupierActivity;
import com.mibenia.activity.personalCenter.securityCenter.SecurityCenterActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.GlideHelper;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.widget.RoundImageView;

public class PersonalCenterActivity extends BaseActivity {
    /**
     * The bound fields are package-private rather than private because the binding class in this
     * package assigns them directly.
     */
    @BindView(R.id.head_image)
    RoundImageView head_image;
    @BindView(R.id.is_certification)
    TextView is_certification;
    @BindView(R.id.user_name)
    TextView user_name;

    /**
     * Static launcher that passes no extras, so the screen depends only on the cached user data.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        // The ids used in @BindView and @OnClick must exist in this layout.
        return R.layout.activity_personal_center;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void doBusiness() {

        LoginModel model = CacheUtil.getUserInfo();
        // A non-empty ID-card number counts as certified. When the number is empty, the label
        // keeps whatever text the layout gives it.
        if (!StringUtils.isEmpty(model.getIdCardNumber())) {
            is_certification.setText("已认证");
        }
        // The avatar URL and the nickname come from the same cached model as the certification
        // check.
        GlideHelper.loadImage(model.getAvatarUrl(), head_image);
        user_name.setText(model.getNickName());
    }

    /**
     * One handler serves all five rows. Adding a row needs its id both in this annotation and as a
     * case in the switch below.
     */
    @OnClick({R.id.personal_information, R.id.regular_occupier, R.id.real_name_authentication, R.id.security_center, R.id.invoice_title_management})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.personal_information: {
                PersonalInformationActivity.startActivity(this);
                break;
            }
            case R.id.regular_occupier: {
                RegularOccupierActivity.startActivity(this);
                break;
            }
            case R.id.security_center: {
                SecurityCenterActivity.startActivity(this);
                break;
            }
            case R.id.invoice_title_management: {
                // The values 1 and -1 are passed through unchanged; their meaning is defined by
                // the invoice-title screen.
                InvoiceTitleManagementActivity.startActivity(this, 1, -1);
                break;
            }
            case R.id.real_name_authentication:
                // The cache is read again at click time instead of reusing the model from
                // doBusiness, so the check sees the current ID-card number. Uncertified users get
                // the dialog; certified users get a toast saying the certification data cannot be
                // changed.
                if (StringUtils.isEmpty(CacheUtil.getUserInfo().getIdCardNumber())) {
                    new RealAuthDialog(this).show();
                } else {
                    toast("已经认证用户不可修改认证信息");
                }
                break;
        }
    }
}
