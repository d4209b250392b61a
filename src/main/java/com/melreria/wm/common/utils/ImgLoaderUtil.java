/*
 * Builds configurations for the ISNav image selector and camera, and registers how it displays
 * images. initImgLoader must run before the selector shows images, because it routes every image
 * load through GlideUtil. Both config builders first clear the library's shared
 * Constant.imageList, so a new picker starts with nothing selected even though rememberSelected is
 * on.
 */
package com.melreria.wm.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.melreria.wm.R;
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.common.glide.GlideUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.Constant;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

public class ImgLoaderUtil {
    public static final String CODE_FILE_PATH = "result";
    /**
     * Default selection limit applied by the two-argument getSelectConfig.
     */
    public static final int DEF_IMG_MAX_NUM = 5;   //图片选择的默认最大数量
    public static final int DEF_VIDEO_MAX_NUM = 1;  //视频选择的默认最大数量
    public static final int MAX_VIDEO_SECONDS = 60;

    /**
     * 获取相机配置
     * @param isCrop    是否裁剪
     * @return     配置
     */
    public static ISCameraConfig getCameraConfig(boolean isCrop) {
        // Clears the shared selection list before building, so images chosen in an earlier session
        // are not carried into this capture.
        if(Constant.imageList != null) {
            Constant.imageList.clear();
        }

        ISCameraConfig config = new ISCameraConfig.Builder()
                .needCrop(isCrop)
                .build();
        return config;
    }

    /**
     * 获取图片选择配置
     * @param isMulti  是否多选
     * @param isCrop    是否裁剪
     * @return     配置
     */
    public static ISListConfig getSelectConfig(boolean isMulti, boolean isCrop) {
        return getSelectConfig(isMulti, isCrop, DEF_IMG_MAX_NUM);
    }

    /**
     * 获取图片选择配置
     * @param isMulti       是否多选
     * @param isCrop        是否裁剪
     * @param maxNum        最大可选数量
     * @return     配置
     */
    public static ISListConfig getSelectConfig(boolean isMulti, boolean isCrop, int maxNum) {
        if(Constant.imageList != null) {
            Constant.imageList.clear();
        }

        // The camera entry is turned off inside the list picker; capture goes through
        // getCameraConfig instead. Colours are read from BaseApp resources when the config is
        // built.
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(isMulti)
                .rememberSelected(true)
                .btnBgColor(Color.TRANSPARENT)
                .btnTextColor(ContextCompat.getColor(BaseApp.getInstance(), R.color.green_color))
                .statusBarColor(ContextCompat.getColor(BaseApp.getInstance(), R.color.white))
                .backResId(R.drawable.icon_black_back)
                .title(Helper.getStr(R.string.select_img))
                .titleColor(ContextCompat.getColor(BaseApp.getInstance(), R.color.font_color))
                .titleBgColor(ContextCompat.getColor(BaseApp.getInstance(), R.color.white))
                .needCrop(isCrop)
                .needCamera(false)
                .maxNum(maxNum)
                .build();
        return config;
    }

    public static void initImgLoader() {
        // Replaces the selector's image loader so that every thumbnail and preview is loaded by
        // GlideUtil.loadImg.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                GlideUtil.loadImg(imageView, path);
            }
        });
    }
}
