/*
 * Connects SetContactsActivity to its layout: the constructor looks up the two input fields and
 * the save button, and routes button clicks to getOnClick through a debouncing listener; unbind
 * detaches all of it.
 */
package com.mibenia.activity.personalCenter.setContacts;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class SetContactsActivity_ViewBinding implements Unbinder {
  private SetContactsActivity target;

  private View view7f09050f;

  public SetContactsActivity_ViewBinding(SetContactsActivity target) {
    // Lookups run under the window decor view, so the layout must already be inflated or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SetContactsActivity_ViewBinding(final SetContactsActivity target, View source) {
    this.target = target;

    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", EditText.class);
    target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'user_phone'", EditText.class);
    view7f09050f = Utils.findRequiredView(source, R.id.save, "method 'getOnClick'");
    view7f09050f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetContactsActivity target = this.target;
    // A second unbind throws; target is cleared first so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_name = null;
    target.user_phone = null;

    view7f09050f.setOnClickListener(null);
    view7f09050f = null;
  }
}
