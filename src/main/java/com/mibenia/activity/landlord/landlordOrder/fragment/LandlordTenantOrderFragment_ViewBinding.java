/*
 * Connects LandlordTenantOrderFragment's pager, radio group and two handlers to views under a
 * given source view, and disconnects them in unbind. The pager gets one page-change listener that
 * forwards only page selections to onPageSelected. The all_order and completed buttons get check
 * listeners that forward to onCheckChanged. Each view that received a listener, and the page
 * listener itself, is kept in a field so unbind can remove exactly what was added.
 */
package com.mibenia.activity.landlord.landlordOrder.fragment;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.RadioGroup;

public class LandlordTenantOrderFragment_ViewBinding implements Unbinder {
    private LandlordTenantOrderFragment target;

    private View viewPagerView;
    /**
     * Kept because a ViewPager holds a list of page listeners, and removing one needs the same
     * instance that was added.
     */
    private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;
    private View allOrderView;
    private View completedView;

    @UiThread
    public LandlordTenantOrderFragment_ViewBinding(final LandlordTenantOrderFragment target, View source) {
        this.target = target;

        View view;
        // The pager is looked up once and then cast, because it serves both as a field and as the
        // source of page events.
        view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onPageSelected'");
        target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        viewPagerView = view;
        viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            // Scroll progress and scroll-state changes are not forwarded to the fragment.
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                target.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.all_order, "method 'onCheckChanged'");
        allOrderView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0,
                                         boolean p1) {
                target.onCheckChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.completed, "method 'onCheckChanged'");
        completedView = view;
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
        LandlordTenantOrderFragment target = this.target;
        // A second unbind fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled and each listener is detached, so these views no longer call into the
        // fragment after unbind.
        target.viewPager = null;
        target.radioGroup = null;

        ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerOnPageChangeListener);
        viewPagerOnPageChangeListener = null;
        viewPagerView = null;
        ((CompoundButton) allOrderView).setOnCheckedChangeListener(null);
        allOrderView = null;
        ((CompoundButton) completedView).setOnCheckedChangeListener(null);
        completedView = null;
    }
}
