/*
 * Binds HtmlFragment's progress layout, web view, content frame and title views from the inflated
 * layout, and unbind nulls them again. Each lookup throws if its id is missing or holds the wrong
 * type; unbind throws on a second call because target is cleared first.
 */
package com.eric.clown.jianghaiapp.business.html;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eric.clown.jianghaiapp.R;

public class HtmlFragment_ViewBinding implements Unbinder {
  private HtmlFragment target;

  @UiThread
  public HtmlFragment_ViewBinding(HtmlFragment target, View source) {
    this.target = target;

    target.mProgressbarLayout = Utils.findRequiredViewAsType(source, R.id.progressbar_layout, "field 'mProgressbarLayout'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_player, "field 'mWebView'", WebView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mContentView'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local reference so the fields can still be cleared after this.target is set to null.
    HtmlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressbarLayout = null;
    target.mWebView = null;
    target.mContentView = null;
    target.tvTitle = null;
    target.ivTitle = null;
  }
}
