/*
 * Butter Knife binding for InputInviteCodeActivity. It finds the invite-code field, and sends
 * clicks on the scan and confirm views to getOnClick through DebouncingOnClickListener, which
 * ignores rapid repeat taps. It keeps both clickable views so unbind can detach their listeners.
 */
package com.mibenia.activity.member;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class InputInviteCodeActivity_ViewBinding implements Unbinder {
  private InputInviteCodeActivity target;

  private View scanImgView;

  private View confirmView;

  public InputInviteCodeActivity_ViewBinding(InputInviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputInviteCodeActivity_ViewBinding(final InputInviteCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mEdtInviteCode = Utils.findRequiredViewAsType(source, R.id.edt_invite_code, "field 'mEdtInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.scan_img, "method 'getOnClick'");
    scanImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'getOnClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  /**
   * Nulls the field and removes both click listeners. Clearing target first makes a second unbind
   * throw instead of running again.
   */
  @Override
  public void unbind() {
    InputInviteCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtInviteCode = null;

    scanImgView.setOnClickListener(null);
    scanImgView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
