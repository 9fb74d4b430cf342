/*
 * Shows a web page in a WebView, with a title and an optional title image above it. The URL, title
 * and image resource id come from the fragment arguments, keyed by HtmlActivity's extra names.
 * showLoadingDialog sets the header, enables JavaScript and DOM storage, and installs a client
 * that shows the progress layout while a page loads. loadData then loads the URL. The client only
 * tracks the first page's start and finish if it is installed before loadData runs.
 */
package com.eric.clown.jianghaiapp.business.html;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseFragment;

/**
 * 类介绍：网页详情，标题、标题图片，加载时显示进度
 */

public class HtmlFragment extends BaseFragment {

    @BindView(R.id.progressbar_layout)
    LinearLayout mProgressbarLayout;
    @BindView(R.id.webview_player)
    WebView mWebView;
    @BindView(R.id.main_content)
    FrameLayout mContentView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    private String url, title;
    private int titleImg;

    @Override
    public int getLayoutId() {
        return R.layout.html_frg;
    }

    @Override
    protected void initVariables() {
        url = getArguments().getString(HtmlActivity.EXTRA_URL);
        title = getArguments().getString(HtmlActivity.EXTRA_TITLE);
        // A missing image key yields -1, which marks "no title image" so the layout's own image
        // stays.
        titleImg = getArguments().getInt(HtmlActivity.EXTRA_TITLE_IMG, -1);
    }

    @Override
    protected void showLoadingDialog() {
        tvTitle.setText(title);
        // Only a real resource id replaces the image; -1 leaves the ImageView untouched.
        if (titleImg != -1) {
            ivTitle.setImageResource(titleImg);
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Each page start shows the progress layout and each finish hides it, so later navigations
        // inside the WebView toggle it too.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mProgressbarLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressbarLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void loadData() {
        mWebView.loadUrl(url);
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before the base class tears down the view and must not be used
        // after this point.
        mWebView.destroy();
        super.onDestroyView();
    }
}
