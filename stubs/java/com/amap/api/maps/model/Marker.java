// Plain stand-in for AMap (com.amap.api.maps) Marker: the served map SDK needs native Android libraries that cannot run on this host; written for this app.
package com.amap.api.maps.model;

/** Made by AMap.addMarker; onChange redraws the map. */
public final class Marker {
    private final MarkerOptions options;
    private final Runnable onChange;
    private Object object;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, Runnable onChange) {
        this.options = options;
        this.onChange = onChange;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /** The map asks its InfoWindowAdapter for the window's view and shows it above the marker. */
    public void showInfoWindow() {
        infoWindowShown = true;
        onChange.run();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        onChange.run();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
