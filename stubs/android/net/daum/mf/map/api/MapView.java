// Stand-in for the Kakao map SDK's MapView (net.daum.mf.map.api), which no registry here serves.
// A plain View that keeps its markers (POI items), polylines, centre point, zoom level and
// listeners, draws them on a plain background in a Web-Mercator projection (no map tiles), and
// turns taps into the listener calls: a tap on a marker selects it (and opens its callout balloon
// when the item allows it), a tap on an open balloon touches the callout, any other tap is a single
// tap on the map.
package net.daum.mf.map.api;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    public enum MapType { Standard }

    public interface MapViewEventListener {
        void onMapViewInitialized(MapView mapView);
        void onMapViewCenterPointMoved(MapView mapView, MapPoint mapCenterPoint);
        void onMapViewZoomLevelChanged(MapView mapView, int zoomLevel);
        void onMapViewSingleTapped(MapView mapView, MapPoint mapPoint);
        /**
         * This stub never calls onMapViewDoubleTapped, onMapViewLongPressed, onMapViewDragStarted
         * or onMapViewDragEnded, because it has no double-tap, long-press or drag handling, unlike
         * the SDK's MapView, which reports those gestures.
         */
        void onMapViewDoubleTapped(MapView mapView, MapPoint mapPoint);
        void onMapViewLongPressed(MapView mapView, MapPoint mapPoint);
        void onMapViewDragStarted(MapView mapView, MapPoint mapPoint);
        void onMapViewDragEnded(MapView mapView, MapPoint mapPoint);
        void onMapViewMoveFinished(MapView mapView, MapPoint mapPoint);
    }

    public interface POIItemEventListener {
        void onPOIItemSelected(MapView mapView, MapPOIItem poiItem);

        @Deprecated
        void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem poiItem);

        void onCalloutBalloonOfPOIItemTouched(MapView mapView, MapPOIItem poiItem,
                                              MapPOIItem.CalloutBalloonButtonType buttonType);

        /**
         * This stub never calls this method because it has no draggable markers, unlike the SDK,
         * which calls it after the user drags a draggable item to a new point.
         */
        void onDraggablePOIItemMoved(MapView mapView, MapPOIItem poiItem, MapPoint newMapPoint);
    }

    private static final int MIN_LEVEL = -2;
    private static final int MAX_LEVEL = 14;

    private final List<MapPOIItem> poiItems = new ArrayList<>();
    private final List<MapPolyline> polylines = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MapViewEventListener mapViewEventListener;
    private POIItemEventListener poiItemEventListener;
    private MapType mapType = MapType.Standard;
    private MapPoint center = MapPoint.mapPointWithGeoCoord(0, 0);
    private int zoomLevel = 4;
    private CameraUpdate pendingCamera;
    private MapPOIItem balloonItem;
    private boolean initialized;

    public MapView(Activity activity) {
        super(activity);
    }

    public void setMapViewEventListener(MapViewEventListener listener) { mapViewEventListener = listener; }
    public void setPOIItemEventListener(POIItemEventListener listener) { poiItemEventListener = listener; }

    public MapType getMapType() { return mapType; }
    public void setMapType(MapType type) { mapType = type; }

    public void addPOIItem(MapPOIItem item) {
        poiItems.add(item);
        invalidate();
    }

    public void removePOIItem(MapPOIItem item) {
        poiItems.remove(item);
        if (balloonItem == item) balloonItem = null;
        invalidate();
    }

    public MapPOIItem[] getPOIItems() { return poiItems.toArray(new MapPOIItem[0]); }

    public void addPolyline(MapPolyline polyline) {
        polylines.add(polyline);
        invalidate();
    }

    public void removePolyline(MapPolyline polyline) {
        polylines.remove(polyline);
        invalidate();
    }

    public MapPoint getMapCenterPoint() { return center; }
    public int getZoomLevel() { return zoomLevel; }

    /** Moves the centre; there is no animation, so animated is only accepted. */
    public void setMapCenterPoint(MapPoint point, boolean animated) {
        moveTo(point, zoomLevel);
    }

    /** Applies the camera move now, or once the view has a size when it has none yet. */
    public void moveCamera(CameraUpdate update) {
        if (getWidth() == 0 || getHeight() == 0) {
            pendingCamera = update;
            return;
        }
        pendingCamera = null;
        if (update.bounds.isEmpty()) return;
        MapPointBounds b = update.bounds;
        MapPoint mid = MapPoint.mapPointWithGeoCoord((b.minLat + b.maxLat) / 2, (b.minLon + b.maxLon) / 2);
        int level = MAX_LEVEL;
        float roomX = getWidth() - 2f * update.padding;
        float roomY = getHeight() - 2f * update.padding;
        for (int l = MIN_LEVEL; l <= MAX_LEVEL; l++) {
            double scale = worldSize(l);
            double w = (worldX(b.maxLon) - worldX(b.minLon)) * scale;
            double h = (worldY(b.minLat) - worldY(b.maxLat)) * scale;
            if (roomX > 0 && roomY > 0 && w <= roomX && h <= roomY) {
                level = l;
                break;
            }
        }
        moveTo(mid, level);
    }

    private void moveTo(MapPoint point, int level) {
        boolean zoomed = level != zoomLevel;
        center = point;
        zoomLevel = level;
        invalidate();
        if (mapViewEventListener != null) {
            mapViewEventListener.onMapViewCenterPointMoved(this, center);
            if (zoomed) mapViewEventListener.onMapViewZoomLevelChanged(this, zoomLevel);
            mapViewEventListener.onMapViewMoveFinished(this, center);
        }
    }

    // Web-Mercator: x and y of the whole world in 0..1, scaled by the level's world size in pixels.
    private static double worldX(double lon) { return (lon + 180.0) / 360.0; }

    private static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    /** World size in pixels at a level: each level up halves the scale. */
    private double worldSize(int level) {
        return 256.0 * getResources().getDisplayMetrics().density * Math.pow(2, 19 - level);
    }

    private float screenX(MapPoint p) {
        double s = worldSize(zoomLevel);
        return (float) ((worldX(p.getMapPointGeoCoord().longitude) - worldX(center.getMapPointGeoCoord().longitude)) * s + getWidth() / 2.0);
    }

    private float screenY(MapPoint p) {
        double s = worldSize(zoomLevel);
        return (float) ((worldY(p.getMapPointGeoCoord().latitude) - worldY(center.getMapPointGeoCoord().latitude)) * s + getHeight() / 2.0);
    }

    private MapPoint pointAt(float x, float y) {
        double s = worldSize(zoomLevel);
        double wx = worldX(center.getMapPointGeoCoord().longitude) + (x - getWidth() / 2.0) / s;
        double wy = worldY(center.getMapPointGeoCoord().latitude) + (y - getHeight() / 2.0) / s;
        double lon = wx * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return MapPoint.mapPointWithGeoCoord(lat, lon);
    }

    private RectF markerRect(MapPOIItem item) {
        float x = screenX(item.getMapPoint());
        float y = screenY(item.getMapPoint());
        Bitmap bmp = item.getMarkerType() == MapPOIItem.MarkerType.CustomImage ? item.getCustomImageBitmap() : null;
        float w, h;
        // The bitmap keeps its own pixel size whatever isCustomImageAutoscale says, unlike the
        // SDK, which scales custom images to the screen density when autoscale is on.
        if (bmp != null) {
            w = bmp.getWidth();
            h = bmp.getHeight();
        } else {
            w = h = 16 * getResources().getDisplayMetrics().density;
        }
        return new RectF(x - w / 2, y - h, x + w / 2, y);
    }

    private RectF balloonRect(MapPOIItem item) {
        RectF m = markerRect(item);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
        String name = item.getItemName() == null ? "" : item.getItemName();
        float w = paint.measureText(name) + 16 * getResources().getDisplayMetrics().density;
        float h = paint.getTextSize() * 2;
        return new RectF(m.centerX() - w / 2, m.top - h, m.centerX() + w / 2, m.top);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialized) {
            initialized = true;
            if (mapViewEventListener != null) mapViewEventListener.onMapViewInitialized(this);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pendingCamera != null && w > 0 && h > 0) moveCamera(pendingCamera);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(242, 239, 233));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        for (MapPolyline line : polylines) {
            MapPoint[] pts = line.getMapPoints();
            paint.setColor(line.getLineColor());
            for (int i = 1; i < pts.length; i++) {
                canvas.drawLine(screenX(pts[i - 1]), screenY(pts[i - 1]), screenX(pts[i]), screenY(pts[i]), paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (MapPOIItem item : poiItems) {
            if (item.getMapPoint() == null) continue;
            RectF r = markerRect(item);
            Bitmap bmp = item.getMarkerType() == MapPOIItem.MarkerType.CustomImage ? item.getCustomImageBitmap() : null;
            if (bmp != null) {
                canvas.drawBitmap(bmp, r.left, r.top, null);
            } else {
                paint.setColor(Color.BLUE);
                canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 2, paint);
            }
        }
        if (balloonItem != null && balloonItem.getMapPoint() != null) {
            RectF b = balloonRect(balloonItem);
            paint.setColor(Color.WHITE);
            canvas.drawRect(b, paint);
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(balloonItem.getItemName() == null ? "" : balloonItem.getItemName(),
                    b.centerX(), b.centerY() + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        // Only the finger lift is handled, so every lift counts as a tap, even after a long slide.
        // Unlike the SDK's map, this stub cannot be dragged or pinch-zoomed by the user.
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        performClick();
        float x = event.getX();
        float y = event.getY();
        if (balloonItem != null && balloonItem.getMapPoint() != null && balloonRect(balloonItem).contains(x, y)) {
            if (poiItemEventListener != null) {
                poiItemEventListener.onCalloutBalloonOfPOIItemTouched(this, balloonItem);
                poiItemEventListener.onCalloutBalloonOfPOIItemTouched(this, balloonItem,
                        MapPOIItem.CalloutBalloonButtonType.MainButton);
            }
            return true;
        }
        for (int i = poiItems.size() - 1; i >= 0; i--) {
            MapPOIItem item = poiItems.get(i);
            if (item.getMapPoint() != null && markerRect(item).contains(x, y)) {
                balloonItem = item.isShowCalloutBalloonOnTouch() ? item : null;
                invalidate();
                if (poiItemEventListener != null) poiItemEventListener.onPOIItemSelected(this, item);
                return true;
            }
        }
        balloonItem = null;
        invalidate();
        if (mapViewEventListener != null) mapViewEventListener.onMapViewSingleTapped(this, pointAt(x, y));
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
