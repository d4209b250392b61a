/*
 * Header item for the business page. It extends BannerHolder, so its top banner gets the inherited
 * page setup, auto-turning and click routing. The constructor assigns the inherited banner field,
 * then caches the eight LinearLayout entry tiles shown under the banner. Binding code reaches the
 * tiles through the getters, for example to attach click listeners.
 */
package com.melreria.wm.binddata.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.melreria.wm.R;

public class BusinessTopItemHolder extends BannerHolder {


    private LinearLayout topContentLayout;
    private LinearLayout enterpriseConsulting;
    private LinearLayout trainingCenter;
    private LinearLayout goldenIdea;
    private LinearLayout businessCircle;
    private LinearLayout businessServices;
    private LinearLayout taxServices;
    private LinearLayout legalService;
    private LinearLayout entrepreneurialSupport;



    public BusinessTopItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_business_top,parent,false));
    }

    /**
     * The banner field must be set here, since BannerHolder's constructor leaves it unset and its
     * methods use it directly.
     */
    public BusinessTopItemHolder(View itemView) {
        super(itemView);
        // This first lookup searches the whole item. The field is then assigned again from inside
        // topContentLayout, and that later result is the one kept.
        banner = (ConvenientBanner) itemView.findViewById(R.id.topBanner);
        // All entry tiles and the banner are looked up within this container, so they must be
        // nested under it in item_business_top.
        topContentLayout = itemView.findViewById(R.id.topContentLayout);
        banner = topContentLayout.findViewById(R.id.topBanner);
        enterpriseConsulting = topContentLayout.findViewById(R.id.enterpriseConsulting);
        trainingCenter = topContentLayout.findViewById(R.id.trainingCenter);
        goldenIdea = topContentLayout.findViewById(R.id.goldenIdea);
        businessCircle = topContentLayout.findViewById(R.id.businessCircle);
        businessServices = topContentLayout.findViewById(R.id.businessServices);
        taxServices = topContentLayout.findViewById(R.id.taxServices);
        legalService = topContentLayout.findViewById(R.id.legalService);
        entrepreneurialSupport = topContentLayout.findViewById(R.id.entrepreneurialSupport);
    }

    public LinearLayout getEntrepreneurialSupport() {
        return entrepreneurialSupport;
    }

    public LinearLayout getTopContentLayout() {
        return topContentLayout;
    }

    /**
     * Returns the same object as the inherited getBanner.
     */
    public ConvenientBanner getTopBanner() {
        return banner;
    }

    public LinearLayout getBusinessCircle() {
        return businessCircle;
    }

    public LinearLayout getBusinessServices() {
        return businessServices;
    }

    public LinearLayout getEnterpriseConsulting() {
        return enterpriseConsulting;
    }

    public LinearLayout getGoldenIdea() {
        return goldenIdea;
    }

    public LinearLayout getTaxServices() {
        return taxServices;
    }

    public LinearLayout getLegalService() {
        return legalService;
    }

    public LinearLayout getTrainingCenter() {
        return trainingCenter;
    }
}
