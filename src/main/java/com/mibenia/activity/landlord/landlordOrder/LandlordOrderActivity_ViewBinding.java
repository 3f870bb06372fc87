/*
 * Connects LandlordOrderActivity's annotated fields and its check handler to the views in its
 * layout, and later disconnects them. The constructor looks up each required view and assigns the
 * pager and radio group into the activity's fields. It also installs a listener on the tenant and
 * self_live buttons that forwards to onCheckChanged. Both buttons are kept in fields so unbind can
 * remove those listeners, and unbind may run only once.
 */
package com.mibenia.activity.landlord.landlordOrder;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.FixViewPager;
import com.veldazo.library.widget.MultipleRadioGroup;

public class LandlordOrderActivity_ViewBinding implements Unbinder {
    private LandlordOrderActivity target;

    private View view20cf;
    private View view2530;

    @UiThread
    public LandlordOrderActivity_ViewBinding(LandlordOrderActivity target) {
        // Uses the window's decor view as the search root, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LandlordOrderActivity_ViewBinding(final LandlordOrderActivity target, View source) {
        this.target = target;

        View view;
        // The find-required helpers throw, naming the field, when the id is missing or the view
        // has the wrong type, so the field is never left null.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", FixViewPager.class);
        target.rg_order = Utils.findRequiredViewAsType(source, R.id.rg_order, "field 'rg_order'", MultipleRadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tenant, "method 'onCheckChanged'");
        view20cf = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0,
                                         boolean p1) {
                target.onCheckChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.self_live, "method 'onCheckChanged'");
        view2530 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0,
                                         boolean p1) {
                target.onCheckChanged(p0, p1);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LandlordOrderActivity target = this.target;
        // Clearing target first makes a second call fail here instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.rg_order = null;
        ((CompoundButton) view20cf).setOnCheckedChangeListener(null);
        view20cf = null;
        ((CompoundButton) view2530).setOnCheckedChangeListener(null);
        view2530 = null;
    }
}
