package com.mibenia.activity.brushFacePayOrder.brushFace;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

/**
 * Binds the activity's refresh layout and order list. unbind may run only once; a second call
 * throws.
 */
public class BrushFacePayOrderActivity_ViewBinding implements Unbinder {
  private BrushFacePayOrderActivity target;

  @UiThread
  public BrushFacePayOrderActivity_ViewBinding(BrushFacePayOrderActivity target) {
    // Looks the views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrushFacePayOrderActivity_ViewBinding(BrushFacePayOrderActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrushFacePayOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
