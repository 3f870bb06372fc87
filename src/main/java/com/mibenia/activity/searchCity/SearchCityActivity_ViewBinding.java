/*
 * Binds SearchCityActivity's annotated view fields. The constructor finds each id under the source
 * view and assigns it to the matching field, failing if the view is missing or has the wrong type.
 * unbind nulls those fields and may be called only once.
 */
package com.mibenia.activity.searchCity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.mibenia.activity.widget.SideLetterBar;

public class SearchCityActivity_ViewBinding implements Unbinder {
    private SearchCityActivity target;

    public SearchCityActivity_ViewBinding(SearchCityActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SearchCityActivity_ViewBinding(SearchCityActivity target, View source) {
        this.target = target;

        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
        target.city_list = Utils.findRequiredViewAsType(source, R.id.CityListView, "field 'city_list'", ListView.class);
        target.search_city_rv = Utils.findRequiredViewAsType(source, R.id.search_city_rv, "field 'search_city_rv'", RecyclerView.class);
        target.no_city = Utils.findRequiredViewAsType(source, R.id.no_city, "field 'no_city'", TextView.class);
        target.mSideLetterBar = Utils.findRequiredViewAsType(source, R.id.SideLetterBar, "field 'mSideLetterBar'", SideLetterBar.class);
        target.mLetterOverlay = Utils.findRequiredViewAsType(source, R.id.LetterOverlay, "field 'mLetterOverlay'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchCityActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search_et = null;
        target.city_list = null;
        target.search_city_rv = null;
        target.no_city = null;
        target.mSideLetterBar = null;
        target.mLetterOverlay = null;
    }
}
