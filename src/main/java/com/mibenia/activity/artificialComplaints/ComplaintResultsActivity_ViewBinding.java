/*
 * Connects ComplaintResultsActivity to its views. The constructor looks up each required view by
 * id, stores it in the activity's fields, then attaches click listeners to sure and resubmit, and
 * both listeners forward to getOnClick. unbind reverses this by clearing the fields and listeners.
 * It can run only once per binding.
 */
package com.mibenia.activity.artificialComplaints;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class ComplaintResultsActivity_ViewBinding implements Unbinder {
  private ComplaintResultsActivity target;

  private View sureView;
  private View resubmitView;

  public ComplaintResultsActivity_ViewBinding(ComplaintResultsActivity target) {
    // The window's decor view is the root of the search, so any view in the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintResultsActivity_ViewBinding(final ComplaintResultsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.through = Utils.findRequiredViewAsType(source, R.id.through, "field 'through'", LinearLayout.class);
    target.through_title = Utils.findRequiredViewAsType(source, R.id.through_title, "field 'through_title'", TextView.class);
    target.through_message_info = Utils.findRequiredViewAsType(source, R.id.through_message_info, "field 'through_message_info'", TextView.class);
    target.no_through = Utils.findRequiredViewAsType(source, R.id.no_through, "field 'no_through'", LinearLayout.class);
    target.no_through_title = Utils.findRequiredViewAsType(source, R.id.no_through_title, "field 'no_through_title'", TextView.class);
    target.no_through_message_info = Utils.findRequiredViewAsType(source, R.id.no_through_message_info, "field 'no_through_message_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "method 'getOnClick'");
    // The view is kept so that unbind can remove its listener later.
    sureView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap calls getOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.resubmit, "method 'getOnClick'");
    resubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintResultsActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.date = null;
    target.through = null;
    target.through_title = null;
    target.through_message_info = null;
    target.no_through = null;
    target.no_through_title = null;
    target.no_through_message_info = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    sureView.setOnClickListener(null);
    sureView = null;
    resubmitView.setOnClickListener(null);
    resubmitView = null;
  }
}
