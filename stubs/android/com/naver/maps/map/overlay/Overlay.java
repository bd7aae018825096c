// Stand-in for the Naver map SDK's Overlay (com.naver.maps.map.overlay), which no registry here
// serves: something drawn on a NaverMap, with a tag and a click listener. Setting map shows it on
// that map (null takes it off).
package com.naver.maps.map.overlay;

import com.naver.maps.map.NaverMap;

public abstract class Overlay {
    public interface OnClickListener {
        boolean onClick(Overlay overlay);
    }

    private Object tag;
    private NaverMap map;
    private OnClickListener onClickListener;

    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }

    public NaverMap getMap() { return map; }

    public void setMap(NaverMap map) {
        if (this.map == map) return;
        if (this.map != null) this.map.removeOverlay(this);
        this.map = map;
        if (map != null) map.addOverlay(this);
    }

    public OnClickListener getOnClickListener() { return onClickListener; }
    public void setOnClickListener(OnClickListener listener) { onClickListener = listener; }

    /** Hands a click to the listener; false when there is none or it did not consume the click. */
    public boolean performClick() {
        return onClickListener != null && onClickListener.onClick(this);
    }
}
