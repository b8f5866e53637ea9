/*
 * Binds the top bar, cancel area, title text and WebView of WebActivity's layout to its fields,
 * and releases them in unbind. Construction throws if any of the four ids is missing or has
 * another widget type.
 */
package com.jalneno.savamoney.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalneno.savamoney.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.ly_top_bar = Utils.findRequiredViewAsType(source, R.id.ly_top_bar, "field 'ly_top_bar'", RelativeLayout.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // The field webView maps to the lowercase id webview, and both spellings are needed exactly as
    // written.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  /**
   * Throws if called twice, because the first call nulls target before clearing the four fields.
   */
  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_top_bar = null;
    target.cancel = null;
    target.title = null;
    target.webView = null;
  }
}
