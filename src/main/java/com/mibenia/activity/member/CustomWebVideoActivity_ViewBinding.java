/*
 * Butter Knife view binding for CustomWebVideoActivity. The constructor finds the back, share,
 * title and WebView views by id under the given root, which is the decor view by default. Each
 * found view is cast and stored in the activity's field, and the lookup throws if a view is
 * missing or has the wrong type. unbind nulls those fields.
 */
package com.mibenia.activity.member;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class CustomWebVideoActivity_ViewBinding implements Unbinder {
  private CustomWebVideoActivity target;

  public CustomWebVideoActivity_ViewBinding(CustomWebVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomWebVideoActivity_ViewBinding(CustomWebVideoActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mShareImg = Utils.findRequiredViewAsType(source, R.id.ShareImg, "field 'mShareImg'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CustomWebVideoActivity target = this.target;
    // Clearing target makes unbind a one-time call; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mShareImg = null;
    target.mTitle = null;
    target.webView = null;
  }
}
