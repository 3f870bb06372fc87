/*
 * Binds the activity's view fields by id and routes the five clickable views to getOnClick, then
 * undoes both in unbind. Each lookup uses findRequiredView or findRequiredViewAsType, so a missing
 * id or a wrong view type fails with an exception naming the field instead of leaving a null. The
 * clickable views are also kept in their own fields because unbind needs them to remove the
 * listeners after the activity's fields are cleared. Binding can only find views after the layout
 * is set, and unbind may run once; a second call throws.
 */
package com.mibenia.activity.personalCenter.realNameAuthentication;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here afterwards marks the binding as released.
   */
  private RealNameAuthenticationActivity target;

  private View imgIdZClickable;
  private View imgIdFClickable;
  private View getCodeClickable;
  private View sureSubmitClickable;
  private View tvAddClickable;

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    // Uses the window's decor view as the search root, so every id from the activity's content
    // layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text is used only in the error message raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.img_id_z, "field 'imgIdZ' and method 'getOnClick'");
    target.imgIdZ = Utils.castView(view, R.id.img_id_z, "field 'imgIdZ'", ImageView.class);
    imgIdZClickable = view;
    // The debounced listener suppresses rapid repeat clicks and forwards the view to getOnClick,
    // which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_id_f, "field 'imgIdF' and method 'getOnClick'");
    target.imgIdF = Utils.castView(view, R.id.img_id_f, "field 'imgIdF'", ImageView.class);
    imgIdFClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    // Plain lookups: these views get no listener, only a typed field.
    target.tvIdName = Utils.findRequiredViewAsType(source, R.id.tv_id_name, "field 'tvIdName'", EditText.class);
    target.tvMinzu = Utils.findRequiredViewAsType(source, R.id.tv_minzu, "field 'tvMinzu'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvIdNum = Utils.findRequiredViewAsType(source, R.id.tv_IdNum, "field 'tvIdNum'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'getOnClick'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    // Bound as a plain View, so no type cast is checked.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_submit, "field 'sureSubmit' and method 'getOnClick'");
    target.sureSubmit = Utils.castView(view, R.id.sure_submit, "field 'sureSubmit'", TextView.class);
    sureSubmitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", EditText.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.linTitle = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'linTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'getOnClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthenticationActivity target = this.target;
    // This guard makes unbind single-use; target is cleared first, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are dropped so the activity no longer holds the views after unbinding.
    target.imgIdZ = null;
    target.imgIdF = null;
    target.tvIdName = null;
    target.tvMinzu = null;
    target.tvType = null;
    target.tvIdNum = null;
    target.edtPhone = null;
    target.getCode = null;
    target.fakeStatusBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.sureSubmit = null;
    target.verificationCode = null;
    target.scrollview = null;
    target.linTitle = null;
    target.tvAdd = null;

    // Listeners are removed through the saved references, since the activity's own fields are
    // already null at this point.
    imgIdZClickable.setOnClickListener(null);
    imgIdZClickable = null;
    imgIdFClickable.setOnClickListener(null);
    imgIdFClickable = null;
    getCodeClickable.setOnClickListener(null);
    getCodeClickable = null;
    sureSubmitClickable.setOnClickListener(null);
    sureSubmitClickable = null;
    tvAddClickable.setOnClickListener(null);
    tvAddClickable = null;
  }
}
