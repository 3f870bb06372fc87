/*
 * ButterKnife binding for MessageActivity. It finds the six display views and the two clickable
 * rows inside a source view, assigns them to the activity's fields, and routes both rows' clicks
 * to getOnClick. unbind reverses this by nulling the fields and detaching the click listeners, and
 * it may be called only once.
 */
package com.mibenia.activity.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * The clickable rows are kept in fields so that unbind can later remove their listeners.
   */
  private View view2131297748;

  private View view2131296797;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // This constructor uses the window's decor view as the root, so the activity's layout must
    // already be set before it runs.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw if the id is absent from source. The quoted text names
    // the field or method in that error.
    target.system_message_time = Utils.findRequiredViewAsType(source, R.id.system_message_time, "field 'system_message_time'", TextView.class);
    target.system_informs_content = Utils.findRequiredViewAsType(source, R.id.system_informs_content, "field 'system_informs_content'", TextView.class);
    target.system_message_view = Utils.findRequiredView(source, R.id.system_message_view, "field 'system_message_view'");
    target.favourable_activity_message_time = Utils.findRequiredViewAsType(source, R.id.favourable_activity_message_time, "field 'favourable_activity_message_time'", TextView.class);
    target.favourable_activity_message_content = Utils.findRequiredViewAsType(source, R.id.favourable_activity_message_content, "field 'favourable_activity_message_content'", TextView.class);
    target.favourable_activity_message_view = Utils.findRequiredView(source, R.id.favourable_activity_message_view, "field 'favourable_activity_message_view'");
    view = Utils.findRequiredView(source, R.id.system_message, "method 'getOnClick'");
    view2131297748 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick, so a
    // quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.favourable_activity_message, "method 'getOnClick'");
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // Nulling target first makes a second unbind call fail with IllegalStateException instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.system_message_time = null;
    target.system_informs_content = null;
    target.system_message_view = null;
    target.favourable_activity_message_time = null;
    target.favourable_activity_message_content = null;
    target.favourable_activity_message_view = null;

    // Detaching the listeners stops the rows from holding references back to the activity.
    view2131297748.setOnClickListener(null);
    view2131297748 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
  }
}
