// Stand-in for the Naver map SDK's Marker (com.naver.maps.map.overlay), which no registry here
// serves: a point overlay with a caption and an icon.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

public class Marker extends Overlay {
    private LatLng position;
    private String captionText = "";
    /**
     * Null until set, unlike the SDK Marker's default icon.
     */
    private OverlayImage icon;

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }

    public String getCaptionText() { return captionText; }
    public void setCaptionText(String text) { captionText = text; }

    public OverlayImage getIcon() { return icon; }
    public void setIcon(OverlayImage icon) { this.icon = icon; }
}
