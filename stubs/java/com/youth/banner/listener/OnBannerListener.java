// Stand-in for youth banner 1.x com.youth.banner.listener.OnBannerListener: not served on Maven Central; small working replacement written for this app.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
