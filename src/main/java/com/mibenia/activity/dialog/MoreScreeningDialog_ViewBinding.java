/*
 * Connects a MoreScreeningDialog to its layout through ButterKnife. It fills the dialog's
 * recyclerView field and sends clicks on the title and view views to getOnClick. It keeps both
 * views so that unbind can remove their listeners and clear the field. Lookups run at construction
 * against the given source, and a missing view makes the required lookup throw.
 */
package com.mibenia.activity.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class MoreScreeningDialog_ViewBinding implements Unbinder {
  private MoreScreeningDialog target;

  private View view7f090618;

  private View view7f090693;

  public MoreScreeningDialog_ViewBinding(MoreScreeningDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreScreeningDialog_ViewBinding(final MoreScreeningDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title, "method 'getOnClick'");
    view7f090618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view, "method 'getOnClick'");
    view7f090693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreScreeningDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listeners stops these views from calling back into the dialog after unbind.
    view7f090618.setOnClickListener(null);
    view7f090618 = null;
    view7f090693.setOnClickListener(null);
    view7f090693 = null;
  }
}
