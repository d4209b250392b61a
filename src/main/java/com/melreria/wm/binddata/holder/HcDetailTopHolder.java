/*
 * Holds the top block of a detail page: an op bar, a banner with a number indicator, and name,
 * description, sales, score, location and contact texts. It extends BannerHolder and fills that
 * class's banner field from this layout. It binds no data itself, and callers set every view
 * through the getters.
 */
package com.melreria.wm.binddata.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.melreria.wm.R;
import com.melreria.wm.ui.view.NumIndicatorView;
import com.melreria.wm.ui.view.OpBarLayout;

public class HcDetailTopHolder extends BannerHolder {
    private RelativeLayout contentLayout;
    private OpBarLayout opBarLayout;
    private FrameLayout bannerLayout;
    private NumIndicatorView indicator; //指示器

    private TextView name; //名字
    private TextView desc; //描述
    private TextView soldNum;   //销量
    private TextView score; //评分
    private View divider;   //分割线
    private TextView location;  //地址
    private View vDivider;  //竖线
    private TextView linkBusiness;  //联系商家

    public HcDetailTopHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_hc_detail_top, parent, false));
    }

    public HcDetailTopHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.contentLayout);
        // The op bar is searched from itemView, unlike the other views, which are searched inside
        // contentLayout.
        opBarLayout = itemView.findViewById(R.id.opBarLayout);
        bannerLayout = contentLayout.findViewById(R.id.bannerLayout);
        // This assigns the banner field that comes from BannerHolder. The cast fails with a
        // ClassCastException if topBanner is not a ConvenientBanner.
        banner = (ConvenientBanner) bannerLayout.findViewById(R.id.topBanner);
        // The indicator sits in the same bannerLayout as the banner.
        indicator = bannerLayout.findViewById(R.id.indicator);
        name = contentLayout.findViewById(R.id.name);
        desc = contentLayout.findViewById(R.id.desc);
        soldNum = contentLayout.findViewById(R.id.soldNum);
        score = contentLayout.findViewById(R.id.score);
        divider = contentLayout.findViewById(R.id.divider);
        location = contentLayout.findViewById(R.id.location);
        vDivider = contentLayout.findViewById(R.id.vDivider);
        linkBusiness = contentLayout.findViewById(R.id.linkBusiness);
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public TextView getDesc() {
        return desc;
    }

    public View getDivider() {
        return divider;
    }

    public View getvDivider() {
        return vDivider;
    }

    public NumIndicatorView getIndicator() {
        return indicator;
    }

    public TextView getLinkBusiness() {
        return linkBusiness;
    }

    public TextView getLocation() {
        return location;
    }

    public TextView getSoldNum() {
        return soldNum;
    }

    public TextView getName() {
        return name;
    }

    public OpBarLayout getOpBarLayout() {
        return opBarLayout;
    }

    public TextView getScore() {
        return score;
    }

    public FrameLayout getBannerLayout() {
        return bannerLayout;
    }
}
