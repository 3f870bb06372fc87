/*
 * Wires SettingActivity to its layout: the constructor finds the cache_size and out_login views
 * into the activity's fields and gives six views a debounced click listener that calls getOnClick,
 * and unbind() undoes all of it. Each clickable view is kept in its own field so unbind() can
 * detach its listener later.
 */
package com.mibenia.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view1518;

  private View view14bf;

  private View view148b;

  private View view1487;

  private View view15fe;

  private View view1536;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found or the view is not a TextView; the string only labels the
    // failure.
    target.cache_size = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cache_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.out_login, "field 'out_login' and method 'getOnClick'");
    target.out_login = Utils.castView(view, R.id.out_login, "field 'out_login'", TextView.class);
    view1518 = view;
    // The debouncing listener drops clicks that arrive before the one just handled is re-enabled
    // on the next main-thread pass, so a quick double tap runs getOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // These five views only get listeners; they are not stored into the activity's fields.
    view = Utils.findRequiredView(source, R.id.account_security, "method 'getOnClick'");
    view14bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache, "method 'getOnClick'");
    view148b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_hryj, "method 'getOnClick'");
    view1487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'getOnClick'");
    view15fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_update, "method 'getOnClick'");
    view1536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cache_size = null;
    target.out_login = null;

    // Detaching the listeners drops their hold on the activity, so the views no longer keep it
    // alive.
    view1518.setOnClickListener(null);
    view1518 = null;
    view14bf.setOnClickListener(null);
    view14bf = null;
    view148b.setOnClickListener(null);
    view148b = null;
    view1487.setOnClickListener(null);
    view1487 = null;
    view15fe.setOnClickListener(null);
    view15fe = null;
    view1536.setOnClickListener(null);
    view1536 = null;
  }
}
