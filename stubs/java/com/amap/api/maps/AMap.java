// Plain stand-in for AMap (com.amap.api.maps) AMap: the served map SDK needs native Android libraries that cannot run on this host; written for this app.
// It keeps markers and polygons in lists; MapView draws them. Test hooks: getMarkers(), getPolygons(),
// performMarkerClick(Marker) (a tap on the marker), getCameraUpdate().
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView mapView;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final Runnable redraw = new Runnable() {
        @Override
        public void run() {
            mapView.refresh();
        }
    };
    private OnMarkerClickListener onMarkerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private CameraUpdate cameraUpdate;
    private boolean trafficEnabled;
    private int mapType = MAP_TYPE_NORMAL;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    /**
     * Stores the flag only; this stub draws no traffic layer, where AMap shows live traffic on the
     * map.
     */
    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    /**
     * Stores the type only; this stub draws no tiles, so every map type looks alike, unlike AMap.
     */
    public void setMapType(int type) {
        mapType = type;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, redraw);
        markers.add(marker);
        mapView.refresh();
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        mapView.refresh();
        return polygon;
    }

    public void moveCamera(CameraUpdate update) {
        cameraUpdate = update;
        mapView.refresh();
    }

    /**
     * Moves at once, like moveCamera; AMap animates the move.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void clear() {
        markers.clear();
        polygons.clear();
        mapView.refresh();
    }

    /** Test hook: the markers added, in order. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** Test hook: the polygons added, in order. */
    public List<Polygon> getPolygons() {
        return Collections.unmodifiableList(new ArrayList<>(polygons));
    }

    /** Test hook: the last camera move, or null. */
    public CameraUpdate getCameraUpdate() {
        return cameraUpdate;
    }

    /**
     * A tap on the marker (also what a touch on its icon in MapView does): reports it to the
     * OnMarkerClickListener; if none or it returns false, the marker's info window is shown.
     * Returns whether the listener consumed it.
     */
    public boolean performMarkerClick(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
            return true;
        }
        marker.showInfoWindow();
        return false;
    }

    View infoWindowFor(Marker marker) {
        // With no adapter this stub shows no info window, where AMap shows a default one with the
        // marker's title and snippet.
        if (infoWindowAdapter == null) {
            return null;
        }
        View view = infoWindowAdapter.getInfoWindow(marker);
        return view != null ? view : infoWindowAdapter.getInfoContents(marker);
    }

    List<Marker> markers() {
        return markers;
    }

    List<Polygon> polygons() {
        return polygons;
    }

    CameraUpdate camera() {
        return cameraUpdate;
    }
}
