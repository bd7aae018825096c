// Stand-in for the Kakao map SDK's MapPOIItem (net.daum.mf.map.api), which no registry here serves:
// a marker with its tag, name, point, image and whether a touch opens its callout balloon.
package net.daum.mf.map.api;

import android.graphics.Bitmap;

public class MapPOIItem {
    public enum MarkerType { BluePin, CustomImage }

    public enum CalloutBalloonButtonType { MainButton }

    private int tag;
    private String itemName;
    private MarkerType markerType = MarkerType.BluePin;
    private boolean showCalloutBalloonOnTouch = true;
    private Bitmap customImageBitmap;
    private boolean customImageAutoscale = true;
    private MapPoint mapPoint;

    public int getTag() { return tag; }
    public void setTag(int tag) { this.tag = tag; }

    public String getItemName() { return itemName; }
    public void setItemName(String itemName) { this.itemName = itemName; }

    public MarkerType getMarkerType() { return markerType; }
    public void setMarkerType(MarkerType markerType) { this.markerType = markerType; }

    public boolean isShowCalloutBalloonOnTouch() { return showCalloutBalloonOnTouch; }
    public void setShowCalloutBalloonOnTouch(boolean show) { showCalloutBalloonOnTouch = show; }

    public Bitmap getCustomImageBitmap() { return customImageBitmap; }
    public void setCustomImageBitmap(Bitmap bitmap) { customImageBitmap = bitmap; }

    public boolean isCustomImageAutoscale() { return customImageAutoscale; }
    public void setCustomImageAutoscale(boolean autoscale) { customImageAutoscale = autoscale; }

    public MapPoint getMapPoint() { return mapPoint; }
    public void setMapPoint(MapPoint mapPoint) { this.mapPoint = mapPoint; }
}
