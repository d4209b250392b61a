/*
 * Builds a tree of regions, where each Region adds to BaseRegion a SubArea list of child Region
 * objects. toString prints only that list, and it recurses through every level because the list
 * prints each child's own toString.
 */
package com.melreria.wm.mode.bean;

import java.util.List;

public class Region extends BaseRegion{


    private List<Region> SubArea;

    public List<Region> getSubArea() {
        return SubArea;
    }

    public void setSubArea(List<Region> subArea) {
        SubArea = subArea;
    }

    @Override
    public String toString() {
        return "Region{" +
                "SubArea=" + SubArea +
                '}';
    }
}
