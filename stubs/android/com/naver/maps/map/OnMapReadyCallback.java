// Stand-in for the Naver map SDK's OnMapReadyCallback (com.naver.maps.map), which no registry here
// serves: told when a MapFragment's NaverMap can take overlays.
package com.naver.maps.map;

public interface OnMapReadyCallback {
    void onMapReady(NaverMap naverMap);
}
