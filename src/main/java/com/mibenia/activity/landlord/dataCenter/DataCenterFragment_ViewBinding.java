/*
 * Connects the views in the data center layout to `DataCenterFragment`'s view fields and routes
 * clicks on the house selector to `getOnClick`. The constructor looks up every field by id in the
 * given root view. `unbind` clears those fields and the click listener again, and a second call
 * throws.
 */
package com.mibenia.activity.landlord.dataCenter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.AAChartCoreLib.AAChartCreator.AAChartView;
import com.mibenia.activity.R;
import com.veldazo.library.widget.MultipleRadioGroup;

/**
 * Holds the fragment between construction and `unbind`; a null `target` marks the bindings as
 * cleared.
 */
public class DataCenterFragment_ViewBinding implements Unbinder {
  private DataCenterFragment target;

  /**
   * Keeps the selector view itself so `unbind` can remove its click listener after the fragment's
   * field is nulled.
   */
  private View selectHouseView;

  public DataCenterFragment_ViewBinding(final DataCenterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with the quoted field name if the id is missing from the layout or
    // the view has another type, so layout and field declarations must change together.
    target.title_recyclerView = Utils.findRequiredViewAsType(source, R.id.title_recyclerView, "field 'title_recyclerView'", RecyclerView.class);
    target.income_chart_chart = Utils.findRequiredViewAsType(source, R.id.income_chart_chart, "field 'income_chart_chart'", AAChartView.class);
    target.income_chart_ll = Utils.findRequiredViewAsType(source, R.id.income_chart_ll, "field 'income_chart_ll'", LinearLayout.class);
    target.income_chart_rg = Utils.findRequiredViewAsType(source, R.id.income_chart_rg, "field 'income_chart_rg'", MultipleRadioGroup.class);
    target.monthly_revenue_chart_ll = Utils.findRequiredViewAsType(source, R.id.monthly_revenue_chart_ll, "field 'monthly_revenue_chart_ll'", LinearLayout.class);
    target.monthly_revenue_chart = Utils.findRequiredViewAsType(source, R.id.monthly_revenue_chart, "field 'monthly_revenue_chart'", AAChartView.class);
    target.occupancy_chart = Utils.findRequiredViewAsType(source, R.id.occupancy_chart, "field 'occupancy_chart'", AAChartView.class);
    target.occupancy_chart_ll = Utils.findRequiredViewAsType(source, R.id.occupancy_chart_ll, "field 'occupancy_chart_ll'", LinearLayout.class);
    target.collect_index_chart_ll = Utils.findRequiredViewAsType(source, R.id.collect_index_chart_ll, "field 'collect_index_chart_ll'", LinearLayout.class);
    target.collect_index_chart = Utils.findRequiredViewAsType(source, R.id.collect_index_chart, "field 'collect_index_chart'", AAChartView.class);
    target.page_view_chart_ll = Utils.findRequiredViewAsType(source, R.id.page_view_chart_ll, "field 'page_view_chart_ll'", LinearLayout.class);
    target.page_view_chart = Utils.findRequiredViewAsType(source, R.id.page_view_chart, "field 'page_view_chart'", AAChartView.class);
    target.average_score_chart_ll = Utils.findRequiredViewAsType(source, R.id.average_score_chart_ll, "field 'average_score_chart_ll'", LinearLayout.class);
    target.average_score_total = Utils.findRequiredViewAsType(source, R.id.average_score_total, "field 'average_score_total'", TextView.class);
    target.average_score_rb = Utils.findRequiredViewAsType(source, R.id.average_score_rb, "field 'average_score_rb'", RatingBar.class);
    target.average_score_tv = Utils.findRequiredViewAsType(source, R.id.average_score_tv, "field 'average_score_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.average_score_chart = Utils.findRequiredViewAsType(source, R.id.average_score_chart, "field 'average_score_chart'", AAChartView.class);
    // Found untyped first, because the same view serves both as the CheckBox field and as the
    // click target kept in `selectHouseView`.
    view = Utils.findRequiredView(source, R.id.select_house, "field 'select_house' and method 'getOnClick'");
    target.select_house = Utils.castView(view, R.id.select_house, "field 'select_house'", CheckBox.class);
    selectHouseView = view;
    // The debouncing listener drops clicks that follow too closely, so quick double taps call
    // `getOnClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataCenterFragment target = this.target;
    // Guards against a second call, which would otherwise fail on the already-nulled
    // `selectHouseView`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above.
    this.target = null;

    target.title_recyclerView = null;
    target.income_chart_chart = null;
    target.income_chart_ll = null;
    target.income_chart_rg = null;
    target.monthly_revenue_chart_ll = null;
    target.monthly_revenue_chart = null;
    target.occupancy_chart = null;
    target.occupancy_chart_ll = null;
    target.collect_index_chart_ll = null;
    target.collect_index_chart = null;
    target.page_view_chart_ll = null;
    target.page_view_chart = null;
    target.average_score_chart_ll = null;
    target.average_score_total = null;
    target.average_score_rb = null;
    target.average_score_tv = null;
    target.recyclerView = null;
    target.average_score_chart = null;
    target.select_house = null;

    // Removes the listener, whose inner class holds the final `target` reference, so the view no
    // longer reaches the fragment.
    selectHouseView.setOnClickListener(null);
    selectHouseView = null;
  }
}
