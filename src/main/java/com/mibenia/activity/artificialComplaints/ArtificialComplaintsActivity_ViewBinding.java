/*
 * Wires the activity's annotated fields to views in its layout and routes clicks on four views to
 * getOnClick. The one-argument constructor uses the window's decor view as the lookup root. The
 * two-argument constructor looks up each required view and casts it to the field type. For
 * tv_right, get_code, update_image_ll and submit, it also installs a debouncing listener. Those
 * four views are kept in fields so unbind can clear the target's fields and then detach their
 * listeners.
 */
package com.mibenia.activity.artificialComplaints;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class ArtificialComplaintsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null afterwards marks the bindings as released.
   */
  private ArtificialComplaintsActivity target;

  /**
   * Holds the tv_right view so its click listener can be removed on unbind.
   */
  private View view7f090667;

  private View view7f090259;

  private View view7f090681;

  /**
   * Holds the submit view, which has a click handler but no field on the activity, so this is the
   * only reference kept for unbinding it.
   */
  private View view7f0905b9;

  public ArtificialComplaintsActivity_ViewBinding(ArtificialComplaintsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArtificialComplaintsActivity_ViewBinding(final ArtificialComplaintsActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws, with the given description, if the id is not found under source; the view
    // is then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'getOnClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view7f090667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.id_card_name = Utils.findRequiredViewAsType(source, R.id.id_card_name, "field 'id_card_name'", EditText.class);
    target.id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'id_card'", EditText.class);
    target.old_phone = Utils.findRequiredViewAsType(source, R.id.old_phone, "field 'old_phone'", EditText.class);
    target.new_phone = Utils.findRequiredViewAsType(source, R.id.new_phone, "field 'new_phone'", EditText.class);
    target.verification_code = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verification_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'get_code' and method 'getOnClick'");
    target.get_code = Utils.castView(view, R.id.get_code, "field 'get_code'", TextView.class);
    view7f090259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_image_ll, "field 'update_image_ll' and method 'getOnClick'");
    target.update_image_ll = Utils.castView(view, R.id.update_image_ll, "field 'update_image_ll'", LinearLayout.class);
    view7f090681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.id_card_image = Utils.findRequiredViewAsType(source, R.id.id_card_image, "field 'id_card_image'", ImageView.class);
    // Submit is looked up only for its click handler and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.submit, "method 'getOnClick'");
    view7f0905b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArtificialComplaintsActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.id_card_name = null;
    target.id_card = null;
    target.old_phone = null;
    target.new_phone = null;
    target.verification_code = null;
    target.get_code = null;
    target.update_image_ll = null;
    target.id_card_image = null;

    // Listeners are removed so these views no longer call back into the released activity.
    view7f090667.setOnClickListener(null);
    view7f090667 = null;
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f090681.setOnClickListener(null);
    view7f090681 = null;
    view7f0905b9.setOnClickListener(null);
    view7f0905b9 = null;
  }
}
