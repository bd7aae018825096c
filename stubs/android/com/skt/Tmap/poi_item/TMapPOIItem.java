// Stand-in for the T map SDK's TMapPOIItem (com.skt.Tmap.poi_item), which no registry here serves:
// the app only names the type (the press callbacks' list of POIs, always empty here).
package com.skt.Tmap.poi_item;

public class TMapPOIItem {
}
