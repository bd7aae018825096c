// Stand-in for the T map SDK's TMapMarkerItem (com.skt.Tmap), which no registry here serves: a
// marker with its id, point, name and icon.
package com.skt.Tmap;

import android.graphics.Bitmap;

public class TMapMarkerItem {
    private String id;
    private TMapPoint point;
    private String name;
    private Bitmap icon;

    public String getID() { return id; }
    public void setID(String id) { this.id = id; }

    public TMapPoint getTMapPoint() { return point; }
    public void setTMapPoint(TMapPoint point) { this.point = point; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public Bitmap getIcon() { return icon; }
    public void setIcon(Bitmap icon) { this.icon = icon; }
}
