/*
 * Binds the about screen's version TextView by id and releases it again. The one-argument
 * constructor searches the activity's window decor view. unbind drops both the field and the
 * stored target, so a second unbind throws IllegalStateException.
 */
package com.mibenia.activity.setting.aboutHRYJ;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class AboutHryjActivity_ViewBinding implements Unbinder {
  private AboutHryjActivity target;

  public AboutHryjActivity_ViewBinding(AboutHryjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutHryjActivity_ViewBinding(AboutHryjActivity target, View source) {
    this.target = target;

    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutHryjActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version = null;
  }
}
