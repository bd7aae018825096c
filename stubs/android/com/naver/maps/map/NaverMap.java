// Stand-in for the Naver map SDK's NaverMap (com.naver.maps.map), which no registry here serves:
// the map of one MapFragment. It keeps the overlays put on it, the UI settings and the camera
// (target and zoom, Web-Mercator zoom levels 0..21), and has its MapView redraw on each change.
// addOverlay/removeOverlay/getOverlays are what Overlay.setMap and the view use.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;
import com.naver.maps.map.overlay.Overlay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NaverMap {
    private static final int MAX_ZOOM = 21;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private CameraUpdate pending;
    MapView view;

    NaverMap() {
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    /** Moves the camera now; a fit to bounds waits until the map's view has a size. */
    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraPosition = new CameraPosition(update.target, cameraPosition.zoom);
        } else if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            pending = update;
            return;
        } else {
            LatLngBounds b = update.bounds;
            double roomX = view.getWidth() - 2.0 * update.padding;
            double roomY = view.getHeight() - 2.0 * update.padding;
            double w = worldX(b.getNorthEast().longitude) - worldX(b.getSouthWest().longitude);
            double h = worldY(b.getSouthWest().latitude) - worldY(b.getNorthEast().latitude);
            double zoom = MAX_ZOOM;
            if (roomX <= 0 || roomY <= 0) {
                zoom = 0;
            } else {
                if (w > 0) zoom = Math.min(zoom, log2(roomX / (w * tileSize())));
                if (h > 0) zoom = Math.min(zoom, log2(roomY / (h * tileSize())));
                zoom = Math.max(0, zoom);
            }
            cameraPosition = new CameraPosition(b.getCenter(), zoom);
        }
        pending = null;
        invalidate();
    }

    void onViewSized() {
        if (pending != null) moveCamera(pending);
    }

    public void addOverlay(Overlay overlay) {
        if (!overlays.contains(overlay)) overlays.add(overlay);
        invalidate();
    }

    public void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        invalidate();
    }

    public List<Overlay> getOverlays() { return Collections.unmodifiableList(new ArrayList<>(overlays)); }

    private void invalidate() {
        if (view != null) view.postInvalidate();
    }

    private static double log2(double v) { return Math.log(v) / Math.log(2); }

    static double worldX(double lon) { return (lon + 180.0) / 360.0; }

    static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private double tileSize() {
        return 256.0 * (view == null ? 1f : view.getResources().getDisplayMetrics().density);
    }

    /** Pixel position of a point on the view, for the current camera. */
    float[] toScreen(LatLng p) {
        double s = tileSize() * Math.pow(2, cameraPosition.zoom);
        LatLng c = cameraPosition.target;
        return new float[]{
                (float) ((worldX(p.longitude) - worldX(c.longitude)) * s + view.getWidth() / 2.0),
                (float) ((worldY(p.latitude) - worldY(c.latitude)) * s + view.getHeight() / 2.0)
        };
    }
}
