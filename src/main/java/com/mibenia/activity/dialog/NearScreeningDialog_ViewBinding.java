/*
 * Binds a NearScreeningDialog's views through ButterKnife. The recyclerView field is looked up
 * from the source, and the title and view views get debouncing listeners that forward to
 * getOnClick. Both views are kept so that unbind can take their listeners off.
 */
package com.mibenia.activity.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class NearScreeningDialog_ViewBinding implements Unbinder {
  private NearScreeningDialog target;

  private View view7f090618;

  private View view7f090693;

  public NearScreeningDialog_ViewBinding(NearScreeningDialog target) {
    // Uses the window's decor view as the source, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public NearScreeningDialog_ViewBinding(final NearScreeningDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title, "method 'getOnClick'");
    view7f090618 = view;
    // A debounced click runs getOnClick once, even if the view is tapped twice quickly.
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
    NearScreeningDialog target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f090618.setOnClickListener(null);
    view7f090618 = null;
    view7f090693.setOnClickListener(null);
    view7f090693 = null;
  }
}
