// Stand-in for the Naver map SDK's CameraPosition (com.naver.maps.map), which no registry here
// serves: where the camera of a NaverMap looks and at which zoom.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

/**
 * Lacks the SDK's tilt and bearing.
 */
public class CameraPosition {
    public final LatLng target;
    public final double zoom;

    public CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
