// Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector library): one picked media
// file.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
