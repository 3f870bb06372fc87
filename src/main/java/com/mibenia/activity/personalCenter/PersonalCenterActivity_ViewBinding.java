/*
 * Connects PersonalCenterActivity to its views. It looks up three display views and five clickable
 * rows by id, stores the display views in the activity's fields, and routes every row click to
 * getOnClick. The row views are kept in fields so that unbind can later detach their listeners.
 * unbind may run only once after construction; afterwards the activity's view fields are null.
 */
package com.mibenia.activity.personalCenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;
import com.veldazo.library.widget.RoundImageView;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that null as its already-cleared marker.
   */
  private PersonalCenterActivity target;

  private View personalInformationView;
  private View regularOccupierView;
  private View securityCenterView;
  private View realNameAuthenticationView;
  private View invoiceTitleManagementView;

  /**
   * The window's decor view is the search root, so every id must be found somewhere in the
   * activity's view tree.
   */
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes the lookup fail with the quoted
    // description, so a layout mismatch shows up as soon as binding runs.
    target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", RoundImageView.class);
    target.is_certification = Utils.findRequiredViewAsType(source, R.id.is_certification, "field 'is_certification'", TextView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    View view;
    // The local variable is reused for each row, while the per-row field keeps the reference that
    // unbind needs.
    view = Utils.findRequiredView(source, R.id.personal_information, "method 'getOnClick'");
    personalInformationView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on a row should
    // not start its screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regular_occupier, "method 'getOnClick'");
    regularOccupierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.security_center, "method 'getOnClick'");
    securityCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_name_authentication, "method 'getOnClick'");
    realNameAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_title_management, "method 'getOnClick'");
    invoiceTitleManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // A second call to unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields makes later access to them in the activity fail instead of
    // reaching views that are no longer bound.
    target.head_image = null;
    target.is_certification = null;
    target.user_name = null;

    // Each anonymous listener captures target, so listeners are removed before the references are
    // dropped. Otherwise a view could keep the activity reachable.
    personalInformationView.setOnClickListener(null);
    personalInformationView = null;
    regularOccupierView.setOnClickListener(null);
    regularOccupierView = null;
    securityCenterView.setOnClickListener(null);
    securityCenterView = null;
    realNameAuthenticationView.setOnClickListener(null);
    realNameAuthenticationView = null;
    invoiceTitleManagementView.setOnClickListener(null);
    invoiceTitleManagementView = null;
  }
}
