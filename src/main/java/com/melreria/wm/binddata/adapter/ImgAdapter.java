/*
 * Shows a grid of picked images followed by picked videos, then one or two add tiles. dataList is
 * the flattened image-then-video list that setData rebuilds. Positions below imgUrlList.size() are
 * images, and positions from there up to dataList.size() are videos. The tile at dataList.size()
 * adds images, and when video adding is on, the tile after it adds videos. Add and delete taps
 * post an ImgOperateEvent over EventBus carrying the current lists, while content taps open the
 * image viewer or the video player.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.CommentImgAddHolder;
import com.melreria.wm.binddata.holder.ImgAddHolder;
import com.melreria.wm.binddata.holder.ImgContentHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.ViewType;
import com.melreria.wm.mode.event.ImgOperateEvent;
import com.melreria.wm.ui.activity.ScanImgActivity;
import com.melreria.wm.ui.activity.VideoActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Holds imgUrlList followed by videoUrlList and is rebuilt only by initDataList; the adapter's
     * positions index into it.
     */
    private List<String> dataList = new ArrayList<>();
    private ArrayList<String> imgUrlList = new ArrayList<>();
    private ArrayList<String> videoUrlList = new ArrayList<>();
    /**
     * 是否支持添加视频
     */
    private boolean showAddVideo;
    /**
     * 是否显示上传提示
     */
    private boolean showTxtImg;

    /**
     * 是否时店铺评论
     */
    private boolean isShop;

    /**
     * 评论位置
     */
    private int commentIndex;


    /**
     * showAddVideo adds a second add tile for videos. showTxtImg switches the add tile to the
     * text-style holder and gives content holders a nonzero text size dimension.
     */
    public ImgAdapter(Context context, boolean showAddVideo, boolean showTxtImg) {
        this.context = context;
        this.showAddVideo = showAddVideo;
        this.showTxtImg = showTxtImg;
    }

    public ImgAdapter(Context context) {
        this(context, false, false);
    }

    public void setData(ArrayList<String> imgUrlList) {
        // Images only: no video list, the shop flag false and comment index 0.
        setData(false, 0, imgUrlList, null);
    }

    /**
     * isShop and commentIndex are not used for display; they are only copied into each posted
     * ImgOperateEvent.
     */
    public void setData(boolean isShop, int commentIndex, ArrayList<String> imgUrlList, ArrayList<String> videoUrlList) {
        this.isShop = isShop;
        this.commentIndex = commentIndex;
        this.imgUrlList = imgUrlList;
        this.videoUrlList = videoUrlList;
        // A null image list is replaced by an empty one, but a null video list stays null; the
        // checks and isVideo below allow for that.
        if (this.imgUrlList == null) {
            this.imgUrlList = new ArrayList<>();
        }
        initDataList();
        notifyDataSetChanged();
    }

    private static final int ADD_ITEM = ViewType.V_T_IMG_ADD;//添加视频 图片
    private static final int IMG_ITEM = ViewType.V_T_IMG_CONTENT;//图片


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Both add positions share ADD_ITEM, so the holder kind depends only on showTxtImg.
        // onBindViewHolder then chooses image or video from the position.
        if (viewType == ADD_ITEM) {
            if (showTxtImg) {
                return new CommentImgAddHolder(LayoutInflater.from(context), viewGroup);
            } else {
                return new ImgAddHolder(LayoutInflater.from(context), viewGroup);
            }
        } else {
            return new ImgContentHolder(LayoutInflater.from(context), viewGroup, showTxtImg ? (int) Helper.getDimen(R.dimen.add_img_text_size) : 0);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ImgAddHolder) {
            // The position equal to dataList.size() is the image add tile, and the one after it is
            // the video add tile. For example, 2 images and 1 video with video adding on give
            // positions 0 to 2 as content, 3 as add image and 4 as add video.
            if (position == dataList.size()) {
                ImgAddHolder holder = (ImgAddHolder) viewHolder;
                holder.getIcon().setImageResource(R.drawable.icon_add_img);
                holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!checkImgNum()) {
                            return;
                        }
                        // Event code 1 is posted for adding images and 2 for adding videos, while
                        // deletions use 3 for an image and 4 for a video.
                        EventBus.getDefault().post(new ImgOperateEvent(isShop, 1, commentIndex, imgUrlList, videoUrlList));
                    }
                });
            } else {
                ImgAddHolder holder = (ImgAddHolder) viewHolder;
                holder.getIcon().setImageResource(R.drawable.icon_add_video);
                holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!checkVideoNum()) {
                            return;
                        }
                        EventBus.getDefault().post(new ImgOperateEvent(isShop, 2, commentIndex, imgUrlList, videoUrlList));
                    }
                });
            }
        } else if (viewHolder instanceof CommentImgAddHolder) {
            if (position == dataList.size()) {
                CommentImgAddHolder holder = (CommentImgAddHolder) viewHolder;
                holder.getAdd().setImageResource(R.drawable.icon_add_img_txt);
                holder.getAdd().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!checkImgNum()) {
                            return;
                        }
                        EventBus.getDefault().post(new ImgOperateEvent(isShop, 1, commentIndex, imgUrlList, videoUrlList));
                    }
                });
            } else {
                CommentImgAddHolder holder = (CommentImgAddHolder) viewHolder;
                holder.getAdd().setImageResource(R.drawable.icon_add_video_txt);
                holder.getAdd().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!checkVideoNum()) {
                            return;
                        }
                        EventBus.getDefault().post(new ImgOperateEvent(isShop, 2, commentIndex, imgUrlList, videoUrlList));
                    }
                });
            }
        } else {
            ImgContentHolder holder = (ImgContentHolder) viewHolder;
            GlideUtil.loadImg(holder.getImg(), dataList.get(position));
            holder.getDel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isVideo(position)) {
                        // A video's index in videoUrlList is its position minus the image count;
                        // for example, with 2 images, position 3 removes videoUrlList index 1.
                        videoUrlList.remove(position - imgUrlList.size());
                        EventBus.getDefault().post(new ImgOperateEvent(isShop, 4, commentIndex, imgUrlList, videoUrlList));
                    } else {
                        // Edits only the source list; dataList stays as it was until setData runs
                        // initDataList again.
                        imgUrlList.remove(position);
                        EventBus.getDefault().post(new ImgOperateEvent(isShop, 3, commentIndex, imgUrlList, videoUrlList));
                    }
                }
            });
            holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isVideo(position)) {
                        Intent intent = new Intent(context, VideoActivity.class);
                        intent.putExtra("videoUri", videoUrlList.get(position - imgUrlList.size()));
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, ScanImgActivity.class);
                        // The viewer gets the whole image list plus the tapped index, which for an
                        // image equals its position.
                        intent.putExtra("imgUriList", imgUrlList);
                        intent.putExtra("position", position);
                        context.startActivity(intent);
                    }

                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position at or past the end of the content list is an add tile.
        return position >= dataList.size() ? ADD_ITEM : IMG_ITEM;
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            // The content count plus the add tiles from getAddNum; for example, 3 images with
            // video adding on give 5 rows.
            return dataList.size() + getAddNum();
        }
        return getAddNum();
    }

    private boolean isVideo(int position) {
        // Positions at or past the image count are videos, and a null image list makes every
        // position count as a video.
        return imgUrlList == null || position >= imgUrlList.size();
    }

    private boolean checkImgNum() {
        // Caps images at 5: once 5 are held, the add tap shows a toast instead of posting.
        if (imgUrlList != null && imgUrlList.size() >= 5) {
            Helper.showToast(String.format(Helper.getStr(R.string.max_upload_img_num), 5));
            return false;
        }
        return true;
    }

    private boolean checkVideoNum() {
        // Caps videos at 1, so a second video add is refused; a null video list counts as none.
        if (videoUrlList != null && videoUrlList.size() >= 1) {
            Helper.showToast(String.format(Helper.getStr(R.string.max_upload_video_num), 1));
            return false;
        }
        return true;
    }

    private void initDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        } else {
            dataList.clear();
        }
        if (imgUrlList != null && !imgUrlList.isEmpty()) {
            dataList.addAll(imgUrlList);
        }
        if (videoUrlList != null && !videoUrlList.isEmpty()) {
            dataList.addAll(videoUrlList);
        }
    }

    private int getAddNum() {
        // Gives one add tile for images, plus one for videos when showAddVideo is set.
        return showAddVideo ? 2 : 1;
    }

    /**
     * Returns the list itself, so callers see the removals made by the delete buttons.
     */
    public ArrayList<String> getImgUrlList() {
        return imgUrlList;
    }

    public ArrayList<String> getVideoUrlList() {
        return videoUrlList;
    }
}
