/*
 * Binds the order-details screen's views to fields of an OrderDetailsActivity and sends clicks on
 * seven of them to the activity's single getOnClick handler. The constructor looks up each view by
 * id in a source view, casts it, assigns it to the activity, and for clickable views attaches a
 * debouncing listener and keeps the view in a private field. unbind() must run at most once and
 * undoes this: it nulls every activity field, then detaches the listeners from the retained views.
 * Because every listener calls the same method, the activity has to tell the clicked view apart
 * itself.
 */
package com.mibenia.activity.orderDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.RoundAngleImageView;

/**
 * Holds the activity until unbind() runs; a null target marks the binding as already cleared.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared first thing in unbind(), so a second unbind() call
   * fails the null check.
   */
  private OrderDetailsActivity target;

  /**
   * Each of the seven View fields below keeps one clicked view only so unbind() can remove its
   * listener; this one holds the immediately_navigation_rl view.
   */
  private View view7f0902eb;

  private View view7f09064b;

  private View view7f09012e;

  /**
   * Holds order_complaints; iv_back, contact_customer_service and copy, held by the next three
   * fields, have no activity field and are reachable only here.
   */
  private View view7f090428;

  private View view7f09032c;

  private View view7f090171;

  private View view7f09017c;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, before it is
    // stored in its own field.
    View view;
    // findRequiredViewAsType fails with an exception when the id is absent or the view has another
    // type; the quoted description names the field in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.immediatelyNavigation = Utils.findRequiredViewAsType(source, R.id.immediately_navigation, "field 'immediatelyNavigation'", TextView.class);
    // The description names both the field and getOnClick because this one view feeds both;
    // castView then checks it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.immediately_navigation_rl, "field 'immediatelyNavigationRl' and method 'getOnClick'");
    target.immediatelyNavigationRl = Utils.castView(view, R.id.immediately_navigation_rl, "field 'immediatelyNavigationRl'", RelativeLayout.class);
    // Kept so unbind() can reach this view after the activity field is nulled.
    view7f0902eb = view;
    // ButterKnife's debouncing listener drops a further click arriving before its re-enable step
    // has run on the main thread, so a quick double tap calls getOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auth, "field 'tvAuth' and method 'getOnClick'");
    target.tvAuth = Utils.castView(view, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    view7f09064b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // From here to utilities_record_rv the views are display-only: they get a field and no
    // listener, so unbind() only nulls them.
    target.guardian_information_ll = Utils.findRequiredViewAsType(source, R.id.guardian_information_ll, "field 'guardian_information_ll'", LinearLayout.class);
    target.guardian_information_recyclerView = Utils.findRequiredViewAsType(source, R.id.guardian_information_recyclerView, "field 'guardian_information_recyclerView'", RecyclerView.class);
    target.recyclerView_model = Utils.findRequiredViewAsType(source, R.id.recyclerView_model, "field 'recyclerView_model'", RecyclerView.class);
    target.rent_house_type = Utils.findRequiredViewAsType(source, R.id.rent_house_type, "field 'rent_house_type'", ImageView.class);
    target.order_status = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'order_status'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.house_image = Utils.findRequiredViewAsType(source, R.id.house_image, "field 'house_image'", RoundAngleImageView.class);
    target.stay_in_or_out = Utils.findRequiredViewAsType(source, R.id.stay_in_or_out, "field 'stay_in_or_out'", TextView.class);
    target.house_name = Utils.findRequiredViewAsType(source, R.id.house_name, "field 'house_name'", TextView.class);
    target.house_info = Utils.findRequiredViewAsType(source, R.id.house_info, "field 'house_info'", TextView.class);
    target.ju = Utils.findRequiredViewAsType(source, R.id.ju, "field 'ju'", TextView.class);
    target.nin = Utils.findRequiredViewAsType(source, R.id.nin, "field 'nin'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.order_status_image = Utils.findRequiredViewAsType(source, R.id.order_status_image, "field 'order_status_image'", ImageView.class);
    target.order_status_prompt = Utils.findRequiredViewAsType(source, R.id.order_status_prompt, "field 'order_status_prompt'", TextView.class);
    target.booking_person_information = Utils.findRequiredViewAsType(source, R.id.booking_person_information, "field 'booking_person_information'", TextView.class);
    target.house_money = Utils.findRequiredViewAsType(source, R.id.house_money, "field 'house_money'", TextView.class);
    target.deposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'deposit'", TextView.class);
    target.coupons = Utils.findRequiredViewAsType(source, R.id.coupons, "field 'coupons'", TextView.class);
    target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.utilities_record_ll = Utils.findRequiredViewAsType(source, R.id.utilities_record_ll, "field 'utilities_record_ll'", LinearLayout.class);
    target.utilities_record_rv = Utils.findRequiredViewAsType(source, R.id.utilities_record_rv, "field 'utilities_record_rv'", RecyclerView.class);
    // check_in_guide and order_complaints follow the same pattern as tv_auth: field, stored view
    // and debounced listener.
    view = Utils.findRequiredView(source, R.id.check_in_guide, "field 'check_in_guide' and method 'getOnClick'");
    target.check_in_guide = Utils.castView(view, R.id.check_in_guide, "field 'check_in_guide'", TextView.class);
    view7f09012e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_complaints, "field 'order_complaints' and method 'getOnClick'");
    target.order_complaints = Utils.castView(view, R.id.order_complaints, "field 'order_complaints'", TextView.class);
    view7f090428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.health_code_ll = Utils.findRequiredViewAsType(source, R.id.health_code_ll, "field 'health_code_ll'", LinearLayout.class);
    target.health_code_rv = Utils.findRequiredViewAsType(source, R.id.health_code_rv, "field 'health_code_rv'", RecyclerView.class);
    // iv_back is needed only for clicks, so the description mentions just the method and no
    // activity field is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'getOnClick'");
    view7f09032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_customer_service, "method 'getOnClick'");
    view7f090171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // copy is the last of the seven click targets; all of them end in the same getOnClick, so the
    // activity must branch on the view it receives.
    view = Utils.findRequiredView(source, R.id.copy, "method 'getOnClick'");
    view7f09017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field so the rest of the method can still
    // null its views.
    OrderDetailsActivity target = this.target;
    // A second unbind() lands here, because the field was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object itself
    // lives on.
    target.recyclerView = null;
    target.immediatelyNavigation = null;
    target.immediatelyNavigationRl = null;
    target.tvAuth = null;
    target.guardian_information_ll = null;
    target.guardian_information_recyclerView = null;
    target.recyclerView_model = null;
    target.rent_house_type = null;
    target.order_status = null;
    target.price = null;
    target.house_image = null;
    target.stay_in_or_out = null;
    target.house_name = null;
    target.house_info = null;
    target.ju = null;
    target.nin = null;
    target.distance = null;
    target.address = null;
    target.order_status_image = null;
    target.order_status_prompt = null;
    target.booking_person_information = null;
    target.house_money = null;
    target.deposit = null;
    target.coupons = null;
    target.order_number = null;
    target.tv_right = null;
    target.utilities_record_ll = null;
    target.utilities_record_rv = null;
    target.check_in_guide = null;
    target.order_complaints = null;
    target.health_code_ll = null;
    target.health_code_rv = null;

    // Each anonymous listener captures the activity, so removing it breaks the view-to-activity
    // reference; the stored views are then dropped too.
    view7f0902eb.setOnClickListener(null);
    view7f0902eb = null;
    view7f09064b.setOnClickListener(null);
    view7f09064b = null;
    view7f09012e.setOnClickListener(null);
    view7f09012e = null;
    view7f090428.setOnClickListener(null);
    view7f090428 = null;
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f090171.setOnClickListener(null);
    view7f090171 = null;
    view7f09017c.setOnClickListener(null);
    view7f09017c = null;
  }
}
