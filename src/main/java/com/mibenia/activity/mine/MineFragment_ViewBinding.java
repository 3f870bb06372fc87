/*
 * Connects MineFragment's annotated fields and its click handler to the views of its layout. The
 * constructor looks up each required view in the given root and casts it when a field needs a
 * specific type. It gives every clickable view a listener that forwards the view to
 * target.getOnClick, which then tells the source apart by its id. References to the clickable
 * views are kept in fields so unbind can detach their listeners. unbind clears the fragment's
 * fields and these listeners, and calling it a second time throws.
 */
package com.mibenia.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.RoundImageView;
import com.youth.banner.Banner;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null here marks that the bindings were already
     * cleared.
     */
    private MineFragment target;

    /**
     * Each of these fields keeps one clicked view so that unbind can remove its listener. The view
     * assigned to the first one also goes into the fragment's smart_hardware field.
     */
    private View view7f090578;

    private View view7f0903a0;

    private View view7f09055b;

    private View view7f0901a3;

    private View view7f0905d0;

    private View view7f0906bb;

    private View view7f09018a;

    private View view7f090698;

    private View view7f0906b9;

    private View view7f0906ba;

    private View view7f090385;

    private View view7f09016a;

    private View view7f0906b3;

    private View view7f090221;

    private View view7f090171;

    private View view7f090303;

    private View view7f09015b;

    private View view7f090212;

    /**
     * Every id looked up here must exist in source. The lookup helpers throw, naming the quoted
     * field or method in the message, when a view is missing or has the wrong type.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up and casts in one step, for fields that have no click
        // handler.
        target.is_certification = Utils.findRequiredViewAsType(source, R.id.is_certification, "field 'is_certification'", TextView.class);
        target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", RoundImageView.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        target.coupons = Utils.findRequiredViewAsType(source, R.id.coupons, "field 'coupons'", TextView.class);
        target.collection = Utils.findRequiredViewAsType(source, R.id.collection, "field 'collection'", TextView.class);
        // smart_hardware is both a field and a click target. The view is found once, cast for the
        // field, and then given the listener.
        view7f090578 = Utils.findRequiredView(source, R.id.smart_hardware, "field 'smart_hardware' and method 'getOnClick'");
        target.smart_hardware = Utils.castView(view7f090578, R.id.smart_hardware, "field 'smart_hardware'", RelativeLayout.class);
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not start the same screen twice.
        view7f090578.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        target.house_name = Utils.findRequiredViewAsType(source, R.id.house_name, "field 'house_name'", TextView.class);
        target.stay_in_time = Utils.findRequiredViewAsType(source, R.id.stay_in_time, "field 'stay_in_time'", TextView.class);
        target.advertising = Utils.findRequiredViewAsType(source, R.id.advertising, "field 'advertising'", Banner.class);
        // The remaining clickable views are click targets only, not fields. Each one forwards to
        // the same getOnClick, whose switch tells them apart.
        view7f0903a0 = Utils.findRequiredView(source, R.id.message, "method 'getOnClick'");
        view7f0903a0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view7f09055b = Utils.findRequiredView(source, R.id.setting, "method 'getOnClick'");
        view7f09055b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view7f0901a3 = Utils.findRequiredView(source, R.id.default_avatar, "method 'getOnClick'");
        view7f0901a3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view7f0905d0 = Utils.findRequiredView(source, R.id.switch_landlord, "method 'getOnClick'");
        view7f0905d0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view7f0906bb = Utils.findRequiredView(source, R.id.wallet_rl, "method 'getOnClick'");
        view7f0906bb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view7f09018a = Utils.findRequiredView(source, R.id.coupons_rl, "method 'getOnClick'");
        view7f09018a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view7f090698 = Utils.findRequiredView(source, R.id.view_all, "method 'getOnClick'");
        view7f090698.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view7f0906b9 = Utils.findRequiredView(source, R.id.wait_pay, "method 'getOnClick'");
        view7f0906b9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view7f0906ba = Utils.findRequiredView(source, R.id.wait_stay_in, "method 'getOnClick'");
        view7f0906ba.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view7f090385 = Utils.findRequiredView(source, R.id.lose_efficacy, "method 'getOnClick'");
        view7f090385.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view7f09016a = Utils.findRequiredView(source, R.id.completed, "method 'getOnClick'");
        view7f09016a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view7f0906b3 = Utils.findRequiredView(source, R.id.vip_center, "method 'getOnClick'");
        view7f0906b3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view7f090221 = Utils.findRequiredView(source, R.id.feedback, "method 'getOnClick'");
        view7f090221.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view7f090171 = Utils.findRequiredView(source, R.id.contact_customer_service, "method 'getOnClick'");
        view7f090171.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view7f090303 = Utils.findRequiredView(source, R.id.invoice, "method 'getOnClick'");
        view7f090303.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view7f09015b = Utils.findRequiredView(source, R.id.collection_rl, "method 'getOnClick'");
        view7f09015b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        // face_recognition is the last click target, and it goes through the same login check in
        // getOnClick as every other entry.
        view7f090212 = Utils.findRequiredView(source, R.id.face_recognition, "method 'getOnClick'");
        view7f090212.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
    }

    /**
     * The target is read and cleared before anything else, so a second call fails the null check
     * and throws instead of touching the views again.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields drops its references to the layout while the fragment
        // object itself may stay alive.
        target.is_certification = null;
        target.head_image = null;
        target.user_name = null;
        target.balance = null;
        target.coupons = null;
        target.collection = null;
        target.smart_hardware = null;
        target.house_name = null;
        target.stay_in_time = null;
        target.advertising = null;

        // Each listener is removed before its reference is dropped, so the view can no longer call
        // back into the fragment.
        view7f090578.setOnClickListener(null);
        view7f090578 = null;
        view7f0903a0.setOnClickListener(null);
        view7f0903a0 = null;
        view7f09055b.setOnClickListener(null);
        view7f09055b = null;
        view7f0901a3.setOnClickListener(null);
        view7f0901a3 = null;
        view7f0905d0.setOnClickListener(null);
        view7f0905d0 = null;
        view7f0906bb.setOnClickListener(null);
        view7f0906bb = null;
        view7f09018a.setOnClickListener(null);
        view7f09018a = null;
        view7f090698.setOnClickListener(null);
        view7f090698 = null;
        view7f0906b9.setOnClickListener(null);
        view7f0906b9 = null;
        view7f0906ba.setOnClickListener(null);
        view7f0906ba = null;
        view7f090385.setOnClickListener(null);
        view7f090385 = null;
        view7f09016a.setOnClickListener(null);
        view7f09016a = null;
        view7f0906b3.setOnClickListener(null);
        view7f0906b3 = null;
        view7f090221.setOnClickListener(null);
        view7f090221 = null;
        view7f090171.setOnClickListener(null);
        view7f090171 = null;
        view7f090303.setOnClickListener(null);
        view7f090303 = null;
        view7f09015b.setOnClickListener(null);
        view7f09015b = null;
        view7f090212.setOnClickListener(null);
        view7f090212 = null;
    }
}
