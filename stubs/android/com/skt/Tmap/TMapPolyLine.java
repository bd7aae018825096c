// Stand-in for the T map SDK's TMapPolyLine (com.skt.Tmap), which no registry here serves: a line
// through the points added to it, with an id, a colour and a width.
package com.skt.Tmap;

import java.util.ArrayList;

public class TMapPolyLine {
    private final ArrayList<TMapPoint> points = new ArrayList<>();
    private String id;
    private int lineColor;
    private float lineWidth;

    public String getID() { return id; }
    public void setID(String id) { this.id = id; }

    public int getLineColor() { return lineColor; }
    public void setLineColor(int color) { lineColor = color; }

    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float width) { lineWidth = width; }

    public void addLinePoint(TMapPoint point) { points.add(point); }

    public ArrayList<TMapPoint> getLinePoint() { return new ArrayList<>(points); }
}
