/*
 * Holds the results of one search, split into eight category lists, and turns them into display
 * rows. Each list is filled through its setter. getTypeDataList then hands back either one raw
 * list for a single category or, for T_ALL, the merged list built by getSearchData. That merged
 * list is built once and cached in dataList, so setters called after the first T_ALL request do
 * not change it. Building it also writes a search type and a view type onto each item it takes, so
 * those items carry the tags in their own category lists too.
 */
package com.melreria.wm.mode.bean;

import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;

import java.util.ArrayList;
import java.util.List;

/**
 * Every element of the eight lists must be assignable to SearchData, since getSearchData adds them
 * straight into a List<SearchData>. The list fields have no defaults and stay null until set.
 */
public class SearchResult {

    //超市
    private List<ShopInfo> super_merchant;
    //健身
    private List<HealthClubInfo> shop_healthclub_info;
    //享健康
    private List<HealthyData> share_health;
    //咨询
    private List<EnterpriseConsulting> enterprise_question;
    //培训
    private List<TrainingInfo> course_info;
    //商圈
    private List<ForumInfo> bbs_info;
    //商品
    private List<GoodsInfo> shop_goods;
    //服务
    private List<ServiceInfo> shop_healthclub_services;

    /**
     * Cache for the merged T_ALL row list; null means it is not built yet, and toString leaves it
     * out.
     */
    private List<SearchData> dataList;

    public List<ShopInfo> getSuper_merchant() {
        return super_merchant;
    }

    public void setSuper_merchant(List<ShopInfo> super_merchant) {
        this.super_merchant = super_merchant;
    }

    public List<HealthClubInfo> getShop_healthclub_info() {
        return shop_healthclub_info;
    }

    public void setShop_healthclub_info(List<HealthClubInfo> shop_healthclub_info) {
        this.shop_healthclub_info = shop_healthclub_info;
    }

    public List<HealthyData> getShare_health() {
        return share_health;
    }

    public void setShare_health(List<HealthyData> share_health) {
        this.share_health = share_health;
    }

    public List<EnterpriseConsulting> getEnterprise_question() {
        return enterprise_question;
    }

    public void setEnterprise_question(List<EnterpriseConsulting> enterprise_question) {
        this.enterprise_question = enterprise_question;
    }

    public List<TrainingInfo> getCourse_info() {
        return course_info;
    }

    public void setCourse_info(List<TrainingInfo> course_info) {
        this.course_info = course_info;
    }

    public List<ForumInfo> getBbs_info() {
        return bbs_info;
    }

    public void setBbs_info(List<ForumInfo> bbs_info) {
        this.bbs_info = bbs_info;
    }

    public List<GoodsInfo> getShop_goods() {
        return shop_goods;
    }

    public void setShop_goods(List<GoodsInfo> shop_goods) {
        this.shop_goods = shop_goods;
    }

    public List<ServiceInfo> getShop_healthclub_services() {
        return shop_healthclub_services;
    }

    public void setShop_healthclub_services(List<ServiceInfo> shop_healthclub_services) {
        this.shop_healthclub_services = shop_healthclub_services;
    }

    /**
     * Category codes shared by getTypeStr, getTypeDataList and the search type written onto each
     * row; T_ALL is the merged view, and 1 to 8 each select one field.
     */
    public static final int T_ALL = 0;
    public static final int T_SHOP = 1;
    public static final int T_HEALTH_CLUB = 2;
    public static final int T_ENJOY_HEALTHY = 3;
    public static final int T_ENTERPRISE_CONSULTING = 4;
    public static final int T_TRAINING_CENTER = 5;
    public static final int T_BUSINESS_CIRCLE = 6;
    public static final int T_GOODS = 7;
    public static final int T_SERVICE = 8;

    /**
     * Cap on content rows per category in the merged list; longer lists are cut to their first
     * three items there, while getTypeDataList still returns them whole.
     */
    private static final int DEF_NUM = 3;

    /**
     * Maps a category code to its label from string resources through Helper; any code outside 0
     * to 8, such as 9 or -1, falls to the default branch and gets an empty string rather than
     * null.
     */
    public static String getTypeStr(int searchType) {
        switch (searchType) {
            case T_ALL:
                return Helper.getStr(R.string.comprehensive);
            case T_SHOP:
                return Helper.getStr(R.string.supermarket_desc);
            case T_HEALTH_CLUB:
                return Helper.getStr(R.string.health_club_name);
            case T_ENJOY_HEALTHY:
                return Helper.getStr(R.string.enjoy_health);
            case T_ENTERPRISE_CONSULTING:
                return Helper.getStr(R.string.enterprise_consulting);
            case T_TRAINING_CENTER:
                return Helper.getStr(R.string.training_center);
            case T_BUSINESS_CIRCLE:
                return Helper.getStr(R.string.business_circle);
            case T_GOODS:
                return Helper.getStr(R.string.goods);
            case T_SERVICE:
                return Helper.getStr(R.string.service);
            default:
                break;
        }
        return "";
    }

    /**
     * Returns the list that backs one category; the wildcard type lets one method hand back eight
     * different element types. A single category returns the stored field itself, uncapped and
     * possibly null. T_ALL builds or reuses the merged rows, and an unknown code returns null, so
     * callers must check for null.
     */
    public List<? extends Object> getTypeDataList(int searchType) {
        switch (searchType) {
            case T_ALL:
                return getSearchData();
            case T_SHOP:
                return super_merchant;
            case T_HEALTH_CLUB:
                return shop_healthclub_info;
            case T_ENJOY_HEALTHY:
                return share_health;
            case T_ENTERPRISE_CONSULTING:
                return enterprise_question;
            case T_TRAINING_CENTER:
                return course_info;
            case T_BUSINESS_CIRCLE:
                return bbs_info;
            case T_GOODS:
                return shop_goods;
            case T_SERVICE:
                return shop_healthclub_services;
            default:
                return null;
        }
    }

    // View types: 100 = title, 101 = content, 102 = end
    public List<SearchData> getSearchData() {
        // Later calls return the cached list without rereading the fields, so the rows reflect the
        // lists as they stood on the first call.
        if (dataList != null) {
            return dataList;
        }
        // Each block below is added only when its list is non-null and non-empty, and the blocks
        // follow a fixed order: shop, health club, enjoy healthy, consulting, training, business
        // circle, goods, service. If all eight lists are null or empty, the result is an empty
        // list, not null.
        dataList = new ArrayList<>();
        if (super_merchant != null && !super_merchant.isEmpty()) {
            // Takes the smaller of size and DEF_NUM: with 5 shops num is 3, and the block is
            // title, three items and more, five rows in all; with 2 shops it is four rows.
            int num = super_merchant.size() >= DEF_NUM ? DEF_NUM : super_merchant.size();
            //type title
            SearchData searchData = new SearchData();
            searchData.setSearchType(T_SHOP);
            // The header row is a bare SearchData holding only the category code and the title
            // view type, which is how it marks which category it heads.
            searchData.setShowViewType(SearchData.V_T_TITLE);
            dataList.add(searchData);
            for (int i = 0; i < num; i++) {
                // The shop objects themselves are tagged and added, not copies, so these two
                // setters also change the entries still held in super_merchant.
                super_merchant.get(i).setSearchType(T_SHOP);
                super_merchant.get(i).setShowViewType(SearchData.V_T_CONTENT);
                dataList.add(super_merchant.get(i));
            }
            //type end
            searchData = new SearchData();
            // Closing row of the shop block, carrying the same code as its header and the more
            // view type; it is added even when the list has fewer than three items.
            searchData.setSearchType(T_SHOP);
            searchData.setShowViewType(SearchData.V_T_MORE);
            dataList.add(searchData);
        }
        // Health club block, built the same way as the shop block: header, up to three items
        // tagged T_HEALTH_CLUB, then the closing row.
        if (shop_healthclub_info != null && !shop_healthclub_info.isEmpty()) {
            int num = shop_healthclub_info.size() >= DEF_NUM ? DEF_NUM : shop_healthclub_info.size();
            //type title
            SearchData searchData = new SearchData();
            searchData.setSearchType(T_HEALTH_CLUB);
            searchData.setShowViewType(SearchData.V_T_TITLE);
            dataList.add(searchData);
            for (int i = 0; i < num; i++) {
                shop_healthclub_info.get(i).setSearchType(T_HEALTH_CLUB);
                shop_healthclub_info.get(i).setShowViewType(SearchData.V_T_CONTENT);
                dataList.add(shop_healthclub_info.get(i));
            }
            //type end
            searchData = new SearchData();
            searchData.setSearchType(T_HEALTH_CLUB);
            searchData.setShowViewType(SearchData.V_T_MORE);
            dataList.add(searchData);
        }
        // Enjoy-healthy block, tagged T_ENJOY_HEALTHY; when both exist, it comes after the health
        // club rows.
        if (share_health != null && !share_health.isEmpty()) {
            int num = share_health.size() >= DEF_NUM ? DEF_NUM : share_health.size();
            //type title
            SearchData searchData = new SearchData();
            searchData.setSearchType(T_ENJOY_HEALTHY);
            searchData.setShowViewType(SearchData.V_T_TITLE);
            dataList.add(searchData);
            for (int i = 0; i < num; i++) {
                share_health.get(i).setSearchType(T_ENJOY_HEALTHY);
                share_health.get(i).setShowViewType(SearchData.V_T_CONTENT);
                dataList.add(share_health.get(i));
            }
            //type end
            searchData = new SearchData();
            searchData.setSearchType(T_ENJOY_HEALTHY);
            searchData.setShowViewType(SearchData.V_T_MORE);
            dataList.add(searchData);
        }
        // Consulting block, tagged T_ENTERPRISE_CONSULTING, with the same header, three-item cap
        // and closing row.
        if (enterprise_question != null && !enterprise_question.isEmpty()) {
            int num = enterprise_question.size() >= DEF_NUM ? DEF_NUM : enterprise_question.size();
            //type title
            SearchData searchData = new SearchData();
            searchData.setSearchType(T_ENTERPRISE_CONSULTING);
            searchData.setShowViewType(SearchData.V_T_TITLE);
            dataList.add(searchData);
            for (int i = 0; i < num; i++) {
                enterprise_question.get(i).setSearchType(T_ENTERPRISE_CONSULTING);
                enterprise_question.get(i).setShowViewType(SearchData.V_T_CONTENT);
                dataList.add(enterprise_question.get(i));
            }
            //type end
            searchData = new SearchData();
            searchData.setSearchType(T_ENTERPRISE_CONSULTING);
            searchData.setShowViewType(SearchData.V_T_MORE);
            dataList.add(searchData);
        }
        // Training block, tagged T_TRAINING_CENTER; skipped entirely when course_info is null or
        // empty.
        if (course_info != null && !course_info.isEmpty()) {
            int num = course_info.size() >= DEF_NUM ? DEF_NUM : course_info.size();
            //type title
            SearchData searchData = new SearchData();
            searchData.setSearchType(T_TRAINING_CENTER);
            searchData.setShowViewType(SearchData.V_T_TITLE);
            dataList.add(searchData);
            for (int i = 0; i < num; i++) {
                course_info.get(i).setSearchType(T_TRAINING_CENTER);
                course_info.get(i).setShowViewType(SearchData.V_T_CONTENT);
                dataList.add(course_info.get(i));
            }
            //type end
            searchData = new SearchData();
            searchData.setSearchType(T_TRAINING_CENTER);
            searchData.setShowViewType(SearchData.V_T_MORE);
            dataList.add(searchData);
        }
        // Business circle block, tagged T_BUSINESS_CIRCLE, built from the first up to three
        // bbs_info entries.
        if (bbs_info != null && !bbs_info.isEmpty()) {
            int num = bbs_info.size() >= DEF_NUM ? DEF_NUM : bbs_info.size();
            //type title
            SearchData searchData = new SearchData();
            searchData.setSearchType(T_BUSINESS_CIRCLE);
            searchData.setShowViewType(SearchData.V_T_TITLE);
            dataList.add(searchData);
            for (int i = 0; i < num; i++) {
                bbs_info.get(i).setSearchType(T_BUSINESS_CIRCLE);
                bbs_info.get(i).setShowViewType(SearchData.V_T_CONTENT);
                dataList.add(bbs_info.get(i));
            }
            //type end
            searchData = new SearchData();
            searchData.setSearchType(T_BUSINESS_CIRCLE);
            searchData.setShowViewType(SearchData.V_T_MORE);
            dataList.add(searchData);
        }
        // Goods block, tagged T_GOODS; as with the others, the tagged items stay the same objects
        // as in shop_goods.
        if (shop_goods != null && !shop_goods.isEmpty()) {
            int num = shop_goods.size() >= DEF_NUM ? DEF_NUM : shop_goods.size();
            //type title
            SearchData searchData = new SearchData();
            searchData.setSearchType(T_GOODS);
            searchData.setShowViewType(SearchData.V_T_TITLE);
            dataList.add(searchData);
            for (int i = 0; i < num; i++) {
                shop_goods.get(i).setSearchType(T_GOODS);
                shop_goods.get(i).setShowViewType(SearchData.V_T_CONTENT);
                dataList.add(shop_goods.get(i));
            }
            //type end
            searchData = new SearchData();
            searchData.setSearchType(T_GOODS);
            searchData.setShowViewType(SearchData.V_T_MORE);
            dataList.add(searchData);
        }
        // Service block, the last in the merged list, tagged T_SERVICE.
        if (shop_healthclub_services != null && !shop_healthclub_services.isEmpty()) {
            int num = shop_healthclub_services.size() >= DEF_NUM ? DEF_NUM : shop_healthclub_services.size();
            //type title
            SearchData searchData = new SearchData();
            searchData.setSearchType(T_SERVICE);
            searchData.setShowViewType(SearchData.V_T_TITLE);
            dataList.add(searchData);
            for (int i = 0; i < num; i++) {
                shop_healthclub_services.get(i).setSearchType(T_SERVICE);
                shop_healthclub_services.get(i).setShowViewType(SearchData.V_T_CONTENT);
                dataList.add(shop_healthclub_services.get(i));
            }
            //type end
            searchData = new SearchData();
            searchData.setSearchType(T_SERVICE);
            searchData.setShowViewType(SearchData.V_T_MORE);
            dataList.add(searchData);
        }
        // Returns the cached list object itself, so a caller that modifies it changes what later
        // calls return.
        return dataList;
    }

    @Override
    public String toString() {
        // Prints the eight source lists only; the cached merged rows are left out.
        return "SearchResult{" +
            "super_merchant=" + super_merchant +
            ", shop_healthclub_info=" + shop_healthclub_info +
            ", share_health=" + share_health +
            ", enterprise_question=" + enterprise_question +
            ", course_info=" + course_info +
            ", bbs_info=" + bbs_info +
            ", shop_goods=" + shop_goods +
            ", shop_healthclub_services=" + shop_healthclub_services +
            '}';
    }
}
