// Stand-in for the Naver map SDK's PathOverlay (com.naver.maps.map.overlay), which no registry here
// serves: a line through coordinates, with a width and a colour.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PathOverlay extends Overlay {
    private List<LatLng> coords = new ArrayList<>();
    private int width;
    private int color;

    public List<LatLng> getCoords() { return coords; }
    /**
     * Takes fewer than two points here; the SDK's PathOverlay throws IllegalArgumentException.
     */
    public void setCoords(List<LatLng> coords) { this.coords = new ArrayList<>(coords); }

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
}
