// Stand-in for com.yuyh.library.imgsel.common.Constant (ImageSelector library): the picker's
// shared list of selected paths.
package com.yuyh.library.imgsel.common;

import java.util.ArrayList;

public class Constant {

    public static ArrayList<String> imageList = new ArrayList<>();

    private Constant() {
    }
}
