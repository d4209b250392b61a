package com.melreria.wm.listener;

/**
 * Tells which list (regionType) of a region picker had its item at index chosen.
 */
public interface RegionChangedListener {
    void regionChanged(int regionType, int index);
}
