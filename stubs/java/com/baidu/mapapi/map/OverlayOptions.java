// Stand-in for the Baidu map SDK's OverlayOptions: builds the overlay a BaiduMap adds.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create();
}
