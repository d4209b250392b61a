/*
 * Drives a goods detail screen. inflateLayout binds the views and wires the image banner, the
 * horizontal recommendation list, the quantity controls and a title bar whose opacity follows
 * scrolling. setGoodsDetail later fills the screen from a GoodsDetail and keeps its goods info in
 * curGoodsInfo. Both quantity controls write the new count into curGoodsInfo through
 * setBuyGoodsNum and then post a BuyGoodsNumChangedEvent on the default EventBus. The caller
 * updates parts of the screen afterwards through setCollection, setPriceDesc, setRecommendGoods
 * and startTurning/stopTurning.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.RecommendGoodsAdapter;
import com.melreria.wm.binddata.holder.ImageHolder;
import com.melreria.wm.common.transformer.ParallaxTransformer;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.GoodsDetail;
import com.melreria.wm.mode.bean.GoodsInfo;
import com.melreria.wm.mode.bean.PriceDesc;
import com.melreria.wm.mode.event.BuyGoodsNumChangedEvent;
import com.melreria.wm.ui.activity.CommentListActivity;
import com.melreria.wm.ui.activity.ScanImgActivity;
import com.melreria.wm.ui.view.CommentDataView;
import com.melreria.wm.ui.view.CountView;
import com.melreria.wm.ui.view.NumIndicatorView;
import com.melreria.wm.ui.view.OpBarLayout;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsDetailVu implements Vu {
    @BindView(R.id.topBanner)
    ConvenientBanner topBanner;
    @BindView(R.id.numIndicatorView)
    NumIndicatorView numIndicatorView;
    @BindView(R.id.bannerLayout)
    FrameLayout bannerLayout;
    @BindView(R.id.opBarLayout)
    OpBarLayout opBarLayout;
    @BindView(R.id.firstDivider)
    View firstDivider;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.rmbFlag)
    TextView rmbFlag;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.discountPrice)
    TextView discountPrice;
    @BindView(R.id.addToShoppingCart)
    TextView addToShoppingCart;
    @BindView(R.id.countView)
    CountView countView;
    @BindView(R.id.priceDesc)
    TextView priceDesc;
    @BindView(R.id.planPrice)
    TextView planPrice;
    @BindView(R.id.notPlanPrice)
    TextView notPlanPrice;
    @BindView(R.id.selectGoodsLayout)
    FrameLayout selectGoodsLayout;
    @BindView(R.id.secondDivider)
    View secondDivider;
    @BindView(R.id.promotion)
    TextView promotion;
    @BindView(R.id.promotionFlag)
    TextView promotionFlag;
    @BindView(R.id.promotionDesc)
    TextView promotionDesc;
    @BindView(R.id.promotionLayout)
    LinearLayout promotionLayout;
    @BindView(R.id.firstDividerView)
    View firstDividerView;
    @BindView(R.id.collocationPurchase)
    TextView collocationPurchase;
    @BindView(R.id.goodsView)
    RecyclerView goodsView;
    @BindView(R.id.secondDividerView)
    View secondDividerView;
    @BindView(R.id.business)
    TextView business;
    @BindView(R.id.or)
    View or;
    @BindView(R.id.linkBusiness)
    TextView linkBusiness;
    @BindView(R.id.thirdDivider)
    View thirdDivider;
    @BindView(R.id.commentDataView)
    CommentDataView commentDataView;
    @BindView(R.id.thirdDividerView)
    View thirdDividerView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    /**
     * Created in initWidget, so setRecommendGoods works only after inflateLayout.
     */
    private RecommendGoodsAdapter goodsAdapter;                 // 推荐商品
    public View view;
    /**
     * Set by setGoodsDetail; until then quantity changes update only the widgets, and the posted
     * event carries null.
     */
    private GoodsInfo curGoodsInfo;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_goods_detail, container, false);
        ButterKnife.bind(this, view);

        // initWidget uses the bound fields, so it has to follow bind.
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        // Both merchant views share the caller's listener, which has to distinguish them by the
        // clicked view.
        business.setOnClickListener(listener);
        linkBusiness.setOnClickListener(listener);
    }

    private void initWidget() {
        goodsView.setItemAnimator(new DefaultItemAnimator());
        // Recommendations scroll sideways in a single row.
        goodsView.setLayoutManager(new LinearLayoutManager(goodsView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        goodsAdapter = new RecommendGoodsAdapter(goodsView.getContext());
        goodsView.setAdapter(goodsAdapter);

        topBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Banner positions start at 0 while the indicator counts from 1, so page 0 shows
                // 1.
                numIndicatorView.setCurNum(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // ORs in the strike-through flag so the paint's existing flags are kept.
        discountPrice.getPaint().setFlags(discountPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        countView.setOnNumChanged(new CountView.OnNumChanged() {
            @Override
            public void numChanged(int num) {
                // The count is stored and the widgets toggled before posting, so subscribers
                // reading the event's goods info see the new num.
                setBuyGoodsNum(num);
                BuyGoodsNumChangedEvent event = new BuyGoodsNumChangedEvent(curGoodsInfo);
                EventBus.getDefault().post(event);
            }
        });

        addToShoppingCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first add sets the quantity to 1, which hides this button and shows
                // countView in its place.
                setBuyGoodsNum(1);
                BuyGoodsNumChangedEvent event = new BuyGoodsNumChangedEvent(curGoodsInfo);
                EventBus.getDefault().post(event);
            }
        });

        // 监听滚动，修改标题栏透明度及显示
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Opacity is scroll offset over the image height: with a 300 px height, scrollY 0
                // gives 0 and 150 gives 0.5, reaching 1 once the image has scrolled out.
                titleBarLayout.setAlpha(scrollY / BaseApp.getInstance().getResources().getDimension(R.dimen.goods_detail_img_height));
                // Under 0.05 (scrollY below 15 for a 300 px image) the bar is made GONE, so it
                // neither draws nor receives touches over the image.
                titleBarLayout.setVisibility(titleBarLayout.getAlpha() < .05f ? View.GONE : View.VISIBLE);
            }
        });
    }

    public void setGoodsDetail(final GoodsDetail goodsDetail) {
        // Unless the detail, merchant and goods are all present, nothing is updated and the
        // previous contents stay.
        if (goodsDetail == null || goodsDetail.getSuper_Merchant() == null ||
                goodsDetail.getShop_Goods() == null) {
            return;
        }

        // A non-empty collection id counts as collected; only the title bar icon changes here,
        // while setCollection also updates opBarLayout.
        setTitleBarCollection(!TextUtils.isEmpty(goodsDetail.getCollectionId()));
        curGoodsInfo = goodsDetail.getShop_Goods();
        // If str2List returns null, setPages leaves the banner unchanged and the indicator total
        // becomes 0.
        ArrayList<String> imgUrlList = Helper.str2List(goodsDetail.getShop_Goods().getImgurl());
        setPages(imgUrlList);
        numIndicatorView.setTotalNum(imgUrlList == null ? 0 : imgUrlList.size());
        name.setText(goodsDetail.getShop_Goods().getName());
        desc.setText(goodsDetail.getShop_Goods().getGoodsdesc());
        price.setText(goodsDetail.getShop_Goods().getPrice());
        // The promotion row is shown only when the merchant's sale title is non-empty.
        promotionLayout.setVisibility(TextUtils.isEmpty(goodsDetail.getSuper_Merchant().getSaletitle()) ? View.GONE : View.VISIBLE);
        promotionFlag.setText(goodsDetail.getSuper_Merchant().getSaletitle());
        // An empty second price hides the struck-through price; otherwise that price is formatted
        // with the price_str template.
        if (TextUtils.isEmpty(goodsDetail.getShop_Goods().getBaprice())) {
            discountPrice.setVisibility(View.GONE);
        } else {
            discountPrice.setVisibility(View.VISIBLE);
            discountPrice.setText(String.format(Helper.getStr(R.string.price_str), goodsDetail.getShop_Goods().getBaprice()));
        }
        setRecommendGoods(goodsDetail.getDpList());
        business.setText(goodsDetail.getSuper_Merchant().getName());
        commentDataView.setCommentNum(goodsDetail.getShop_Goods().getComsum());
        // A missing or unparsable rate falls back to 0 and is logged: "98.5" gives 98.5, while
        // null or "abc" throws, which is caught here.
        double gooddef;
        try {
            gooddef = Double.parseDouble(goodsDetail.getShop_Goods().getGooddef());
        } catch (Exception e) {
            gooddef = 0.0f;
            LogUtils.e("转换好评率异常：" + e.getMessage());
        }
        commentDataView.setGoodCommentRate(gooddef);
        // Replaced on every setGoodsDetail call; it captures this goodsDetail, so it opens the
        // comment list with type 1 for these goods.
        commentDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(commentDataView.getContext(), CommentListActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("sourceId", goodsDetail.getShop_Goods().getId());
                commentDataView.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Updates both collection indicators: the title bar icon and opBarLayout.
     */
    public void setCollection(boolean collection) {
        setTitleBarCollection(collection);
        opBarLayout.setCollection(collection);
    }

    private void setTitleBarCollection(boolean collection) {
        // Shows the selected icon when collected and the gray one otherwise.
        titleBarLayout.setOpLeftSrc(collection ? R.drawable.icon_collection_selected : R.drawable.icon_collection_gray);
    }

    /**
     * A positive num shows the counter and hides the add button; 0 or less does the opposite. The
     * count is stored only once curGoodsInfo is set.
     */
    public void setBuyGoodsNum(int num) {
        if(curGoodsInfo != null) {
            curGoodsInfo.setNum(num);
        }
        countView.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        addToShoppingCart.setVisibility(num > 0 ? View.GONE : View.VISIBLE);
        countView.setCurNum(num);
    }

    public void setRecommendGoods(List<GoodsInfo> list) {
        goodsAdapter.setData(list);
    }

    /**
     * Null hides all three price rows; otherwise the rows are shown and filled with the plan and
     * non-plan prices.
     */
    public void setPriceDesc(PriceDesc priceDesc) {
        if (priceDesc == null) {
            this.priceDesc.setVisibility(View.GONE);
            this.planPrice.setVisibility(View.GONE);
            this.notPlanPrice.setVisibility(View.GONE);
        } else {
            this.priceDesc.setVisibility(View.VISIBLE);
            this.planPrice.setVisibility(View.VISIBLE);
            this.notPlanPrice.setVisibility(View.VISIBLE);
            this.planPrice.setText(priceDesc.getAlprice());
            this.notPlanPrice.setText(priceDesc.getNotprice());
        }
    }

    /**
     * A null list leaves the banner, its turning state and its click listener unchanged.
     */
    private void setPages(final ArrayList<String> imageUrlList) {
        if (imageUrlList == null) {
            return;
        }

        topBanner.setPages(new CBViewHolderCreator<ImageHolder>() {
            @Override
            public ImageHolder createHolder() {
                return new ImageHolder();
            }
        }, imageUrlList);

        // Auto-turning every 5000 ms, looping and the parallax transform are turned on only for
        // two or more images; a single image stops turning and disables looping.
        if (imageUrlList.size() > 1) {
            topBanner.startTurning(5000)
                    .setPageTransformer(new ParallaxTransformer(0.5f, 0f, new int[]{R.id.imageView}, true))
                    .setCanLoop(true); // 开启轮播并设置间隔时间;
        } else {
            topBanner.stopTurning();
            topBanner.setCanLoop(false);
        }

        topBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(topBanner.getContext(), ScanImgActivity.class);
                // Passes the whole URL list (an ArrayList, so it can travel as a Serializable
                // extra) together with the tapped position.
                intent.putExtra("imgUriList", imageUrlList);
                intent.putExtra("position", position);
                topBanner.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Uses the same 5000 ms interval as setPages, and does not check how many images the banner
     * holds.
     */
    public void startTurning() {
        topBanner.startTurning(5000);
    }

    public void stopTurning() {
        topBanner.stopTurning();
    }
}
