/*
 * Connects CommentsActivity to its layout. The constructor looks up the radio group, list and
 * score views into the activity's fields and wires the check listeners of both filter buttons to
 * onCheckChanged. The two buttons are kept in fields so unbind can detach their listeners; unbind
 * clears the fields and listeners and works only once, throwing IllegalStateException on a second
 * call.
 */
package com.mibenia.activity.comments;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.RadioGroup;

public class CommentsActivity_ViewBinding implements Unbinder {
  private CommentsActivity target;

  private View view7f0800ec;

  private View view7f080313;

  public CommentsActivity_ViewBinding(CommentsActivity target) {
    // With only the activity given, lookups start from the window's decor view, so the whole
    // window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing or the view has a
    // different type.
    target.rb_comments = Utils.findRequiredViewAsType(source, R.id.rb_comments, "field 'rb_comments'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all, "method 'onCheckChanged'");
    view7f0800ec = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.have_image, "method 'onCheckChanged'");
    view7f080313 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckChanged(button, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    CommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind fails the null check above.
    this.target = null;

    target.rb_comments = null;
    target.recyclerView = null;
    target.score = null;

    ((CompoundButton) view7f0800ec).setOnCheckedChangeListener(null);
    view7f0800ec = null;
    ((CompoundButton) view7f080313).setOnCheckedChangeListener(null);
    view7f080313 = null;
  }
}
