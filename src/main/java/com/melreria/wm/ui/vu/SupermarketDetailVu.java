/*
 * Builds and fills the detail screen for one supermarket shop: a title bar, a shop info card and a
 * goods list. The hosting screen calls inflateLayout first, which binds the views and sizes the
 * status-bar spacer. It then calls registerClickListener for the buttons and
 * setGoodsViewOnRefreshListener for the list. Loaded data arrives through setData, and refresh,
 * paging and category selection are passed on to the embedded GoodsListView, which keeps its own
 * list state.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.donkingliang.labels.LabelsView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.GoodsInfo;
import com.melreria.wm.mode.bean.ShopDetail;
import com.melreria.wm.ui.view.GoodsListView;

import java.util.List;

public class SupermarketDetailVu implements Vu {
    public View view;
    @BindView(R.id.statusView)
    View statusView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.searchIcon)
    ImageView searchIcon;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.searchLayout)
    RelativeLayout searchLayout;
    @BindView(R.id.collection)
    ImageView collection;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.titleBarLayout)
    RelativeLayout titleBarLayout;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.imgLayout)
    CardView imgLayout;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.deliverTime)
    TextView deliverTime;
    @BindView(R.id.navigation)
    TextView navigation;
    @BindView(R.id.callPhone)
    TextView callPhone;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.moreLabels)
    ImageView moreLabels;
    @BindView(R.id.infoLayout)
    RelativeLayout infoLayout;
    @BindView(R.id.goodsListView)
    GoodsListView goodsListView;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without being attached to container; the host decides where
        // getView() goes.
        view = inflater.inflate(R.layout.activity_supermarket_detail, container, false);
        // Binding must come before initWidget, which reads statusView and would get null if the
        // order were swapped.
        ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public void init(Context activityContext) {

    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        // Exactly seven views share the one listener, so the host must tell them apart by view id.
        // search and searchLayout are not wired here.
        back.setOnClickListener(listener);
        collection.setOnClickListener(listener);
        more.setOnClickListener(listener);
        navigation.setOnClickListener(listener);
        callPhone.setOnClickListener(listener);
        labels.setOnClickListener(listener);
        moreLabels.setOnClickListener(listener);

    }

    private void initWidget() {
        // From KITKAT on, the spacer takes the real status bar height. Below KITKAT its height is
        // set to 0, so it takes no room.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setStatusViewHeight(BarUtils.getStatusBarHeight());
        } else {
            setStatusViewHeight(0);
        }
    }

    /**
     * 设置状态栏高度
     *
     * @param height
     */
    private void setStatusViewHeight(int height) {
        // The existing layout params are changed and set back in place, so the other params from
        // the XML are kept.
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = height;
        statusView.setLayoutParams(layoutParams);
    }

    /**
     * 开始下拉刷新
     */
    public void startGoodsViewRefresh() {
        goodsListView.startRefresh();
    }

    /**
     * Pull-to-refresh and load-more callbacks belong to the GoodsListView, not to this class.
     */
    public void setGoodsViewOnRefreshListener(RefreshListenerAdapter refreshListenerAdapter) {
        goodsListView.setOnRefreshListener(refreshListenerAdapter);
    }

    /**
     * 停止刷新
     *
     * @param isRefresh
     */
    public void finishRefreshAndLoadGoodsView(boolean isRefresh) {
        goodsListView.finishRefreshAndLoad(isRefresh);
    }

    /**
     * Nothing is changed unless both the shop detail and its Super_Merchant are present. In that
     * case the whole header is left as it was and the goods list is not updated either.
     */
    public void setData(boolean isRefresh, ShopDetail d, List<GoodsInfo> moreGoodsInfos) {
        if (d != null && d.getSuper_Merchant() != null) {
            String collectionId = d.getCollectionId();
            // The collection icon depends only on whether collectionId is empty. For example, null
            // or "" gives the white icon, and any other text gives the selected icon.
            setCollection(!TextUtils.isEmpty(collectionId));
            GlideUtil.loadImg(img, d.getSuper_Merchant().getList_image_url());
            name.setText(d.getSuper_Merchant().getName());
            desc.setText(d.getSuper_Merchant().getPublicity());
            // The raw score and ptime values are inserted into string resources through
            // String.format, so each resource needs a matching format placeholder.
            score.setText(String.format(Helper.getStr(R.string.score_data), d.getSuper_Merchant().getScore()));
            deliverTime.setText(String.format(Helper.getStr(R.string.delivery_time_info), d.getSuper_Merchant().getPtime()));
            List<String> couponStrList = d.getCouponStrList();
            labels.setLabels(couponStrList);
            // The expand arrow is hidden when there are no coupon labels, whether the list is null
            // or empty.
            moreLabels.setVisibility(couponStrList == null || couponStrList.isEmpty() ? View.GONE : View.VISIBLE);
            // isRefresh is passed through so the list can choose between replacing its contents
            // and appending moreGoodsInfos. The category lists and goods count come from the same
            // detail object.
            goodsListView.setData(isRefresh, d.getTypeList(), d.getClassList(), moreGoodsInfos, d.getGoodsum());
        }
    }

    /**
     * 获取商品分类标签id
     *
     * @return
     */
    public String getLabelId() {
        // Returns the first-level category currently selected in the goods list, to be used when
        // requesting more goods.
        return goodsListView.getCurFcId();
    }

    /**
     * 获取商品二级分类id
     *
     * @return
     */
    public String getClassId() {
        return goodsListView.getCurScId();
    }

    /**
     * 更新商品列表
     *
     * @param goodsBeans
     */
    public void setGoodsList(List<GoodsInfo> goodsBeans) {
        goodsListView.setGoodsList(goodsBeans);
    }

    /**
     * 设置是否收藏
     *
     * @param isCollection
     */
    public void setCollection(boolean isCollection) {
        // Also used by setData, so the host can call it on its own after a collect or uncollect
        // action without reloading the shop.
        collection.setImageResource(isCollection ? R.drawable.icon_collection_selected : R.drawable.icon_collection_white);
    }

}
