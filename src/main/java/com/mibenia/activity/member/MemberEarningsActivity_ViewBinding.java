/*
 * Binds MemberEarningsActivity's recycler view and swipe-refresh layout from a root view into the
 * activity, and nulls both on unbind. The single-argument form takes the window's decor view as
 * that root.
 */
package com.mibenia.activity.member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class MemberEarningsActivity_ViewBinding implements Unbinder {
  private MemberEarningsActivity target;

  public MemberEarningsActivity_ViewBinding(MemberEarningsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberEarningsActivity_ViewBinding(MemberEarningsActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MemberEarningsActivity target = this.target;
    // A repeated unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
