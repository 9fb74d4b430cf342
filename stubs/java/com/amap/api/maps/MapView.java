// Plain stand-in for AMap (com.amap.api.maps) MapView: the served map SDK needs native Android libraries that cannot run on this host; written for this app.
// It draws the polygons and marker icons of its AMap inside the camera bounds (no map tiles), shows info windows
// (from the InfoWindowAdapter) as child views above their markers, and reports a touch on a marker icon as a marker click.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapView extends FrameLayout {
    private static final int BACKGROUND = 0xFFF2EFE9;
    private final AMap map = new AMap(this);
    private final Map<Marker, View> infoWindows = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    // projection: x = offsetX + (lng - west) * kx, y = offsetY + (north - lat) * scale
    private double west;
    private double north;
    private double kx;
    private double scale;
    private float offsetX;
    private float offsetY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The lifecycle methods below are empty in this stub and nothing depends on their being
     * called, whereas the AMap SDK's MapView expects these calls from the hosting Activity or
     * Fragment to create, run, save and release its map.
     */
    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    void refresh() {
        List<Marker> markers = map.markers();
        for (Marker m : new ArrayList<>(infoWindows.keySet())) {
            if (!markers.contains(m) || !m.isInfoWindowShown()) {
                removeView(infoWindows.remove(m));
            }
        }
        for (Marker m : markers) {
            if (m.isInfoWindowShown() && !infoWindows.containsKey(m)) {
                View window = map.infoWindowFor(m);
                if (window != null) {
                    infoWindows.put(m, window);
                    addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                }
            }
        }
        requestLayout();
        invalidate();
    }

    private boolean project() {
        double s = Double.NaN, w = 0, n = 0, e = 0;
        float pl, pr, pt, pb;
        CameraUpdate camera = map.camera();
        if (camera != null && camera.bounds != null && camera.bounds.southwest != null) {
            LatLngBounds b = camera.bounds;
            s = b.southwest.latitude;
            w = b.southwest.longitude;
            n = b.northeast.latitude;
            e = b.northeast.longitude;
            pl = camera.paddingLeft;
            pr = camera.paddingRight;
            pt = camera.paddingTop;
            pb = camera.paddingBottom;
        } else {
            List<LatLng> all = new ArrayList<>();
            for (Polygon p : map.polygons()) {
                all.addAll(p.getPoints());
            }
            for (Marker m : map.markers()) {
                if (m.getPosition() != null) {
                    all.add(m.getPosition());
                }
            }
            for (LatLng p : all) {
                if (Double.isNaN(s)) {
                    s = n = p.latitude;
                    w = e = p.longitude;
                } else {
                    s = Math.min(s, p.latitude);
                    n = Math.max(n, p.latitude);
                    w = Math.min(w, p.longitude);
                    e = Math.max(e, p.longitude);
                }
            }
            pl = pr = pt = pb = 20 * getResources().getDisplayMetrics().density;
        }
        if (Double.isNaN(s) || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        double cos = Math.cos(Math.toRadians((s + n) / 2));
        double spanX = Math.max((e - w) * cos, 1e-4);
        double spanY = Math.max(n - s, 1e-4);
        float availW = Math.max(1f, getWidth() - pl - pr);
        float availH = Math.max(1f, getHeight() - pt - pb);
        scale = Math.min(availW / spanX, availH / spanY);
        kx = scale * cos;
        offsetX = (float) (pl + (availW - (e - w) * kx) / 2);
        offsetY = (float) (pt + (availH - (n - s) * scale) / 2);
        west = w;
        north = n;
        return true;
    }

    private float x(LatLng p) {
        return (float) (offsetX + (p.longitude - west) * kx);
    }

    private float y(LatLng p) {
        return (float) (offsetY + (north - p.latitude) * scale);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!project()) {
            return;
        }
        for (Map.Entry<Marker, View> entry : infoWindows.entrySet()) {
            Marker m = entry.getKey();
            View window = entry.getValue();
            if (m.getPosition() == null) {
                continue;
            }
            BitmapDescriptor icon = m.getOptions().getIcon();
            int iconH = icon != null ? icon.getHeight() : 0;
            window.setX(x(m.getPosition()) - window.getWidth() / 2f);
            window.setY(y(m.getPosition()) - iconH - window.getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        if (!project()) {
            return;
        }
        for (Polygon polygon : map.polygons()) {
            List<LatLng> points = polygon.getPoints();
            if (points.isEmpty()) {
                continue;
            }
            path.reset();
            for (int i = 0; i < points.size(); i++) {
                if (i == 0) {
                    path.moveTo(x(points.get(i)), y(points.get(i)));
                } else {
                    path.lineTo(x(points.get(i)), y(points.get(i)));
                }
            }
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(polygon.getFillColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(polygon.getStrokeWidth());
            paint.setColor(polygon.getStrokeColor());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker m : map.markers()) {
            if (m.getPosition() == null) {
                continue;
            }
            iconRect(m, rect);
            BitmapDescriptor icon = m.getOptions().getIcon();
            if (icon != null) {
                canvas.drawBitmap(icon.getBitmap(), null, rect, null);
            } else {
                paint.setColor(0xFFE53935);
                canvas.drawOval(rect, paint);
            }
        }
    }

    private void iconRect(Marker m, RectF out) {
        BitmapDescriptor icon = m.getOptions().getIcon();
        float d = 12 * getResources().getDisplayMetrics().density;
        float w = icon != null ? icon.getWidth() : d;
        float h = icon != null ? icon.getHeight() : d;
        float px = x(m.getPosition());
        float py = y(m.getPosition());
        out.set(px - w / 2, py - h, px + w / 2, py);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && project()) {
            List<Marker> markers = map.markers();
            for (int i = markers.size() - 1; i >= 0; i--) {
                Marker m = markers.get(i);
                if (m.getPosition() == null) {
                    continue;
                }
                iconRect(m, rect);
                if (rect.contains(event.getX(), event.getY())) {
                    map.performMarkerClick(m);
                    break;
                }
            }
        }
        return true;
    }
}
