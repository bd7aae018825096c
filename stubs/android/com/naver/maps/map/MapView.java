// Stand-in for the Naver map SDK's MapView (com.naver.maps.map), which no registry here serves:
// the plain View a MapFragment shows. It draws its NaverMap's path overlays and markers on a plain
// background (no map tiles), and a tap on a marker goes to that marker's click listener.
package com.naver.maps.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;
import com.naver.maps.map.overlay.PathOverlay;

import java.util.List;

public class MapView extends View {
    private final NaverMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    MapView(Context context, NaverMap map) {
        super(context);
        this.map = map;
        map.view = this;
    }

    private float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    private RectF markerRect(Marker marker) {
        float[] p = map.toScreen(marker.getPosition());
        Bitmap bmp = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
        float w = bmp != null ? bmp.getWidth() : dp(16);
        float h = bmp != null ? bmp.getHeight() : dp(16);
        return new RectF(p[0] - w / 2, p[1] - h, p[0] + w / 2, p[1]);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) map.onViewSized();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(242, 239, 233));
        List<Overlay> overlays = map.getOverlays();
        paint.setStyle(Paint.Style.STROKE);
        for (Overlay o : overlays) {
            if (!(o instanceof PathOverlay)) continue;
            PathOverlay path = (PathOverlay) o;
            paint.setColor(path.getColor());
            // The width is scaled by display density here as if it were in dp, while the SDK's
            // PathOverlay width is in pixels.
            paint.setStrokeWidth(dp(path.getWidth()));
            List<LatLng> coords = path.getCoords();
            for (int i = 1; i < coords.size(); i++) {
                float[] a = map.toScreen(coords.get(i - 1));
                float[] b = map.toScreen(coords.get(i));
                canvas.drawLine(a[0], a[1], b[0], b[1], paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(12));
        for (Overlay o : overlays) {
            if (!(o instanceof Marker) || ((Marker) o).getPosition() == null) continue;
            Marker marker = (Marker) o;
            RectF r = markerRect(marker);
            Bitmap bmp = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (bmp != null) {
                canvas.drawBitmap(bmp, r.left, r.top, null);
            } else {
                paint.setColor(Color.GREEN);
                canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 2, paint);
            }
            paint.setColor(Color.BLACK);
            canvas.drawText(marker.getCaptionText() == null ? "" : marker.getCaptionText(),
                    r.centerX(), r.bottom + paint.getTextSize(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap reaches the markers here; drags and pinches never pan or zoom the camera,
        // unlike the SDK's MapView gestures.
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        performClick();
        List<Overlay> overlays = map.getOverlays();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay o = overlays.get(i);
            if (o instanceof Marker && ((Marker) o).getPosition() != null
                    && markerRect((Marker) o).contains(event.getX(), event.getY())) {
                if (o.performClick()) break;
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
