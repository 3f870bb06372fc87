/*
 * Connects SubordinateMemberActivity's list and swipe-refresh fields to views found by ID, and
 * sets them back to null on unbind. The one-argument form looks them up in the window's decor
 * view, so the content layout must already be set.
 */
package com.mibenia.activity.member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class SubordinateMemberActivity_ViewBinding implements Unbinder {
  private SubordinateMemberActivity target;

  public SubordinateMemberActivity_ViewBinding(SubordinateMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubordinateMemberActivity_ViewBinding(SubordinateMemberActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the ID is missing or the view has
    // a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubordinateMemberActivity target = this.target;
    // The target has already been cleared on a repeated unbind, so that call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
