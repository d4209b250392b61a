/*
 * Holds one comment with its author, text, score, images, optional video, praise count and the
 * parent it replies to. Images arrive as one string, sourceImgs; getImgUrlList splits it with
 * Helper.str2List and caches the result. getUrlList builds and caches a media list of those images
 * followed by the video. isVideo relies on that order and treats any position past the images as
 * the video. The caches are never refreshed, so changing sourceImgs or video after the first call
 * does not update them.
 */
package com.melreria.wm.mode.bean;

import android.text.TextUtils;

import com.melreria.wm.common.utils.Helper;

import java.util.ArrayList;

public class CommentInfo {

    private String Id;
    private String userimg;
    private String username;
    private String createtime;
    private String sourceContent;
    private String sourceImgs;
    /**
     * Score as text; getScore parses it.
     */
    private String sourceScore;
    private int praiseNum;
    private String pidUsername;
    private String pidContent;
    private String video;
    /**
     * hasPraised counts this as praised only when it is non-null and has a non-empty id.
     */
    private PraiseInfo praise;
    private int type;

    /**
     * Lazy caches built by getImgUrlList and getUrlList; null means not yet built.
     */
    private ArrayList<String> imgUrlList;
    private ArrayList<String> urlList;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getSourceContent() {
        return sourceContent;
    }

    public void setSourceContent(String sourceContent) {
        this.sourceContent = sourceContent;
    }

    public String getSourceImgs() {
        return sourceImgs;
    }

    public void setSourceImgs(String sourceImgs) {
        this.sourceImgs = sourceImgs;
    }

    public String getSourceScore() {
        return sourceScore;
    }

    public void setSourceScore(String sourceScore) {
        this.sourceScore = sourceScore;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getPidUsername() {
        return pidUsername;
    }

    public void setPidUsername(String pidUsername) {
        this.pidUsername = pidUsername;
    }

    public String getPidContent() {
        return pidContent;
    }

    public void setPidContent(String pidContent) {
        this.pidContent = pidContent;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PraiseInfo getPraise() {
        return praise;
    }

    public void setPraise(PraiseInfo praise) {
        this.praise = praise;
    }

    /**
     * Returns 0 for null or non-numeric text; "4.5" gives 4.5f.
     */
    public float getScore() {
        try {
            return Float.parseFloat(sourceScore);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Only a non-null result is cached, so if Helper.str2List returns null, each later call runs
     * it again.
     */
    public ArrayList<String> getImgUrlList() {
        if (imgUrlList != null) {
            return imgUrlList;
        }
        imgUrlList = Helper.str2List(sourceImgs);
        return imgUrlList;
    }

    /**
     * Adds the images first, then the video, so with 3 images and a video the video sits at index
     * 3. An empty or null video is skipped. Later calls return the same cached list.
     */
    public ArrayList<String> getUrlList() {
        if (urlList != null) {
            return urlList;
        }
        urlList = new ArrayList<>();
        ArrayList<String> list = getImgUrlList();
        if (list != null && !list.isEmpty()) {
            urlList.addAll(list);
        }
        if (!TextUtils.isEmpty(video)) {
            urlList.add(video);
        }
        return urlList;
    }

    /**
     * Calls getImgUrlList first so the cache exists before imgUrlList.size() is read. With 3
     * images, positions 0 to 2 are images and 3 onward count as video. With no image list at all,
     * every position counts as video.
     */
    public boolean isVideo(int position) {
        return getImgUrlList() == null || position >= imgUrlList.size();
    }

    /**
     * True only when a praise record exists and its id is not empty.
     */
    public boolean hasPraised() {
        return praise != null && !TextUtils.isEmpty(praise.getId());
    }

    @Override
    public String toString() {
        return "CommentInfo{" +
                "Id='" + Id + '\'' +
                ", userimg='" + userimg + '\'' +
                ", username='" + username + '\'' +
                ", createtime='" + createtime + '\'' +
                ", sourceContent='" + sourceContent + '\'' +
                ", sourceImgs='" + sourceImgs + '\'' +
                ", sourceScore='" + sourceScore + '\'' +
                ", praiseNum='" + praiseNum + '\'' +
                ", pidUsername='" + pidUsername + '\'' +
                ", pidContent='" + pidContent + '\'' +
                ", video='" + video + '\'' +
                ", praise='" + praise + '\'' +
                ", type=" + type +
                ", imgUrlList=" + imgUrlList +
                ", urlList=" + urlList +
                '}';
    }
}
