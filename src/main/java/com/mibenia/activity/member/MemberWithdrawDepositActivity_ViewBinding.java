/*
 * Connects the activity's five view fields to views found by ID in a source view, and sets them
 * back to null on unbind. The one-argument constructor uses the window's decor view as the source,
 * so the activity's layout must already be set when it runs.
 */
package com.mibenia.activity.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class MemberWithdrawDepositActivity_ViewBinding implements Unbinder {
  private MemberWithdrawDepositActivity target;

  public MemberWithdrawDepositActivity_ViewBinding(MemberWithdrawDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberWithdrawDepositActivity_ViewBinding(MemberWithdrawDepositActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the ID is absent or the view
    // has a different type.
    target.mEdtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'mEdtMoney'", EditText.class);
    target.mDeteleImg = Utils.findRequiredViewAsType(source, R.id.detele_img, "field 'mDeteleImg'", ImageView.class);
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'mBalance'", TextView.class);
    target.mAllWithdrawDeposit = Utils.findRequiredViewAsType(source, R.id.all_withdraw_deposit, "field 'mAllWithdrawDeposit'", TextView.class);
    target.mConfirmWithdrawDeposit = Utils.findRequiredViewAsType(source, R.id.confirm_withdraw_deposit, "field 'mConfirmWithdrawDeposit'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberWithdrawDepositActivity target = this.target;
    // The target is cleared below, so a second unbind call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtMoney = null;
    target.mDeteleImg = null;
    target.mBalance = null;
    target.mAllWithdrawDeposit = null;
    target.mConfirmWithdrawDeposit = null;
  }
}
