/*
 * Connects LandlordHomeFragment to its layout. The constructor finds seven views by id and stores
 * them in the fragment's fields, then puts a debouncing click listener on nine entry views, each
 * of which forwards to getOnClick. unbind undoes this: it clears those fields, removes the
 * listeners and drops the fragment reference. A missing view, or one of the wrong type, makes the
 * constructor throw with the field or method name in its message.
 */
package com.mibenia.activity.landlord.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.mibenia.activity.widget.MyViewFlipper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class LandlordHomeFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards, which is how a second unbind is detected.
     */
    private LandlordHomeFragment target;

    /**
     * Each clickable view is kept so unbind can remove the listener it was given.
     */
    private View view2131297623;
    private View view2131296584;
    private View view2131297604;
    private View view2131297958;
    private View view2131297260;
    private View view2131296523;
    private View view2131297648;
    private View view2131296624;
    private View view2131297214;

    @UiThread
    public LandlordHomeFragment_ViewBinding(LandlordHomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class, naming the field in the message.
        target.hryq_bg = Utils.findRequiredViewAsType(source, R.id.hryq_bg, "field 'hryq_bg'", Banner.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.view_flipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'view_flipper'", MyViewFlipper.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.house_info_rv = Utils.findRequiredViewAsType(source, R.id.house_info_rv, "field 'house_info_rv'", RecyclerView.class);
        target.landlord_no_house_ll = Utils.findRequiredViewAsType(source, R.id.landlord_no_house_ll, "field 'landlord_no_house_ll'", LinearLayout.class);
        target.landlord_no_house_tv = Utils.findRequiredViewAsType(source, R.id.landlord_no_house_tv, "field 'landlord_no_house_tv'", TextView.class);
        // One local variable is reused for each clickable view, and each result is also saved in
        // its own field.
        View view;
        view = Utils.findRequiredView(source, R.id.self_reservation, "method 'getOnClick'");
        view2131297623 = view;
        // The debouncing listener drops a repeat tap that arrives before the previous one is
        // handled, so a double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clean_record, "method 'getOnClick'");
        view2131296584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contact_condo, "method 'getOnClick'");
        view2131296624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.see_evaluation, "method 'getOnClick'");
        view2131297604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_order, "method 'getOnClick'");
        view2131297958 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_house, "method 'getOnClick'");
        view2131297260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.buy_insurance, "method 'getOnClick'");
        view2131296523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.single_junction_wallet, "method 'getOnClick'");
        view2131297648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.monthly_bills, "method 'getOnClick'");
        view2131297214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
    }

    /**
     * Throws if the bindings were already cleared. It nulls the target before clearing the fields,
     * so any later call fails fast.
     */
    @Override
    @CallSuper
    public void unbind() {
        LandlordHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hryq_bg = null;
        target.scrollView = null;
        target.view_flipper = null;
        target.smartRefreshLayout = null;
        target.house_info_rv = null;
        target.landlord_no_house_ll = null;
        target.landlord_no_house_tv = null;
        // Removing the listener drops the view's reference to the fragment held by the anonymous
        // listener; the field is then nulled as well.
        view2131297623.setOnClickListener(null);
        view2131297623 = null;
        view2131296584.setOnClickListener(null);
        view2131296584 = null;
        view2131296624.setOnClickListener(null);
        view2131296624 = null;
        view2131297604.setOnClickListener(null);
        view2131297604 = null;
        view2131297958.setOnClickListener(null);
        view2131297958 = null;
        view2131297260.setOnClickListener(null);
        view2131297260 = null;
        view2131296523.setOnClickListener(null);
        view2131296523 = null;
        view2131297648.setOnClickListener(null);
        view2131297648 = null;
        view2131297214.setOnClickListener(null);
        view2131297214 = null;
    }
}
