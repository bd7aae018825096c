// Stand-in for the Kakao map SDK's CameraUpdate (net.daum.mf.map.api), which no registry here
// serves: a camera move that fits bounds with a padding, made by CameraUpdateFactory.
package net.daum.mf.map.api;

public class CameraUpdate {
    final MapPointBounds bounds;
    final int padding;

    CameraUpdate(MapPointBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }
}
