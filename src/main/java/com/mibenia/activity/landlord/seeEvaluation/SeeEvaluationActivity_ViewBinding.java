/*
 * Binds the activity's recyclerView field to the view with id recyclerView, found in the window's
 * decor view unless another root is given, and clears the field again on unbind.
 */
package com.mibenia.activity.landlord.seeEvaluation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class SeeEvaluationActivity_ViewBinding implements Unbinder {
  private SeeEvaluationActivity target;

  @UiThread
  public SeeEvaluationActivity_ViewBinding(SeeEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeEvaluationActivity_ViewBinding(SeeEvaluationActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeEvaluationActivity target = this.target;
    // unbind works once; target is nulled on the first call, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
