// Stand-in for the Kakao map SDK's MapPolyline (net.daum.mf.map.api), which no registry here
// serves: a line through the points added to it, in one colour.
package net.daum.mf.map.api;

import java.util.ArrayList;
import java.util.List;

public class MapPolyline {
    private final List<MapPoint> points = new ArrayList<>();
    private int lineColor;

    public int getLineColor() { return lineColor; }
    public void setLineColor(int color) { lineColor = color; }

    public void addPoint(MapPoint point) { points.add(point); }

    public MapPoint[] getMapPoints() { return points.toArray(new MapPoint[0]); }
}
