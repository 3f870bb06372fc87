/*
 * Shows a form for requesting a personal or company invoice, either blank for an order number or
 * prefilled from an existing InvoiceBean for editing. A two-button radio group drives the type
 * field and shows or hides the company name and tax-number inputs. On confirm, the phone and email
 * are checked, company entries are pushed into short cached histories, and the presenter is asked
 * to update or append depending on whether a bean was passed in. The presenter's success callbacks
 * then toast and close the screen.
 */
package com.mibenia.activity.makeOutInvoice.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mibenia.activity.R;
import com.mibenia.activity.login.bean.LoginModel;
import com.mibenia.activity.utils.CacheUtil;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.utils.StringUtils;
import com.veldazo.library.widget.MultipleRadioGroup;

import java.util.List;

/**
 * 开具发票页面
 */

public class InvoiceActivity extends BaseActivity<InvoicePresenter> implements OnItemClickListener, View.OnFocusChangeListener, IInvoiceView {

    @BindView(R.id.rg)
    MultipleRadioGroup rg;
    @BindView(R.id.personal_or_unit)
    LinearLayout personal_or_unit;
    @BindView(R.id.name_entity)
    EditText name_entity;
    @BindView(R.id.ratepayer)
    EditText ratepayer;
    @BindView(R.id.receive_tickets)
    EditText receive_tickets;
    @BindView(R.id.email)
    EditText email;

    /**
     * Sent to the presenter as a string and kept in step with the radio group by both initView and
     * onCheckChanged.
     */
    private int type = 1;//1个人，2单位
    /**
     * Non-null only when the screen is opened for editing; its presence switches the confirm
     * action from append to update.
     */
    private InvoiceBean invoiceBean;
    /**
     * Set only by the order-number launcher; null when the screen is opened with a bean, and
     * passed on as is to the presenter.
     */
    private String orderNo;

    /**
     * Launcher for editing an existing invoice; the bean travels as a Serializable extra under the
     * same key initView reads back.
     */
    public static void startActivity(Context context, InvoiceBean invoiceBean) {
        Intent intent = new Intent(context, InvoiceActivity.class);
        intent.putExtra("invoiceBean", invoiceBean);
        context.startActivity(intent);
    }

    /**
     * Launcher for a new invoice on an order; invoiceBean stays null, so confirm appends.
     */
    public static void startActivity(Context context, String orderNo) {
        Intent intent = new Intent(context, InvoiceActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new InvoicePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_invoice;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("开具发票");
        name_entity.setOnFocusChangeListener(this);
        ratepayer.setOnFocusChangeListener(this);
        invoiceBean = (InvoiceBean) getIntent().getSerializableExtra("invoiceBean");
        orderNo = getIntent().getStringExtra("orderNo");
        // Personal is the default selection; a bean whose type is not "1" switches it to company
        // below.
        rg.check(R.id.personal);
        if (invoiceBean != null) {
            // Any type other than the string "1" counts as company, so "2" shows the company
            // inputs and fills the name and tax number from the bean.
            if (invoiceBean.getType().equals("1")) {
                rg.check(R.id.personal);
                personal_or_unit.setVisibility(View.GONE);
                type = 1;
            } else {
                rg.check(R.id.unit);
                personal_or_unit.setVisibility(View.VISIBLE);
                type = 2;
                name_entity.setText(invoiceBean.getName());
                ratepayer.setText(invoiceBean.getTaxNumber());
            }
            // Phone and email are prefilled for both types.
            receive_tickets.setText(invoiceBean.getPhone());
            email.setText(invoiceBean.getEmail());
        }
    }

    @Override
    public void doBusiness() {

    }

    @OnCheckedChanged({R.id.personal, R.id.unit})
    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Both buttons report changes, including the one being unchecked; only the newly checked
        // button updates the visibility and type.
        if (!isChecked) return;
        switch (buttonView.getId()) {
            case R.id.personal:
                personal_or_unit.setVisibility(View.GONE);
                type = 1;
                break;
            case R.id.unit:
                personal_or_unit.setVisibility(View.VISIBLE);
                type = 2;
                break;
        }
    }

    @OnClick({R.id.sure})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.sure:
                // Checks run in a fixed order and stop at the first failure: phone empty, phone
                // format, email empty, email format, then the company fields.
                if (receive_tickets.getText().toString().trim().isEmpty()) {
                    toast("请填写收票人手机号");
                    return;
                }
                if (!StringUtils.checkMobile(receive_tickets.getText().toString().trim())) {
                    toast("请填写正确的手机号");
                    return;
                }
                if (email.getText().toString().trim().isEmpty()) {
                    toast("请填写收票人电子邮箱");
                    return;
                }
                if (!StringUtils.checkEmail(email.getText().toString().trim())) {
                    toast("请填写正确的电子邮箱");
                    return;
                }
                // Visibility of the company block, not the type field, decides whether company
                // fields are required; every place that sets one also sets the other, so they
                // agree.
                if (personal_or_unit.getVisibility() != View.GONE) {
                    if (name_entity.getText().toString().trim().isEmpty()) {
                        toast("请填写单位名称");
                        return;
                    }
                    if (ratepayer.getText().toString().trim().isEmpty()) {
                        toast("请填写纳税人识别号");
                        return;
                    }

                    // A cached list of three or more loses its last entry before the new name goes
                    // in front, so [A, B, C] plus D becomes [D, A, B]. Repeats are not merged:
                    // entering A into [A, B, C] gives [A, A, B].
                    List<String> list = CacheUtil.getNameEntity();
                    if (list.size() >= 3)
                        list.remove(list.size() - 1);
                    list.add(0, name_entity.getText().toString().trim());
                    CacheUtil.setNameEntity(list);

                    // Same capped, most-recent-first history for tax numbers.
                    List<String> list2 = CacheUtil.getRatepayer();
                    if (list2.size() >= 3)
                        list2.remove(list2.size() - 1);
                    list2.add(0, ratepayer.getText().toString().trim());
                    CacheUtil.setRatepayer(list2);
                }

                // type + "" turns 1 or 2 into "1" or "2". For a personal invoice the hidden name
                // and tax fields are still sent with whatever text they hold.
                if (invoiceBean != null) {//修改
                    // The edit path also passes the bean's own user id, which the presenter sends
                    // alongside the cached user's id.
                    presenter.update(type + "", name_entity.getText().toString().trim(), ratepayer.getText().toString().trim(), email.getText().toString().trim(), orderNo, receive_tickets.getText().toString().trim(), invoiceBean.getUserId());
                } else {
                    presenter.append(type + "", name_entity.getText().toString().trim(), ratepayer.getText().toString().trim(), email.getText().toString().trim(), orderNo, receive_tickets.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Item text comes from the adapter's data; the adapter's tag picks the target, with
        // "name_entity" filling the company name and any other tag filling the tax number.
        String s = (String) adapter.getData().get(position);
        if (((SaveInvoiceHistoryAdapter) adapter).getTag().equals("name_entity")) {
            name_entity.setText(s);
        } else {
            ratepayer.setText(s);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void showApplyInvoiceInfo(LoginModel data) {
        // Reached from the presenter's applyInvoice; posts an empty payload under the "invoice"
        // key so observers of that key can react before the screen closes.
        toast("提交成功");
        LiveDateBus.get().post("invoice", "");
        finish();
    }

    @Override
    public void append(String data) {
        // Shared by the append and update results; the returned string is not used.
        toast("操作成功");
        finish();
    }
}
