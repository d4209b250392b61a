// Stand-in for com.luck.picture.lib.config.PictureMimeType (PictureSelector library): the media
// kinds a picker can open.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private static final int TYPE_VIDEO = 2;

    private PictureMimeType() {
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }
}
