/*
 * Connects the activity's annotated view fields and its click handler to views in the layout, and
 * releases them again. The one-argument constructor searches from the window's decor view; each
 * lookup throws, naming the field or method, if its id is missing or has the wrong type. All four
 * clickable rows forward to getOnClick, which switches on the view id. unbind may run once, after
 * which the target's view fields are null.
 */
package com.mibenia.activity.personalCenter.personInformation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.RoundImageView;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  private PersonalInformationActivity target;

  private View headImageRlView;

  private View saveView;

  private View birthdayRlView;

  private View selectSexView;

  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", RoundImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", EditText.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    // Each listener is a DebouncingOnClickListener, so a second click that arrives before the
    // first one is handled is dropped; the row views are kept only so that unbind can detach them.
    view = Utils.findRequiredView(source, R.id.head_image_rl, "method 'getOnClick'");
    headImageRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'getOnClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_rl, "method 'getOnClick'");
    birthdayRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_sex, "method 'getOnClick'");
    selectSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that the check above catches any later call.
    this.target = null;

    target.head_image = null;
    target.user_name = null;
    target.sex = null;
    target.birthday = null;

    // Removing the listeners stops the rows from keeping a reference to the activity.
    headImageRlView.setOnClickListener(null);
    headImageRlView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    birthdayRlView.setOnClickListener(null);
    birthdayRlView = null;
    selectSexView.setOnClickListener(null);
    selectSexView = null;
  }
}
