/*
 * Renders a business detail page. After inflateLayout binds the views, initWidget links the image
 * banner to a page counter and fades the title bar in as the page scrolls. setData fills the
 * banner, name, address, phone, hours and a rich-text description from one BusinessData. Tapping a
 * banner image opens ScanImgActivity, and the controller pauses and resumes auto-turning through
 * startTurning and stopTurning.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.melreria.wm.R;
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.holder.ImageHolder;
import com.melreria.wm.common.transformer.ParallaxTransformer;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BusinessData;
import com.melreria.wm.ui.activity.ScanImgActivity;
import com.melreria.wm.ui.view.BaseWebView;
import com.melreria.wm.ui.view.NumIndicatorView;
import com.melreria.wm.ui.view.OpBarLayout;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.ArrayList;

public class BusinessDetailVu implements Vu {
    @BindView(R.id.bannerLayout)
    FrameLayout bannerLayout;
    @BindView(R.id.numIndicatorView)
    NumIndicatorView numIndicatorView;
    @BindView(R.id.topBanner)
    ConvenientBanner topBanner;
    @BindView(R.id.businessName)
    TextView businessName;
    @BindView(R.id.linkPhone)
    TextView linkPhone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.navigation)
    TextView navigation;
    @BindView(R.id.businessTime)
    TextView businessTime;
    @BindView(R.id.callPhone)
    TextView callPhone;
    @BindView(R.id.webView)
    BaseWebView webView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.opBarLayout)
    OpBarLayout opBarLayout;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;

    public View view;
    @Override
    public void init(final Context context) {
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_business_detail, container, false);
        ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        // Only navigation and call taps go to the controller's listener; banner taps are handled
        // inside setPages.
        navigation.setOnClickListener(listener);
        callPhone.setOnClickListener(listener);
    }

    private void initWidget() {
        topBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Banner positions start at 0, so the indicator shows 1 for the first image.
                numIndicatorView.setCurNum(position+1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                float height=BaseApp.getInstance().getResources().getDimension(R.dimen.business_detail_banner_height);
                // Alpha grows linearly with scroll, with the banner height as the fade distance:
                // for a 300 px banner, a scrollY of 150 gives 0.5 and 300 gives full opacity.
                titleBarLayout.setAlpha(scrollY/height);
                // Below 0.05 alpha, e.g. a scrollY under 15 px for a 300 px banner, the bar is
                // removed from layout rather than drawn nearly invisible.
                titleBarLayout.setVisibility(titleBarLayout.getAlpha()<0.05f?View.GONE:View.VISIBLE);
            }
        });
    }

    public void setData(BusinessData data) {
        // A null BusinessData leaves the page unchanged.
        if (data==null)return;
        ArrayList<String> imageUrlList= Helper.str2List(data.getCarousel_image_url());
        setPages(imageUrlList);
        // The total falls back to 0 when the carousel URL text yields no list.
        numIndicatorView.setTotalNum(imageUrlList==null?0:imageUrlList.size());
        businessName.setText(data.getName());
        // Each value is inserted into its string resource with String.format, so each resource
        // must contain a matching placeholder.
        address.setText(String.format(Helper.getStr(R.string.address_data),data.getAddress()));
        linkPhone.setText(String.format(Helper.getStr(R.string.link_phone_info),data.getTelephone()));
        businessTime.setText(String.format(Helper.getStr(R.string.business_time_info),data.getBusiness_hours()));
        webView.loadRichText(data.getDescription());
    }
    private void setPages(final ArrayList<String> imageUrlList) {
        // With no list, the banner keeps its previous pages and listeners.
        if (imageUrlList == null) return;
        topBanner.setPages(new CBViewHolderCreator<ImageHolder>() {
            @Override
            public ImageHolder createHolder() {
                return new ImageHolder();
            }
        }, imageUrlList);

        // Auto-turning every 5000 ms, the parallax transition and looping are enabled only for two
        // or more images; a single image stays still and cannot loop.
        if (imageUrlList.size() > 1) {
            topBanner
                    .startTurning(5000)
                    .setPageTransformer(new ParallaxTransformer(0.5f, 0, new int[]{R.id.imageView}, true))
                    .setCanLoop(true);
        } else {
            topBanner.stopTurning();
            topBanner.setCanLoop(false);
        }

        // The listener captures this call's list, so a later setData replaces it with one carrying
        // the new images.
        topBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent=new Intent(topBanner.getContext(), ScanImgActivity.class);
                // These extra keys must match the ones ScanImgActivity reads, or the list and the
                // tapped index arrive empty.
                intent.putExtra("imgUriList",imageUrlList);
                intent.putExtra("position",position);
                topBanner.getContext().startActivity(intent);
            }
        });
    }

    public void startTurning() {
        // Restarts auto-turning with the same 5000 ms interval that setPages uses; stopTurning is
        // its counterpart.
        topBanner.startTurning(5000);
    }

    public void stopTurning() {
        topBanner.stopTurning();
    }
}
