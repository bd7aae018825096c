// Stand-in for the Kakao map SDK's MapPointBounds (net.daum.mf.map.api), which no registry here
// serves: the smallest latitude/longitude box around the points added to it.
package net.daum.mf.map.api;

public class MapPointBounds {
    double minLat = Double.NaN, maxLat, minLon, maxLon;

    public void add(MapPoint point) {
        MapPoint.GeoCoordinate g = point.getMapPointGeoCoord();
        if (Double.isNaN(minLat)) {
            minLat = maxLat = g.latitude;
            minLon = maxLon = g.longitude;
        } else {
            minLat = Math.min(minLat, g.latitude);
            maxLat = Math.max(maxLat, g.latitude);
            minLon = Math.min(minLon, g.longitude);
            maxLon = Math.max(maxLon, g.longitude);
        }
    }

    boolean isEmpty() { return Double.isNaN(minLat); }
}
