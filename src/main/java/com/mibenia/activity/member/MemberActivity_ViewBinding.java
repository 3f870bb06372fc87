/*
 * Connects MemberActivity's fields and click handling to its layout. The constructor looks up
 * eight display views and the advertising image, and gives the advertising image and six other ids
 * a listener that calls getOnClick. Each clickable view is kept in its own field, so that unbind
 * can detach its listener after clearing the activity's fields.
 */
package com.mibenia.activity.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.RoundImageView;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  /**
   * Each view7f… field keeps one clickable view so unbind can remove its listener; for example,
   * view7f09039c holds the advertising image and view7f09017d the copy-code view.
   */
  private View view7f09017d;

  private View view7f0906cd;

  private View view7f090300;

  private View view7f09018b;

  private View view7f0901e4;

  private View view7f09039c;

  private View view7f0905bd;

  public MemberActivity_ViewBinding(MemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view must contain every id looked up here, because the findRequired helpers throw
   * when an id is absent or of the wrong type.
   */
  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view in turn; each value is stored in its own field
    // before the next lookup replaces it.
    View view;
    target.mUserPhoto = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'mUserPhoto'", RoundImageView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickname'", TextView.class);
    target.mInviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'mInviteCode'", TextView.class);
    target.mSubordinateNum = Utils.findRequiredViewAsType(source, R.id.subordinate_num, "field 'mSubordinateNum'", TextView.class);
    target.mHouseingNum = Utils.findRequiredViewAsType(source, R.id.houseing_num, "field 'mHouseingNum'", TextView.class);
    target.mBalanceValue = Utils.findRequiredViewAsType(source, R.id.balance_value, "field 'mBalanceValue'", TextView.class);
    target.mEarningsTotal = Utils.findRequiredViewAsType(source, R.id.earnings_total, "field 'mEarningsTotal'", TextView.class);
    target.mMonthEarnings = Utils.findRequiredViewAsType(source, R.id.month_earnings, "field 'mMonthEarnings'", TextView.class);
    // The advertising image is both a bound field and a click target, so it is found once as a
    // plain view, then cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.member_advertising, "field 'mMemberAdvertising' and method 'getOnClick'");
    target.mMemberAdvertising = Utils.castView(view, R.id.member_advertising, "field 'mMemberAdvertising'", ImageView.class);
    view7f09039c = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before calling
    // getOnClick, which then switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    // The remaining six ids are click targets only; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.copy_invite_code, "method 'getOnClick'");
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_deposit, "method 'getOnClick'");
    view7f0906cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subordinate, "method 'getOnClick'");
    view7f0905bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.earnings, "method 'getOnClick'");
    view7f0901e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite, "method 'getOnClick'");
    view7f090300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.course, "method 'getOnClick'");
    view7f09018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MemberActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled first, so the activity no longer points at the views.
    target.mUserPhoto = null;
    target.mNickname = null;
    target.mInviteCode = null;
    target.mSubordinateNum = null;
    target.mHouseingNum = null;
    target.mBalanceValue = null;
    target.mEarningsTotal = null;
    target.mMonthEarnings = null;
    target.mMemberAdvertising = null;

    // Each listener captures the activity, so detaching it stops the views from keeping the
    // activity reachable after unbind.
    view7f09039c.setOnClickListener(null);
    view7f09039c = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f0906cd.setOnClickListener(null);
    view7f0906cd = null;
    view7f0905bd.setOnClickListener(null);
    view7f0905bd = null;
    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
    view7f090300.setOnClickListener(null);
    view7f090300 = null;
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
  }
}
