// Stand-in for com.yuyh.library.imgsel.config.ISCameraConfig (ImageSelector library): options of
// taking a photo. The stand-in camera (see ISNav) needs none of them, so they are accepted only.
package com.yuyh.library.imgsel.config;

public class ISCameraConfig {

    private ISCameraConfig() {
    }

    public static class Builder {

        public Builder needCrop(boolean needCrop) {
            return this;
        }

        public ISCameraConfig build() {
            return new ISCameraConfig();
        }
    }
}
