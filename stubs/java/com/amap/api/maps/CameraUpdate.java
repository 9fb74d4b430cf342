// Plain stand-in for AMap (com.amap.api.maps) CameraUpdate: the served map SDK needs native Android libraries that cannot run on this host; written for this app.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

/** Shows the bounds inside the view less the padding (pixels). */
public final class CameraUpdate {
    final LatLngBounds bounds;
    final int paddingLeft;
    final int paddingRight;
    final int paddingTop;
    final int paddingBottom;

    CameraUpdate(LatLngBounds bounds, int left, int right, int top, int bottom) {
        this.bounds = bounds;
        this.paddingLeft = left;
        this.paddingRight = right;
        this.paddingTop = top;
        this.paddingBottom = bottom;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }
}
