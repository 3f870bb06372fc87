/*
 * Binds and releases the views that UnsubscribeProtocolActivity declares with @BindView. The
 * constructors look up each view by id under a root view and assign it to the activity's fields,
 * and unbind sets those fields back to null. unbind can run only once per binding.
 */
package com.mibenia.activity.houseDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class UnsubscribeProtocolActivity_ViewBinding implements Unbinder {
  private UnsubscribeProtocolActivity target;

  public UnsubscribeProtocolActivity_ViewBinding(UnsubscribeProtocolActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public UnsubscribeProtocolActivity_ViewBinding(UnsubscribeProtocolActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or has the wrong
    // view type, so the layout must contain all five ids.
    target.mRefundImg = Utils.findRequiredViewAsType(source, R.id.refund_img, "field 'mRefundImg'", ImageView.class);
    target.mHintText = Utils.findRequiredViewAsType(source, R.id.HintText, "field 'mHintText'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.month_rent = Utils.findRequiredViewAsType(source, R.id.month_rent, "field 'month_rent'", LinearLayout.class);
    target.unsubscribe_policy = Utils.findRequiredViewAsType(source, R.id.unsubscribe_policy, "field 'unsubscribe_policy'", TextView.class);
  }

  @Override
  public void unbind() {
    UnsubscribeProtocolActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefundImg = null;
    target.mHintText = null;
    target.scrollView = null;
    target.month_rent = null;
    target.unsubscribe_policy = null;
  }
}
