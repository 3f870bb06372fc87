/*
 * Binds views found under a source view to the fields of a SearchHouseActivity and sends clicks on
 * eight of those views to its getOnClick method. Each clickable view is also kept in a field of
 * this object so that unbind can later take its listener off. unbind releases the activity's view
 * fields and the listeners, and it may run only once per binding.
 */
package com.mibenia.activity.searchHouse;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class SearchHouseActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which also marks the binding as cleared.
     */
    private SearchHouseActivity target;

    /**
     * These eight fields hold the clickable views for unbind. Three of them (date_select, map,
     * message) are kept only here and never on the activity.
     */
    private View view7f09054f;
    private View view7f0903da;
    private View view7f090232;
    private View view7f09052f;
    private View view7f090141;
    private View view7f09019c;
    private View view7f090390;
    private View view7f0903a0;

    public SearchHouseActivity_ViewBinding(SearchHouseActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set before this binding is built.
        this(target, target.getWindow().getDecorView());
    }

    public SearchHouseActivity_ViewBinding(final SearchHouseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing. The description string names the field
        // and method in that failure message.
        view = Utils.findRequiredView((source), R.id.select_location, "field 'select_location' and method 'getOnClick'");
        // castView also checks that the found view is a CheckBox before it is stored on the
        // activity.
        target.select_location = Utils.castView(view, R.id.select_location, "field 'select_location'", CheckBox.class);
        view7f09054f = view;
        // All eight listeners call the same getOnClick, so that method must tell the views apart
        // by the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView((source), R.id.my_closest, "field 'my_closest' and method 'getOnClick'");
        target.my_closest = Utils.castView(view, R.id.my_closest, "field 'my_closest'", CheckBox.class);
        view7f0903da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        view = Utils.findRequiredView((source), R.id.filter, "field 'filter' and method 'getOnClick'");
        target.filter=Utils.castView((View)view,R.id.filter,"field 'filter'",CheckBox.class);
        view7f090232=(View)view;  view.setOnClickListener(new DebouncingOnClickListener(){public void doClick(View arg0){target.getOnClick(arg0);}});
        // house_info_rv and stay_in_or_out_time are bound as fields only. They get no listener, so
        // no view field is kept for them.
        target.house_info_rv=Utils.findRequiredViewAsType((source),R.id.house_info_rv,"field 'house_info_rv'",RecyclerView.class);
        view = Utils.findRequiredView((source), R.id.search_address, "field 'search_address' and method 'getOnClick'");
        target.search_address=Utils.castView((View)view,R.id.search_address,"field 'search_address'",TextView.class);
        view7f09052f=(View)view;  view.setOnClickListener(new DebouncingOnClickListener(){public void doClick(View arg0){target.getOnClick(arg0);}});
        target.stay_in_or_out_time=Utils.findRequiredViewAsType((source),R.id.stay_in_or_out_time,"field 'stay_in_or_out_time'",TextView.class);
        view = Utils.findRequiredView((source), R.id.city_name, "field 'city_name' and method 'getOnClick'");
        target.city_name=Utils.castView((View)view,R.id.city_name,"field 'city_name'",TextView.class);
        view7f090141=(View)view;  view.setOnClickListener(new DebouncingOnClickListener(){public void doClick(View arg0){target.getOnClick(arg0);}});
        // These three views are bound only for their clicks and are never assigned to activity
        // fields.
        view = Utils.findRequiredView((source), R.id.date_select, "method 'getOnClick'");  view7f09019c=(View)view;  view.setOnClickListener(new DebouncingOnClickListener(){public void doClick(View arg0){target.getOnClick(arg0);}});
        view = Utils.findRequiredView((source), R.id.map, "method 'getOnClick'");  view7f090390=(View)view;  view.setOnClickListener(new DebouncingOnClickListener(){public void doClick(View arg0){target.getOnClick(arg0);}});
        view = Utils.findRequiredView((source), R.id.message, "method 'getOnClick'");  view7f0903a0=(View)view;  view.setOnClickListener(new DebouncingOnClickListener(){public void doClick(View arg0){target.getOnClick(arg0);}});
    }

    @Override
    public void unbind() {
        SearchHouseActivity target = this.target;
        // A second call finds target already null and throws here, before anything else is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the bound views.
        target.select_location = null;
        target.my_closest = null;
        target.filter = null;
        target.house_info_rv = null;
        target.search_address = null;
        target.stay_in_or_out_time = null;
        target.city_name = null;

        // Removing each listener drops the view's reference to the activity, which the anonymous
        // listener holds through target.
        view7f09054f.setOnClickListener(null);
        view7f09054f = null;
        view7f0903da.setOnClickListener(null);
        view7f0903da = null;
        view7f090232.setOnClickListener(null);
        view7f090232 = null;
        view7f09052f.setOnClickListener(null);
        view7f09052f = null;
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f09019c.setOnClickListener(null);
        view7f09019c = null;
        view7f090390.setOnClickListener(null);
        view7f090390 = null;
        view7f0903a0.setOnClickListener(null);
        view7f0903a0 = null;
    }
}
