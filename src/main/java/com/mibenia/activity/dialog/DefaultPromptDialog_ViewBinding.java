/*
 * Connects a DefaultPromptDialog to its views. The constructor fills the dialog's title and
 * content fields from the view tree and routes clicks on the background and cancel views to the
 * dialog's getOnClick. unbind reverses all of this exactly once. ButterKnife.bind in the dialog's
 * onCreate creates this object after setContentView, so the lookups find the inflated layout.
 */
package com.mibenia.activity.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class DefaultPromptDialog_ViewBinding implements Unbinder {
  private DefaultPromptDialog target;

  private View llBgView;

  private View cancelView;

  @UiThread
  public DefaultPromptDialog_ViewBinding(DefaultPromptDialog target) {
    // The one-argument form searches the whole window from its decor view, so the dialog's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefaultPromptDialog_ViewBinding(final DefaultPromptDialog target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws here; the quoted field name appears in the
    // message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_bg, "method 'getOnClick'");
    llBgView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled, so
    // a fast double tap cannot call getOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'getOnClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultPromptDialog target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;

    // Clearing the listeners stops the views from holding references back to the dialog.
    llBgView.setOnClickListener(null);
    llBgView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
