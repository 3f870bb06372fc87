/*
 * Shows the security-centre screen: it requests the user's emergency contact on start, keeps the
 * latest ContactsBean in a field, and offers buttons to edit the contact, open the quick
 * police-call screen or dial the contact. The field is filled either by the presenter's
 * getContacts callback or by a ContactsBean posted on the "emergency_contact" LiveDateBus channel,
 * and the click handler reads it.
 */
package com.mibenia.activity.personalCenter.securityCenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibenia.activity.R;
import com.mibenia.activity.personalCenter.setContacts.ContactsBean;
import com.mibenia.activity.personalCenter.setContacts.SetContactsActivity;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.helper.AndroidHelper;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;

public class SecurityCenterActivity extends BaseActivity<SecurityCenterPresenter> implements ISecurityCenterView {

    @BindView(R.id.setting)
    TextView setting;

    /**
     * Null until a contact arrives; the setting button passes it, possibly still null, to
     * SetContactsActivity.
     */
    private ContactsBean contactsBean;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SecurityCenterActivity.class));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_security_center;
    }

    @Override
    public void initPresenter() {
        presenter = new SecurityCenterPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        presenter.getContacts();
        // Observed with this activity as lifecycle owner, so values posted on this channel replace
        // the cached contact and relabel the setting button only while the screen is alive.
        LiveDateBus.get().with("emergency_contact", ContactsBean.class).observe(this, new Observer<ContactsBean>() {
            @Override
            public void onChanged(ContactsBean contactsBean) {
                SecurityCenterActivity.this.contactsBean = contactsBean;
                setting.setText("去修改");
            }
        });
    }

    @Override
    public void doBusiness() {

    }

    @OnClick({R.id.setting, R.id.key_alarm, R.id.emergency_contact})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.setting:
                SetContactsActivity.startActivity(this, contactsBean);
                break;
            case R.id.key_alarm:
                SpeedinessCallThePoliceActivity.startActivity(this);
                break;
            case R.id.emergency_contact:
                // Covers both a contact that never loaded and one with no number, showing a toast
                // instead of dialing.
                if (contactsBean == null || StringUtils.isEmpty(contactsBean.getEmContact())) {
                    toast("获取紧急联系人失败,请先设置联系人");
                    return;
                }
                AndroidHelper.call(this, contactsBean.getEmContact());
                break;
        }
    }

    @Override
    public void getContacts(ContactsBean data) {
        contactsBean = data;
        // The label changes only when both the number and the name are non-empty; otherwise the
        // layout's default text stays.
        if (!StringUtils.isEmpty(data.getEmContact()) && !StringUtils.isEmpty(data.getEmContactName())) {
            setting.setText("去修改");
        }
    }
}
