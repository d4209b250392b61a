/*
 * Lays out a mixed search result list in a RecyclerView, where each SearchData item is a section
 * title, a content row of one search type, or a "more" footer. getItemViewType folds these into
 * one int: the title and more markers pass through unchanged, and content rows use their search
 * type. onCreateViewHolder uses that int to pick a holder class, and onBindViewHolder casts to the
 * same class. The int given to the constructor only decides whether holders get the all-types
 * flag. Tapping a footer posts a SwitchSearchTypeEvent on the default EventBus with that section's
 * search type.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.R;
import com.melreria.wm.binddata.holder.ForumContentItemHolder;
import com.melreria.wm.binddata.holder.GoodsItemHolder;
import com.melreria.wm.binddata.holder.HealthClubContentItemHolder;
import com.melreria.wm.binddata.holder.NearbyBusinessContentItemHolder;
import com.melreria.wm.binddata.holder.PhysicalExaminationImgItemHolder;
import com.melreria.wm.binddata.holder.QuickInterrogationItemHolder;
import com.melreria.wm.binddata.holder.SearchMoreHolder;
import com.melreria.wm.binddata.holder.SearchTitleHolder;
import com.melreria.wm.binddata.holder.TechDetailServiceContentHolder;
import com.melreria.wm.binddata.holder.TrainingItemHolder;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.EnterpriseConsulting;
import com.melreria.wm.mode.bean.ForumInfo;
import com.melreria.wm.mode.bean.GoodsInfo;
import com.melreria.wm.mode.bean.HealthClubInfo;
import com.melreria.wm.mode.bean.HealthyData;
import com.melreria.wm.mode.bean.SearchData;
import com.melreria.wm.mode.bean.SearchResult;
import com.melreria.wm.mode.bean.ServiceInfo;
import com.melreria.wm.mode.bean.ShopInfo;
import com.melreria.wm.mode.bean.SwitchSearchTypeEvent;
import com.melreria.wm.mode.bean.TrainingInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Null until setData is called, and getItemCount reports 0 while it is null; the adapter keeps
     * the caller's list rather than a copy.
     */
    private List<? extends SearchData> dataList;
    /**
     * Compared with SearchResult.T_ALL each time a holder is created; nothing changes it after
     * construction.
     */
    private int type;

    public SearchAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setData(List<? extends SearchData> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The title and more markers are checked before the type switch, so a search type whose
        // value equals either marker would get a title or more holder.
        if (viewType == SearchData.V_T_TITLE) {
            return new SearchTitleHolder(LayoutInflater.from(context), parent);
        } else if (viewType == SearchData.V_T_MORE) {
            return new SearchMoreHolder(LayoutInflater.from(context), parent);
        }
        switch (viewType) {
            case SearchResult.T_SHOP:
                return new NearbyBusinessContentItemHolder(LayoutInflater.from(context), parent, type == SearchResult.T_ALL);
            case SearchResult.T_HEALTH_CLUB:
                return new HealthClubContentItemHolder(LayoutInflater.from(context), parent, type == SearchResult.T_ALL);
            case SearchResult.T_ENJOY_HEALTHY:
                return new PhysicalExaminationImgItemHolder(LayoutInflater.from(context), parent, type == SearchResult.T_ALL);
            case SearchResult.T_ENTERPRISE_CONSULTING:
                return new QuickInterrogationItemHolder(LayoutInflater.from(context), parent, type == SearchResult.T_ALL);
            // The training holder is the only content holder built without the all-types flag.
            case SearchResult.T_TRAINING_CENTER:
                return new TrainingItemHolder(LayoutInflater.from(context), parent);
            case SearchResult.T_BUSINESS_CIRCLE:
                return new ForumContentItemHolder(LayoutInflater.from(context), parent, type == SearchResult.T_ALL);
            case SearchResult.T_GOODS:
                return new GoodsItemHolder(LayoutInflater.from(context), parent, type == SearchResult.T_ALL);
            case SearchResult.T_SERVICE:
                return new TechDetailServiceContentHolder(LayoutInflater.from(context), parent, type == SearchResult.T_ALL);
            // A search type with no case here still gets a footer holder, and its content bind
            // finds no matching case, so that holder stays unfilled.
            default:
                return new SearchMoreHolder(LayoutInflater.from(context), parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (null == dataList) {
            return;
        }
        // The branch follows the item's show type, while the holder was chosen by getItemViewType;
        // each cast below holds only while a content row's search type maps to the holder built
        // for it in onCreateViewHolder.
        switch (dataList.get(position).getShowViewType()) {
            case SearchData.V_T_TITLE:
                ((SearchTitleHolder) holder).getTitle().setText(SearchResult.getTypeStr(dataList.get(position).getSearchType()));
                break;
            case SearchData.V_T_CONTENT:
                switch (dataList.get(position).getSearchType()) {
                    case SearchResult.T_SHOP:
                        ((NearbyBusinessContentItemHolder) holder).setData((ShopInfo) dataList.get(position));
                        break;
                    case SearchResult.T_HEALTH_CLUB:
                        ((HealthClubContentItemHolder) holder).setData((HealthClubInfo) dataList.get(position));
                        break;
                    case SearchResult.T_ENJOY_HEALTHY:
                        ((PhysicalExaminationImgItemHolder) holder).setData((HealthyData) dataList.get(position));
                        break;
                    case SearchResult.T_ENTERPRISE_CONSULTING:
                        ((QuickInterrogationItemHolder) holder).setData((EnterpriseConsulting) dataList.get(position), true);
                        break;
                    case SearchResult.T_TRAINING_CENTER:
                        ((TrainingItemHolder) holder).setData((TrainingInfo) dataList.get(position));
                        break;
                    case SearchResult.T_BUSINESS_CIRCLE:
                        ((ForumContentItemHolder) holder).setData((ForumInfo) dataList.get(position));
                        break;
                    case SearchResult.T_GOODS:
                        ((GoodsItemHolder) holder).setData(false, (GoodsInfo) dataList.get(position));
                        break;
                    case SearchResult.T_SERVICE:
                        ((TechDetailServiceContentHolder) holder).setData((ServiceInfo) dataList.get(position));
                        break;
                }
                break;
            case SearchData.V_T_MORE:
                SearchMoreHolder searchMoreHolder = (SearchMoreHolder) holder;
                // The localized template is formatted with the section's type name, so the footer
                // text names the type it leads to.
                searchMoreHolder.getInfo().setText(
                        String.format(Helper.getStr(R.string.click_for_more_info), SearchResult.getTypeStr(dataList.get(position).getSearchType())));
                // A new listener is attached on every bind; it reads dataList at tap time with the
                // bound position, so it uses whatever list is current when tapped.
                searchMoreHolder.getContentLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new SwitchSearchTypeEvent(dataList.get(position).getSearchType()));
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a title item yields V_T_TITLE, while a content item of type T_GOODS yields
        // T_GOODS, which onCreateViewHolder turns into a GoodsItemHolder. There is no null check
        // here; RecyclerView asks only for positions below getItemCount, which is 0 while the list
        // is null.
        return dataList.get(position).getShowViewType() == SearchData.V_T_TITLE || dataList.get(position).getShowViewType() == SearchData.V_T_MORE ? dataList.get(position).getShowViewType() : dataList.get(position).getSearchType();
    }

    private void gotoDetail(int type) {

    }

    @Override
    public int getItemCount() {
        return null != dataList ? dataList.size() : 0;
    }
}
