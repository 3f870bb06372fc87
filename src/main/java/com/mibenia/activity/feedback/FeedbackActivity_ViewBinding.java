/*
 * Connects FeedbackActivity's annotated fields and handlers to views found under a root view, and
 * undoes that in unbind. The one-argument constructor uses the window's decor view as that root.
 * Each of the five fields is filled by a required lookup. The advice and complaints buttons
 * forward checked changes to onCheckChanged, and submit forwards clicks to getOnClick. Those three
 * views are kept in fields so unbind can detach their listeners.
 */
package com.mibenia.activity.feedback;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.MultipleRadioGroup;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private FeedbackActivity target;

  private View view2131296391;

  private View view2131296616;

  private View view2131297721;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is missing or the view has another type; the quoted text
    // names the member in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.input_order_number = Utils.findRequiredViewAsType(source, R.id.input_order_number, "field 'input_order_number'", EditText.class);
    target.feedback_content = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedback_content'", EditText.class);
    target.rg_feedback = Utils.findRequiredViewAsType(source, R.id.rg_feedback, "field 'rg_feedback'", MultipleRadioGroup.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // Both radio buttons route to the same handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.advice, "method 'onCheckChanged'");
    view2131296391 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaints, "method 'onCheckChanged'");
    view2131296616 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'getOnClick'");
    view2131297721 = view;
    // The debouncing listener filters rapid repeat taps, so one press leads to one getOnClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  /**
   * A second call throws because target is nulled on the first. Fields are nulled and listeners
   * removed so the views stop referencing the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.input_order_number = null;
    target.feedback_content = null;
    target.rg_feedback = null;
    target.tv_right = null;

    ((CompoundButton) view2131296391).setOnCheckedChangeListener(null);
    view2131296391 = null;
    ((CompoundButton) view2131296616).setOnCheckedChangeListener(null);
    view2131296616 = null;
    view2131297721.setOnClickListener(null);
    view2131297721 = null;
  }
}
