/*
 * Opens the web page screen with a URL, a title and a title image passed as extras, and checks
 * that each reaches its view, that the web view loads the URL and that the progress overlay stays
 * visible until the page reports it has finished.
 */
package com.eric.clown.jianghaiapp.business.html;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.eric.clown.jianghaiapp.AppTestCase;
import com.eric.clown.jianghaiapp.R;

import org.junit.Test;

public class HtmlTest extends AppTestCase {

    @Test
    public void opensPageWithTitle() {
        String url = server.url() + "/page/rmt/jianghaixianfeng.html";
        HtmlActivity activity = open(HtmlActivity.class, "url", url, "title", "江海先锋", "titleimg", R.drawable.rmt_main_bg1);
        WebView web = activity.findViewById(R.id.webview_player);
        View progress = activity.findViewById(R.id.progressbar_layout);
        assertEquals("江海先锋", text(activity, R.id.tv_title));
        assertEquals(R.drawable.rmt_main_bg1, shadowOf(((ImageView) activity.findViewById(R.id.iv_title)).getDrawable()).getCreatedFromResId());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Calling the page's own WebViewClient.onPageFinished by hand plays out the end of the
        // load, after which the overlay must be gone.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, progress.getVisibility());
    }
}
