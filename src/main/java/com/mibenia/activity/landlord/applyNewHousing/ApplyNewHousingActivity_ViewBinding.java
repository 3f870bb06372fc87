/*
 * Binds the activity's views and click handlers for its ButterKnife annotations. Each annotated
 * field is looked up under a root view, and the three clickable views send taps to getOnClick. A
 * binding must be constructed before the activity uses those fields, and unbind releases the views
 * and listeners. The activity reference is held only until unbind.
 */
package com.mibenia.activity.landlord.applyNewHousing;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class ApplyNewHousingActivity_ViewBinding implements Unbinder {
  private ApplyNewHousingActivity target;

  private View selectHouseTypeView;
  private View selectHouseAddressView;
  private View getCodeView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found.
   */
  public ApplyNewHousingActivity_ViewBinding(ApplyNewHousingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyNewHousingActivity_ViewBinding(final ApplyNewHousingActivity target, View source) {
    this.target = target;

    // Each findRequired or castView call throws an exception naming the field when the id is
    // missing or the view has another type, so a field is never left null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.select_house_type, "field 'select_house_type' and method 'getOnClick'");
    target.select_house_type = Utils.castView(view, R.id.select_house_type, "field 'select_house_type'", TextView.class);
    // Kept so that unbind can remove the listener later.
    selectHouseTypeView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the main thread has handled
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_house_address, "field 'select_house_address' and method 'getOnClick'");
    target.select_house_address = Utils.castView(view, R.id.select_house_address, "field 'select_house_address'", TextView.class);
    selectHouseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code, "field 'get_code' and method 'getOnClick'");
    target.get_code = Utils.castView(view, R.id.get_code, "field 'get_code'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.input_name = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'input_name'", EditText.class);
    target.input_phone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'input_phone'", EditText.class);
    target.input_code = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'input_code'", EditText.class);
    target.input_address = Utils.findRequiredViewAsType(source, R.id.input_address, "field 'input_address'", EditText.class);
    target.submit_info = Utils.findRequiredViewAsType(source, R.id.submit_info, "field 'submit_info'", TextView.class);
  }

  /**
   * A second call throws because target is already null. Otherwise the fields are nulled and the
   * listeners removed, so the views no longer reach the activity.
   */
  @Override
  public void unbind() {
    ApplyNewHousingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.select_house_type = null;
    target.select_house_address = null;
    target.get_code = null;
    target.input_name = null;
    target.input_phone = null;
    target.input_code = null;
    target.input_address = null;
    target.submit_info = null;

    selectHouseTypeView.setOnClickListener(null);
    selectHouseTypeView = null;
    selectHouseAddressView.setOnClickListener(null);
    selectHouseAddressView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
  }
}
