/*
 * Describes one add or delete action on images or videos, either for goods or category editing or
 * for qualification certification, as isShop chooses. The type field picks one of the four T_
 * constants, index locates the item being deleted, and the two lists hold the image and video URLs
 * involved.
 */
package com.melreria.wm.mode.event;

import java.util.ArrayList;

public class ImgOperateEvent {
    /**
     * The four type codes 1 to 4; type is a plain int, so the constructor accepts any value and
     * receivers must match it against these.
     */
    public static final int T_ADD_IMG = 1;
    public static final int T_ADD_VIDEO = 2;
    public static final int T_DEL_IMG = 3;
    public static final int T_DEL_VIDEO = 4;


    private boolean isShop;//操作的是商品还是分类，否则是资质认证
    private int type;//图片的类型定义见上T_* 4种
    /**
     * Only meaningful for T_DEL_IMG or T_DEL_VIDEO; deleting a video, for example, builds type 4
     * with that video's position in its list.
     */
    private int index;//在删除时的下标值
    /**
     * Both lists are stored by reference, not copied, so later edits by the sender show through to
     * receivers.
     */
    private ArrayList<String> imgUrlList;
    private ArrayList<String> videoUrlList;

    public ImgOperateEvent(boolean isShop, int type, int index, ArrayList<String> imgUrlList, ArrayList<String> videoUrlList) {
        this.isShop = isShop;
        this.type = type;
        this.index = index;
        this.imgUrlList = imgUrlList;
        this.videoUrlList = videoUrlList;
    }

    public boolean isShop() {
        return isShop;
    }

    public void setShop(boolean shop) {
        isShop = shop;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public ArrayList<String> getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(ArrayList<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public ArrayList<String> getVideoUrlList() {
        return videoUrlList;
    }

    public void setVideoUrlList(ArrayList<String> videoUrlList) {
        this.videoUrlList = videoUrlList;
    }

    @Override
    public String toString() {
        return "ImgOperateEvent{" + "isShop=" + isShop + ", type=" + type + ", index=" + index + ", imgUrlList=" + imgUrlList + ", videoUrlList=" + videoUrlList + '}';
    }
}
