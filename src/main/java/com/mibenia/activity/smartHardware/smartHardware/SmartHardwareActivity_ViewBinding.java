/*
 * Wires a SmartHardwareActivity's view fields and back button to views under a root view, and
 * releases them again. The constructor looks up twelve views by id and casts each one to its
 * field's type. It also attaches a debouncing listener on image_back that forwards to getOnClick.
 * unbind nulls those same fields and the listener, and it may run only once.
 */
package com.mibenia.activity.smartHardware.smartHardware;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class SmartHardwareActivity_ViewBinding implements Unbinder {
  private SmartHardwareActivity target;

  private View imageBackView;

  /**
   * Lookups are rooted at the decor view, so the content view has to be set first or every
   * required lookup throws.
   */
  public SmartHardwareActivity_ViewBinding(SmartHardwareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartHardwareActivity_ViewBinding(final SmartHardwareActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the named class, and the
    // quoted text names the field in that error. Any change to a BindView field in the activity
    // needs a matching line here and in unbind.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.title_rl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    target.title_top = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'title_top'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.touch_equipment = Utils.findRequiredViewAsType(source, R.id.touch_equipment, "field 'touch_equipment'", TextView.class);
    target.touch_equipment_recyclerView = Utils.findRequiredViewAsType(source, R.id.touch_equipment_recyclerView, "field 'touch_equipment_recyclerView'", RecyclerView.class);
    target.all_equipment_rv = Utils.findRequiredViewAsType(source, R.id.all_equipment_rv, "field 'all_equipment_rv'", RecyclerView.class);
    target.all_equipment = Utils.findRequiredViewAsType(source, R.id.all_equipment, "field 'all_equipment'", TextView.class);
    target.temperature = Utils.findRequiredViewAsType(source, R.id.temperature, "field 'temperature'", TextView.class);
    target.humidity = Utils.findRequiredViewAsType(source, R.id.humidity, "field 'humidity'", TextView.class);
    target.pm = Utils.findRequiredViewAsType(source, R.id.pm, "field 'pm'", TextView.class);
    target.pm_level = Utils.findRequiredViewAsType(source, R.id.pm_level, "field 'pm_level'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'getOnClick'");
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is cleared, so the activity's view fields can
    // still be nulled through it. A second call finds null and throws.
    SmartHardwareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.title_rl = null;
    target.title_top = null;
    target.recyclerView = null;
    target.touch_equipment = null;
    target.touch_equipment_recyclerView = null;
    target.all_equipment_rv = null;
    target.all_equipment = null;
    target.temperature = null;
    target.humidity = null;
    target.pm = null;
    target.pm_level = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
