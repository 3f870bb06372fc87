/*
 * Connects OrderPaymentActivity's fields to views in its layout and routes their events back into
 * it. Seven RadioButtons forward checked changes to onCheckChanged, and the pay, back and
 * PowerOfAttorney views forward clicks to getOnClick. The constructor does every lookup and
 * listener setup in one pass and must run after the layout is inflated. unbind may be called only
 * once; it clears the activity's fields and removes every listener added here.
 */
package com.mibenia.activity.orderPayment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class OrderPaymentActivity_ViewBinding implements Unbinder {

    /**
     * Searches the activity window's decor view, so the content view must already be set. Any
     * missing id makes the lookup throw, and the message names the field or method.
     */
    public OrderPaymentActivity_ViewBinding(OrderPaymentActivity orderPaymentActivity) {
        this(orderPaymentActivity, orderPaymentActivity.getWindow().getDecorView());
    }

    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private OrderPaymentActivity target;
    /**
     * Each of these holds a view that received a listener, kept only so unbind can detach it.
     * Views bound without a listener are not stored here.
     */
    private View view7f0906c5;
    private View view7f0906e8;
    private View view7f0906c8;
    private View view7f0906c0;
    private View view7f0906e9;
    private View view7f0906ea;
    private View view7f0900cc;
    private View view7f0905ca;
    private View view7f09032c;
    private View view7f09001e;

    /**
     * All lookups are relative to source, so any root containing the layout's ids works. target is
     * final because the anonymous listeners capture it and call back into it.
     */
    public OrderPaymentActivity_ViewBinding(final OrderPaymentActivity target, View source) {
        this.target = target;

        // Reused for each view that needs a listener, whether or not it is also bound to a field.
        View view;
        // findRequiredViewAsType finds and casts in one step. The quoted string only describes the
        // field in the exception thrown when the view is missing or has another type.
        target.weixin_deposit_free = Utils.findRequiredViewAsType(source, R.id.weixin_deposit_free, "field 'weixin_deposit_free'", RelativeLayout.class);
        target.view_line_one = Utils.findRequiredView(source, R.id.view_line_one, "field 'view_line_one'");
        target.zfb_deposit_free = Utils.findRequiredViewAsType(source, R.id.zfb_deposit_free, "field 'zfb_deposit_free'", RelativeLayout.class);
        target.view_line_two = Utils.findRequiredView(source, R.id.view_line_two, "field 'view_line_two'");
        target.aliPay_rl = Utils.findRequiredViewAsType(source, R.id.aliPay_rl, "field 'aliPay_rl'", RelativeLayout.class);
        target.aliPay_line = Utils.findRequiredView(source, R.id.aliPay_line, "field 'aliPay_line'");
        target.aliPay_xcx_rl = Utils.findRequiredViewAsType(source, R.id.aliPay_xcx_rl, "field 'aliPay_xcx_rl'", RelativeLayout.class);
        target.aliPay_xcx_line = Utils.findRequiredView(source, R.id.aliPay_xcx_line, "field 'aliPay_xcx_line'");
        target.weiixn_pay = Utils.findRequiredViewAsType(source, R.id.weiixn_pay, "field 'weiixn_pay'", RelativeLayout.class);
        target.weiixn_pay_line = Utils.findRequiredView(source, R.id.weiixn_pay_line, "field 'weiixn_pay_line'");
        target.wei_pay = Utils.findRequiredViewAsType(source, R.id.wei_pay, "field 'wei_pay'", RelativeLayout.class);
        target.wei_pay_line = Utils.findRequiredView(source, R.id.wei_pay_line, "field 'wei_pay_line'");
        target.stay_in_or_out = Utils.findRequiredViewAsType(source, R.id.stay_in_or_out, "field 'stay_in_or_out'", TextView.class);
        target.house_name = Utils.findRequiredViewAsType(source, R.id.house_name, "field 'house_name'", TextView.class);
        // Looked up as a plain View first, so the same reference can be cast to RadioButton for
        // the field and to CompoundButton for the listener.
        view = Utils.findRequiredView(source, R.id.weixin_deposit_free_price, "field 'weixin_deposit_free_price' and method 'onCheckChanged'");
        target.weixin_deposit_free_price = Utils.castView(view, R.id.weixin_deposit_free_price, "field 'weixin_deposit_free_price'", RadioButton.class);
        // Stored before the listener is set, so unbind can later detach the listener from this
        // exact view.
        view7f0906c5 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs on both checking and unchecking. onCheckChanged receives the button itself,
                // which is the only thing that tells the seven options apart.
                target.onCheckChanged(buttonView, isChecked);
            }

        });
        view = Utils.findRequiredView(source, R.id.zfb_deposit_free_price, "field 'zfb_deposit_free_price' and method 'onCheckChanged'");
        target.zfb_deposit_free_price = Utils.castView(view, R.id.zfb_deposit_free_price, "field 'zfb_deposit_free_price'", RadioButton.class);
        view7f0906e8 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.weixin_price, "field 'weixin_price' and method 'onCheckChanged'");
        target.weixin_price = Utils.castView(view, R.id.weixin_price, "field 'weixin_price'", RadioButton.class);
        view7f0906c8 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.wei_price, "field 'wei_price' and method 'onCheckChanged'");
        target.wei_price = Utils.castView(view, R.id.wei_price, "field 'wei_price'", RadioButton.class);
        view7f0906c0 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.zfb_price, "field 'zfb_price' and method 'onCheckChanged'");
        target.zfb_price = Utils.castView(view, R.id.zfb_price, "field 'zfb_price'", RadioButton.class);
        view7f0906e9 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.zfb_xcx_price, "field 'zfb_xcx_price' and method 'onCheckChanged'");
        target.zfb_xcx_price = Utils.castView(view, R.id.zfb_xcx_price, "field 'zfb_xcx_price'", RadioButton.class);
        view7f0906ea = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.balance_price, "field 'balance_price' and method 'onCheckChanged'");
        target.balance_price = Utils.castView(view, R.id.balance_price, "field 'balance_price'", RadioButton.class);
        view7f0900cc = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckChanged(buttonView, isChecked);
            }
        });
        // These three are bound as fields only, with no listener, so unbind just clears the
        // fields.
        target.FieldPowerOfAttorney = Utils.findRequiredViewAsType(source, R.id.FieldPowerOfAttorney, "field 'FieldPowerOfAttorney'", LinearLayout.class);
        target.PowerOfAttorney_cb = Utils.findRequiredViewAsType(source, R.id.PowerOfAttorney_cb, "field 'PowerOfAttorney_cb'", CheckBox.class);
        target.balance_price_rl = Utils.findRequiredViewAsType(source, R.id.balance_price_rl, "field 'balance_price_rl'", RelativeLayout.class);
        // sure_pay gets a click handler but no field, so this reference is the only one kept, and
        // it exists for unbind.
        view = Utils.findRequiredView(source, R.id.sure_pay, "method 'getOnClick'");
        view7f0905ca = view;
        // ButterKnife's debouncing listener ignores clicks on any debounced view until a reset
        // posted to the main thread runs, so a fast double tap on pay reaches getOnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // getOnClick is shared by all three click targets, so only the passed view
                // distinguishes them.
                target.getOnClick(v);
            }
        });
        // The back button and the PowerOfAttorney view are wired the same way as sure_pay.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'getOnClick'");
        view7f09032c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.PowerOfAttorney, "method 'getOnClick'");
        view7f09001e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call. It clears target first, then nulls the
     * activity's view fields, then removes the listeners. Those listeners capture the activity, so
     * once they are removed the detached views no longer keep it reachable.
     */
    @Override
    public void unbind() {
        // The local copy is needed because target is cleared before the fields are nulled through
        // it.
        OrderPaymentActivity orderPaymentActivity = target;
        if (orderPaymentActivity == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;


        orderPaymentActivity.weixin_deposit_free = null;
        orderPaymentActivity.view_line_one = null;
        orderPaymentActivity.zfb_deposit_free = null;
        orderPaymentActivity.view_line_two = null;
        orderPaymentActivity.aliPay_rl = null;
        orderPaymentActivity.aliPay_line = null;
        orderPaymentActivity.aliPay_xcx_rl = null;
        orderPaymentActivity.aliPay_xcx_line = null;
        orderPaymentActivity.weiixn_pay = null;
        orderPaymentActivity.weiixn_pay_line = null;
        orderPaymentActivity.wei_pay = null;
        orderPaymentActivity.wei_pay_line = null;
        orderPaymentActivity.stay_in_or_out = null;
        orderPaymentActivity.house_name = null;
        orderPaymentActivity.weixin_deposit_free_price = null;
        orderPaymentActivity.zfb_deposit_free_price = null;
        orderPaymentActivity.weixin_price = null;
        orderPaymentActivity.wei_price = null;
        orderPaymentActivity.zfb_price = null;
        orderPaymentActivity.zfb_xcx_price = null;
        orderPaymentActivity.balance_price = null;
        orderPaymentActivity.FieldPowerOfAttorney = null;
        orderPaymentActivity.PowerOfAttorney_cb = null;
        // After this last field, each stored RadioButton is cast back to CompoundButton, because
        // it is held as a plain View. Its checked-change listener is set to null before the
        // reference is dropped.
        orderPaymentActivity.balance_price_rl = null;
        ((CompoundButton) view7f0906c5).setOnCheckedChangeListener(null);
        view7f0906c5 = null;
        ((CompoundButton) view7f0906e8).setOnCheckedChangeListener(null);
        view7f0906e8 = null;
        ((CompoundButton) view7f0906c8).setOnCheckedChangeListener(null);
        view7f0906c8 = null;
        ((CompoundButton) view7f0906c0).setOnCheckedChangeListener(null);
        view7f0906c0 = null;
        ((CompoundButton) view7f0906e9).setOnCheckedChangeListener(null);
        view7f0906e9 = null;
        ((CompoundButton) view7f0906ea).setOnCheckedChangeListener(null);
        view7f0906ea = null;
        ((CompoundButton) view7f0900cc).setOnCheckedChangeListener(null);
        view7f0900cc = null;
        // These three views had only click listeners, so clearing the click listener is enough
        // before dropping each reference.
        view7f0905ca.setOnClickListener(null);
        view7f0905ca = null;
        view7f09032c.setOnClickListener(null);
        view7f09032c = null;
        view7f09001e.setOnClickListener(null);
        view7f09001e = null;
    }
}
