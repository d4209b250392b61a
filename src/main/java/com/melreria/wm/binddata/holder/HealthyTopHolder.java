/*
 * Caches the header of the healthy screen: a banner plus four entry layouts, all inside
 * topContentLayout. It extends BannerHolder and fills the inherited banner field, which
 * getTopBanner returns. The entry layouts are found once in the constructor and exposed through
 * getters for binding code.
 */
package com.melreria.wm.binddata.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.melreria.wm.R;

public class HealthyTopHolder extends BannerHolder {
    private LinearLayout topContentLayout;
    private LinearLayout physicalExamination;
    private LinearLayout quickInterrogation;
    private LinearLayout familyDoctor;
    private LinearLayout expertLecture;

    public HealthyTopHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_healthy_top, parent, false));
    }

    public HealthyTopHolder(View view) {
        super(view);
        banner = (ConvenientBanner) view.findViewById(R.id.topBanner);
        // The four entry layouts are searched under topContentLayout, so their ids must sit inside
        // it in item_healthy_top or the lookups throw NullPointerException.
        topContentLayout = (LinearLayout) view.findViewById(R.id.topContentLayout);
        banner = (ConvenientBanner) topContentLayout.findViewById(R.id.topBanner);
        physicalExamination = (LinearLayout) topContentLayout.findViewById(R.id.physicalExamination);
        quickInterrogation = (LinearLayout) topContentLayout.findViewById(R.id.quickInterrogation);
        familyDoctor = (LinearLayout) topContentLayout.findViewById(R.id.familyDoctor);
        expertLecture = (LinearLayout) topContentLayout.findViewById(R.id.expertLecture);
    }

    /**
     * Returns the banner field inherited from BannerHolder as set in the constructor, and the
     * banner is not created here.
     */
    public ConvenientBanner getTopBanner() {
        return banner;
    }

    public LinearLayout getQuickInterrogation() {
        return quickInterrogation;
    }

    public LinearLayout getFamilyDoctor() {
        return familyDoctor;
    }

    public LinearLayout getPhysicalExamination() {
        return physicalExamination;
    }

    public LinearLayout getTopContentLayout() {
        return topContentLayout;
    }

    public LinearLayout getExpertLecture() {
        return expertLecture;
    }

}
