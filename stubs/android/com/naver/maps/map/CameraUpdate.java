// Stand-in for the Naver map SDK's CameraUpdate (com.naver.maps.map), which no registry here serves:
// a camera move to a point, or one that fits bounds with a padding in pixels.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

public class CameraUpdate {
    final LatLng target;
    final LatLngBounds bounds;
    final int padding;

    private CameraUpdate(LatLng target, LatLngBounds bounds, int padding) {
        this.target = target;
        this.bounds = bounds;
        this.padding = padding;
    }

    public static CameraUpdate scrollTo(LatLng target) {
        return new CameraUpdate(target, null, 0);
    }

    public static CameraUpdate fitBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, bounds, padding);
    }
}
