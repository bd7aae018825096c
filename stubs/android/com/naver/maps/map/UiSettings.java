// Stand-in for the Naver map SDK's UiSettings (com.naver.maps.map), which no registry here serves:
// the gesture and control switches the app sets (kept; the stand-in map has no gestures).
package com.naver.maps.map;

public class UiSettings {
    private boolean zoomGesturesEnabled = true;
    private boolean zoomControlEnabled = true;
    private boolean scrollGesturesEnabled = true;

    UiSettings() {
    }

    public boolean isZoomGesturesEnabled() { return zoomGesturesEnabled; }
    public void setZoomGesturesEnabled(boolean enabled) { zoomGesturesEnabled = enabled; }

    public boolean isZoomControlEnabled() { return zoomControlEnabled; }
    public void setZoomControlEnabled(boolean enabled) { zoomControlEnabled = enabled; }

    public boolean isScrollGesturesEnabled() { return scrollGesturesEnabled; }
    public void setScrollGesturesEnabled(boolean enabled) { scrollGesturesEnabled = enabled; }
}
