// Stand-in for the T map SDK's TMapPoint (com.skt.Tmap), which no registry here serves: a point
// given latitude first, then longitude.
package com.skt.Tmap;

public class TMapPoint {
    private final double latitude;
    private final double longitude;

    public TMapPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
}
