// Stand-in for the Kakao map SDK's CameraUpdateFactory (net.daum.mf.map.api), which no registry
// here serves: makes the camera move that fits a MapPointBounds.
package net.daum.mf.map.api;

public class CameraUpdateFactory {
    public static CameraUpdate newMapPointBounds(MapPointBounds bounds, int padding) {
        return new CameraUpdate(bounds, padding);
    }
}
