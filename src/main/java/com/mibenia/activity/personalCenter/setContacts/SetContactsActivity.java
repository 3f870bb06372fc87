/*
 * Screen that edits the user's emergency contact: it opens pre-filled from a ContactsBean passed
 * in the Intent, checks the name and phone on save, and sends them to the server under the cached
 * user id. On success it updates the bean it was opened with, posts it on LiveDateBus under
 * "emergency_contact", and closes. A loading indicator covers the request and is hidden on either
 * outcome.
 */
package com.mibenia.activity.personalCenter.setContacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.R;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.httpapi.bean.ObjectData;
import com.veldazo.library.httpapi.interceptor.Transformer;
import com.veldazo.library.httpapi.observer.DataObserver;
import com.veldazo.library.httpapi.utils.GsonUtils;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;

public class SetContactsActivity extends BaseActivity {
    @BindView(R.id.user_name)
    EditText user_name;
    @BindView(R.id.user_phone)
    EditText user_phone;

    /**
     * Bean received from the Intent; it is updated in place after a successful save and then
     * posted.
     */
    private ContactsBean contactsBean;

    /**
     * Use this to open the screen: initView reads the same "contactsBean" key and dereferences it
     * at once, so the extra must be present.
     */
    public static void startActivity(Context context, ContactsBean contactsBean) {
        Intent intent = new Intent(context, SetContactsActivity.class);
        intent.putExtra("contactsBean", contactsBean);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("设置联系人");
        contactsBean = (ContactsBean) getIntent().getSerializableExtra("contactsBean");
        user_name.setText(contactsBean.getEmContactName());
        user_phone.setText(contactsBean.getEmContact());
    }

    @Override
    public void doBusiness() {

    }

    @OnClick(R.id.save)
    public void getOnClick(View v) {
        switch (v.getId()) {
            case R.id.save:
                // Checks run in order and stop at the first failure: empty name, then empty phone,
                // then a phone that StringUtils.checkMobile rejects; only input that passes all
                // three is sent.
                if (user_name.getText().toString().trim().isEmpty()) {
                    toast("请输入紧急联系人姓名");
                } else if (user_phone.getText().toString().trim().isEmpty()) {
                    toast("请输入紧急联系人手机号");
                } else if (!StringUtils.checkMobile(user_phone.getText().toString().trim())) {
                    toast("请输入正确的手机号");
                } else {
                    settingContacts();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_set_contacts;
    }

    private void settingContacts() {
        showLoading();
        // This local bean for the request body shadows the field, which is why the callback below
        // qualifies the field with SetContactsActivity.this.
        ContactsBean contactsBean = new ContactsBean(user_phone.getText().toString().trim(), user_name.getText().toString().trim());
        MyApplication.createApi()
                .settingContacts(CacheUtil.getUserInfo().getUserId(), GsonUtils.getBody(contactsBean))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ObjectData<String>>() {
                    @Override
                    protected void onError(int code, String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    protected void onSuccess(ObjectData<String> data) {
                        hideLoading();
                        // The values are read again from the inputs here rather than taken from
                        // the request bean.
                        SetContactsActivity.this.contactsBean.setEmContact(user_phone.getText().toString().trim());
                        SetContactsActivity.this.contactsBean.setEmContactName(user_name.getText().toString().trim());
                        LiveDateBus.get().post("emergency_contact", SetContactsActivity.this.contactsBean);
                        finish();
                    }
                });
    }
}
