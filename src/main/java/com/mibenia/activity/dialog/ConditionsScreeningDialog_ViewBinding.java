/*
 * Connects ConditionsScreeningDialog to its layout: the constructor looks up each annotated view
 * by id and stores it in the dialog's fields. It also routes clicks on six views to getOnClick
 * through debouncing listeners. The click views are kept in fields so that unbind can detach their
 * listeners; unbind also nulls the dialog's view fields and may be called only once.
 */
package com.mibenia.activity.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.mibenia.activity.widget.rangeseekbar.RangeSeekBar;

public class ConditionsScreeningDialog_ViewBinding implements Unbinder {
  private ConditionsScreeningDialog target;

  private View view7f090076;

  private View view7f0904e6;

  private View view7f0905c2;

  private View view7f090693;

  private View view7f0905c7;

  private View view7f090618;

  public ConditionsScreeningDialog_ViewBinding(ConditionsScreeningDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the content view must already be
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ConditionsScreeningDialog_ViewBinding(final ConditionsScreeningDialog target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout or the view has another type.
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekbar'", RangeSeekBar.class);
    target.price_interval = Utils.findRequiredViewAsType(source, R.id.price_interval, "field 'price_interval'", TextView.class);
    target.people_num = Utils.findRequiredViewAsType(source, R.id.people_num, "field 'people_num'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stay_in_num_ll = Utils.findRequiredViewAsType(source, R.id.stay_in_num_ll, "field 'stay_in_num_ll'", LinearLayout.class);
    target.price_ll = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'price_ll'", LinearLayout.class);
    target.my_rl = Utils.findRequiredViewAsType(source, R.id.my_rl, "field 'my_rl'", RelativeLayout.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    // All six click views share one handler that switches on the view id; each view is remembered
    // so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.subtract, "method 'getOnClick'");
    view7f0905c2 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // getOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'getOnClick'");
    view7f090076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "method 'getOnClick'");
    view7f090618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view, "method 'getOnClick'");
    view7f090693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'getOnClick'");
    view7f0905c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'getOnClick'");
    view7f0904e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConditionsScreeningDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSeekbar = null;
    target.price_interval = null;
    target.people_num = null;
    target.recyclerView = null;
    target.stay_in_num_ll = null;
    target.price_ll = null;
    target.my_rl = null;
    target.price_tv = null;

    // Detaching each listener drops the reference from the view back to the dialog, and nulling
    // the field releases the view itself.
    view7f0905c2.setOnClickListener(null);
    view7f0905c2 = null;
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
    view7f090618.setOnClickListener(null);
    view7f090618 = null;
    view7f090693.setOnClickListener(null);
    view7f090693 = null;
    view7f0905c7.setOnClickListener(null);
    view7f0905c7 = null;
    view7f0904e6.setOnClickListener(null);
    view7f0904e6 = null;
  }
}
