/*
 * Base holder for rows that contain a ConvenientBanner. Subclasses look up the banner and assign
 * the banner field. setBanner drops null entries, keeps them for click handling and passes their
 * image URLs to setPages. setPages installs the pages, chooses auto-turning or a static page, and
 * wires clicks to BannerInfo.handleBanner. startTurning and stopTurning let the host pause and
 * resume the rotation.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.R;
import com.melreria.wm.common.transformer.ParallaxTransformer;
import com.melreria.wm.mode.bean.BannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 抽取Banner逻辑到这里
 */
public class BannerHolder extends RecyclerView.ViewHolder {

    /**
     * Runs parallel to the URL list given to setPages: the same null entries are skipped in both,
     * so page index i maps to element i here for clicks.
     */
    private List<BannerInfo> bannerInfoList;
    /**
     * This constructor never assigns it, so a subclass must set it before any other method runs,
     * or each call fails on a null banner.
     */
    public ConvenientBanner banner;

    public BannerHolder(View itemView) {
        super(itemView);
    }

    public ConvenientBanner getBanner() {
        return banner;
    }

    public void setBanner(List<BannerInfo> list){
        // A null or empty list hides the banner and leaves its existing pages untouched.
        if (list == null || list.isEmpty()){
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        // While the banner is already turning, a rebind returns here. The current pages and click
        // targets stay, and the new list is not applied.
        if (banner.isTurning()){
            return;
        }
        bannerInfoList = new ArrayList<>();
        List<String> bannerList = new ArrayList<>();
        for (BannerInfo bannerInfo : list) {
            if (bannerInfo != null) {
                bannerInfoList.add(bannerInfo);
                bannerList.add(bannerInfo.getImgUrl());
            }
        }
        setPages(bannerList);
    }

    public void setPages(List<String> list){
        if (list == null){
            return;
        }
        // The same guard applies when setPages is called directly, not only through setBanner.
        if (banner.isTurning()){
            return;
        }
        banner.setPages(new CBViewHolderCreator<ImageHolder>() {
            @Override
            public ImageHolder createHolder() {
                return new ImageHolder();
            }
        },list);
        // With three URLs the banner turns every 5000 ms with a parallax transformer and loops.
        // With one URL turning stops and looping is off, so a single image stays still.
        if (list.size() > 1) {
            banner.startTurning(5000)
                    .setPageTransformer(new ParallaxTransformer(0.5f,0.0f,new int[]{R.id.imageView},true))
                    .setCanLoop(true);
        }else{
            banner.stopTurning();
            banner.setCanLoop(false);
        }
        // If setPages is called directly before any setBanner, no click listener is installed.
        if (bannerInfoList == null || bannerInfoList.isEmpty()) {
            return;
        }
        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // A failing click handler is logged rather than allowed to crash the list.
                try {
                    BannerInfo.handleBanner(bannerInfoList.get(i));
                } catch (Exception e) {
                    LogUtils.e("处理Banner点击异常："+e.getMessage());
                }
            }
        });
    }

    /**
     * Uses the same 5000 ms interval as setPages, so resuming keeps the original pace.
     */
    public void startTurning(){
        //开始轮播
        banner.startTurning(5000);
    }

    public void stopTurning(){
        //停止轮播
        banner.stopTurning();
    }

}
