// Stand-in for the Naver map SDK's OverlayImage (com.naver.maps.map.overlay), which no registry
// here serves: the bitmap a marker is drawn with.
package com.naver.maps.map.overlay;

import android.graphics.Bitmap;

public class OverlayImage {
    private final Bitmap bitmap;

    private OverlayImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static OverlayImage fromBitmap(Bitmap bitmap) {
        return new OverlayImage(bitmap);
    }

    public Bitmap getBitmap() { return bitmap; }
}
