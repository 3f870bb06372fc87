/*
 * Binds the occupier-editing screen's views onto the activity's fields and sends clicks on the two
 * ID image views and the save view to the activity's single onClick. The constructor finds each
 * view by resource id under a source view, which defaults to the window's decor view, and casts it
 * to the field's type. The three clickable views are also kept here so that unbind can detach
 * their listeners. unbind must run only once: it nulls every bound field and the stored views, and
 * a second call throws.
 */
package com.mibenia.activity.personalCenter.editorRegularOccupier;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class EditorRegularOccupierActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private EditorRegularOccupierActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View imgIdZClickView;

  private View imgIdFClickView;

  private View saveClickView;

  public EditorRegularOccupierActivity_ViewBinding(EditorRegularOccupierActivity target) {
    // Searches the whole window hierarchy, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditorRegularOccupierActivity_ViewBinding(final EditorRegularOccupierActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source, naming the field in the
    // message. The typed variant also fails if the view is not of the given class.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvIdName = Utils.findRequiredViewAsType(source, R.id.tv_id_name, "field 'tvIdName'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvIdNum = Utils.findRequiredViewAsType(source, R.id.tv_IdNum, "field 'tvIdNum'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    View view;
    // A single lookup serves both the field and the click binding, so the same view is cast into
    // the field and stored for unbinding.
    view = Utils.findRequiredView(source, R.id.img_id_z, "field 'imgIdZ' and method 'onClick'");
    target.imgIdZ = Utils.castView(view, R.id.img_id_z, "field 'imgIdZ'", ImageView.class);
    imgIdZClickView = view;
    // The debouncing listener drops clicks that come right after another one, so rapid taps reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_id_f, "field 'imgIdF' and method 'onClick'");
    target.imgIdF = Utils.castView(view, R.id.img_id_f, "field 'imgIdF'", ImageView.class);
    imgIdFClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMinzu = Utils.findRequiredViewAsType(source, R.id.tv_minzu, "field 'tvMinzu'", TextView.class);
    // The save view is not stored on the activity; it is looked up only to forward its clicks.
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditorRegularOccupierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvIdName = null;
    target.tvType = null;
    target.tvIdNum = null;
    target.edtPhone = null;
    target.imgIdZ = null;
    target.imgIdF = null;
    target.tvMinzu = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    imgIdZClickView.setOnClickListener(null);
    imgIdZClickView = null;
    imgIdFClickView.setOnClickListener(null);
    imgIdFClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
