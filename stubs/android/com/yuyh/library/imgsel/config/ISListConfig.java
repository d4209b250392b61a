// Stand-in for com.yuyh.library.imgsel.config.ISListConfig (ImageSelector library): options of
// picking images from the gallery. The stand-in picker (see ISNav) hands back one image, so the
// options are accepted only.
package com.yuyh.library.imgsel.config;

public class ISListConfig {

    private ISListConfig() {
    }

    public static class Builder {

        public Builder multiSelect(boolean multiSelect) {
            return this;
        }

        public Builder rememberSelected(boolean rememberSelected) {
            return this;
        }

        public Builder btnBgColor(int color) {
            return this;
        }

        public Builder btnTextColor(int color) {
            return this;
        }

        public Builder statusBarColor(int color) {
            return this;
        }

        public Builder backResId(int resId) {
            return this;
        }

        public Builder title(String title) {
            return this;
        }

        public Builder titleColor(int color) {
            return this;
        }

        public Builder titleBgColor(int color) {
            return this;
        }

        public Builder needCrop(boolean needCrop) {
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            return this;
        }

        public Builder maxNum(int maxNum) {
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig();
        }
    }
}
