/*
 * Connects LandlordMineFragment to its inflated layout. The constructor looks up six views in the
 * source view and stores them in the fragment's fields. It then gives eleven clickable views a
 * listener that forwards the tap to the fragment's getOnClick, and keeps each of those views in
 * its own field so unbind can later detach the listener. Calls must go constructor once, then
 * unbind once; unbind clears the fragment's fields and listeners, and a second call throws.
 */
package com.mibenia.activity.landlord.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.RoundImageView;

public class LandlordMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as a sign that it has already
   * run.
   */
  private LandlordMineFragment target;

  /**
   * Each of these fields holds exactly one view that received a click listener. It is kept only so
   * unbind can remove that listener and drop the reference.
   */
  private View view2131297184;

  private View view2131297627;

  private View view2131296675;

  private View view2131297026;

  private View view2131297181;

  private View view2131297745;

  private View view2131297310;

  private View view2131297624;

  private View view2131297488;

  private View view2131297087;

  private View view2131297088;

  /**
   * source must be the fragment's root view. Every lookup is required, so a layout missing any of
   * these ids makes Utils throw an IllegalStateException that names the field or method from the
   * description string.
   */
  public LandlordMineFragment_ViewBinding(final LandlordMineFragment target, View source) {
    this.target = target;

    View view;
    // The AsType variant also casts to the given class, and fails with the same kind of exception
    // if the view has a different type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.title_rl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
    // view_bg is declared as a plain View, so no cast is needed.
    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.is_certification = Utils.findRequiredViewAsType(source, R.id.is_certification, "field 'is_certification'", TextView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", RoundImageView.class);
    // The local view is reused for each click target: it is looked up, saved to its field, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.message, "method 'getOnClick'");
    view2131297184 = view;
    // ButterKnife's debouncing listener drops repeated taps that arrive before the previous one
    // has been handled, so a double tap does not open two screens. doClick passes the tapped view
    // on, so getOnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'getOnClick'");
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.default_avatar, "method 'getOnClick'");
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_tenant, "method 'getOnClick'");
    view2131297745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_friends, "method 'getOnClick'");
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_card_voucher, "method 'getOnClick'");
    view2131297488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_center_icon, "method 'getOnClick'");
    view2131297181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_agreement, "method 'getOnClick'");
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_contract, "method 'getOnClick'");
    view2131297624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.landlord_contact_customer_service_icon, "method 'getOnClick'");
    view2131297087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.landlord_feedback, "method 'getOnClick'");
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LandlordMineFragment target = this.target;
    // Rejects a second unbind, which would otherwise dereference the view fields already set to
    // null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding drops its fragment reference and any later call is rejected by
    // the check above.
    this.target = null;

    // Nulling the fragment's fields lets the old views be released while the fragment instance may
    // live on.
    target.scrollView = null;
    target.title_rl = null;
    target.view_bg = null;
    target.is_certification = null;
    target.user_name = null;
    target.head_image = null;

    // Detaching each listener removes the reference to the fragment that the listener holds
    // through target.
    view2131297184.setOnClickListener(null);
    view2131297184 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131297745.setOnClickListener(null);
    view2131297745 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297488.setOnClickListener(null);
    view2131297488 = null;
    view2131297181.setOnClickListener(null);
    view2131297181 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131297624.setOnClickListener(null);
    view2131297624 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
  }
}
