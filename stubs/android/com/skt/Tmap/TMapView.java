// Stand-in for the T map SDK's TMapView (com.skt.Tmap), which no registry here serves. A plain View
// that keeps the API key, its markers and polylines by id, the centre point and zoom level
// (Web-Mercator levels 0..19) and the click callback, draws lines and markers on a plain
// background (no map tiles), and reports a press and its release with the markers under the finger.
package com.skt.Tmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.skt.Tmap.poi_item.TMapPOIItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class TMapView extends View {
    public interface OnClickListenerCallback {
        boolean onPressEvent(ArrayList<TMapMarkerItem> markerList, ArrayList<TMapPOIItem> poiList,
                             TMapPoint point, PointF pointF);

        boolean onPressUpEvent(ArrayList<TMapMarkerItem> markerList, ArrayList<TMapPOIItem> poiList,
                               TMapPoint point, PointF pointF);
    }

    private static final int MAX_ZOOM = 19;

    private final Map<String, TMapMarkerItem> markers = new LinkedHashMap<>();
    private final Map<String, TMapPolyLine> polyLines = new LinkedHashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String apiKey;
    private double centerLat;
    private double centerLon;
    private int zoomLevel = 15;
    private double[] pendingSpan;
    private OnClickListenerCallback clickCallback;

    public TMapView(Context context) {
        super(context);
    }

    /**
     * The key is only stored here; the SDK's TMapView authenticates with it.
     */
    public void setSKTMapApiKey(String key) { apiKey = key; }

    public void addMarkerItem(String id, TMapMarkerItem item) {
        markers.put(id, item);
        invalidate();
    }

    public void removeMarkerItem(String id) {
        markers.remove(id);
        invalidate();
    }

    public TMapMarkerItem getMarkerItemFromID(String id) { return markers.get(id); }

    public void addTMapPolyLine(String id, TMapPolyLine line) {
        polyLines.put(id, line);
        invalidate();
    }

    public void removeTMapPolyLine(String id) {
        polyLines.remove(id);
        invalidate();
    }

    public TMapPolyLine getPolyLineFromID(String id) { return polyLines.get(id); }

    public void setCenterPoint(double longitude, double latitude) {
        centerLon = longitude;
        centerLat = latitude;
        invalidate();
    }

    public TMapPoint getCenterPoint() { return new TMapPoint(centerLat, centerLon); }

    public void setZoomLevel(int level) {
        zoomLevel = Math.max(0, Math.min(MAX_ZOOM, level));
        invalidate();
    }

    public int getZoomLevel() { return zoomLevel; }

    /** Picks the closest zoom level at which both spans fit the view; waits for a size if it has none. */
    public void zoomToSpan(double latSpan, double lonSpan) {
        if (getWidth() == 0 || getHeight() == 0) {
            pendingSpan = new double[]{latSpan, lonSpan};
            return;
        }
        pendingSpan = null;
        double w = lonSpan / 360.0;
        double h = Math.abs(worldY(centerLat + latSpan / 2) - worldY(centerLat - latSpan / 2));
        int level = MAX_ZOOM;
        while (level > 0 && (w * worldSize(level) > getWidth() || h * worldSize(level) > getHeight())) level--;
        setZoomLevel(level);
    }

    public void setOnClickListenerCallBack(OnClickListenerCallback callback) { clickCallback = callback; }

    private static double worldX(double lon) { return (lon + 180.0) / 360.0; }

    private static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private double worldSize(int level) {
        return 256.0 * getResources().getDisplayMetrics().density * Math.pow(2, level);
    }

    private float[] toScreen(TMapPoint p) {
        double s = worldSize(zoomLevel);
        return new float[]{
                (float) ((worldX(p.getLongitude()) - worldX(centerLon)) * s + getWidth() / 2.0),
                (float) ((worldY(p.getLatitude()) - worldY(centerLat)) * s + getHeight() / 2.0)
        };
    }

    private TMapPoint pointAt(float x, float y) {
        double s = worldSize(zoomLevel);
        double wx = worldX(centerLon) + (x - getWidth() / 2.0) / s;
        double wy = worldY(centerLat) + (y - getHeight() / 2.0) / s;
        return new TMapPoint(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy)))), wx * 360.0 - 180.0);
    }

    private RectF markerRect(TMapMarkerItem item) {
        float[] p = toScreen(item.getTMapPoint());
        Bitmap bmp = item.getIcon();
        float d = getResources().getDisplayMetrics().density;
        float w = bmp != null ? bmp.getWidth() : 16 * d;
        float h = bmp != null ? bmp.getHeight() : 16 * d;
        return new RectF(p[0] - w / 2, p[1] - h, p[0] + w / 2, p[1]);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pendingSpan != null && w > 0 && h > 0) zoomToSpan(pendingSpan[0], pendingSpan[1]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(242, 239, 233));
        float d = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        for (TMapPolyLine line : polyLines.values()) {
            ArrayList<TMapPoint> pts = line.getLinePoint();
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth() * d);
            for (int i = 1; i < pts.size(); i++) {
                float[] a = toScreen(pts.get(i - 1));
                float[] b = toScreen(pts.get(i));
                canvas.drawLine(a[0], a[1], b[0], b[1], paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (TMapMarkerItem item : markers.values()) {
            if (item.getTMapPoint() == null) continue;
            RectF r = markerRect(item);
            if (item.getIcon() != null) {
                canvas.drawBitmap(item.getIcon(), r.left, r.top, null);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 2, paint);
            }
        }
    }

    /** Markers under (x, y), topmost first. */
    private ArrayList<TMapMarkerItem> markersAt(float x, float y) {
        ArrayList<TMapMarkerItem> hit = new ArrayList<>();
        for (TMapMarkerItem item : markers.values()) {
            if (item.getTMapPoint() != null && markerRect(item).contains(x, y)) hit.add(0, item);
        }
        return hit;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Moves other than a press or release go to View here, so dragging never pans the map as
        // it does on the SDK's TMapView.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP) performClick();
        if (clickCallback == null) return true;
        float x = event.getX();
        float y = event.getY();
        ArrayList<TMapMarkerItem> hit = markersAt(x, y);
        TMapPoint point = pointAt(x, y);
        PointF pointF = new PointF(x, y);
        if (action == MotionEvent.ACTION_DOWN) {
            clickCallback.onPressEvent(hit, new ArrayList<>(), point, pointF);
        } else {
            clickCallback.onPressUpEvent(hit, new ArrayList<>(), point, pointF);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
