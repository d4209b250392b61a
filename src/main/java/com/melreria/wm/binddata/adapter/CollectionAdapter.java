/*
 * Shows the user's collected entries as rows with a logo, title and type label, and opens a detail
 * screen chosen by type when a row's content is tapped. The list and the select-mode flag are the
 * only state, and setData and setSelectMode each store their value and rebind every row. In select
 * mode each row shows a toggle icon, and tapping it flips the selected flag stored on the
 * CollectionInfo itself, so the caller's list carries the selection. Navigation goes through
 * gotoDetail, which picks the activity and the extra keys from the item's type.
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
import com.melreria.wm.binddata.holder.CollectionItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.mode.bean.CollectionInfo;
import com.melreria.wm.mode.bean.CollectionType;
import com.melreria.wm.ui.activity.CourseDetailActivity;
import com.melreria.wm.ui.activity.DoctorDetailActivity;
import com.melreria.wm.ui.activity.EnterpriseConsultingDetailActivity;
import com.melreria.wm.ui.activity.ExpertLectureDetailActivity;
import com.melreria.wm.ui.activity.FocusDetailActivity;
import com.melreria.wm.ui.activity.GoodsDetailActivity;
import com.melreria.wm.ui.activity.HealthClubDetailActivity;
import com.melreria.wm.ui.activity.QuickInterrogationDetailActivity;
import com.melreria.wm.ui.activity.ServiceDetailActivity;
import com.melreria.wm.ui.activity.SupermarketDetailActivity;

import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionItemHolder> {

    private Context                 context;
    private List<CollectionInfo>    dataList;
    /**
     * Controls only the toggle icon's visibility. When false the icon is INVISIBLE rather than
     * GONE, so rows keep the same layout in either mode.
     */
    private boolean                 selectMode;

    public CollectionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference, so selection changes made through the toggle icon land
     * in the caller's own CollectionInfo objects.
     */
    public void setData(List<CollectionInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CollectionItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollectionItemHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionItemHolder holder, final int position) {
        // Nothing to bind until setData has supplied a list.
        if (dataList == null) {
            return;
        }
        GlideUtil.loadImg(holder.getImg(), dataList.get(position).getLogoimg());
        holder.getShopName().setText(dataList.get(position).getTitle());
        holder.getType().setText(CollectionType.getTypeStr(dataList.get(position).getType()));
        holder.getSelect().setVisibility(selectMode ? View.VISIBLE : View.INVISIBLE);
        // The icon always reflects the stored selected flag, even while it is hidden, so turning
        // select mode on shows earlier choices at once.
        holder.getSelect().setImageResource(dataList.get(position).isSelected() ? R.drawable.icon_selected : R
                .drawable.icon_normal);
        holder.getSelect().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the bean and rebinds all rows, which re-read isSelected to
                // switch between the selected and normal icons.
                dataList.get(position).setSelected(!dataList.get(position).isSelected());
                notifyDataSetChanged();
            }
        });
        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoDetail(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Maps the item's type to a detail activity and the extras it reads. Most types pass getShopId
     * under "id", and stores pass it under "shopId". Services and goods also pass getSuperId as
     * "shopId". For example, a goods item with shopId 12 and superId 3 opens GoodsDetailActivity
     * with goodsId 12 and shopId 3.
     */
    private void gotoDetail(int position) {
        Intent intent = null;
        switch (dataList.get(position).getType()) {
            case CollectionType.T_BUSINESS: // 门店
                intent = new Intent(context, SupermarketDetailActivity.class);
                intent.putExtra("shopId", dataList.get(position).getShopId());
                break;
            case CollectionType.T_HEALTH_CLUB: // 健康会所
                intent = new Intent(context, HealthClubDetailActivity.class);
                intent.putExtra("id", dataList.get(position).getShopId());
                break;
            case CollectionType.T_SERVICE: // 服务
                intent = new Intent(context, ServiceDetailActivity.class);
                intent.putExtra("id", dataList.get(position).getShopId());
                intent.putExtra("shopId", dataList.get(position).getSuperId());
                break;
            case CollectionType.T_GOODS: // 商品
                intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("goodsId", dataList.get(position).getShopId());
                intent.putExtra("shopId", dataList.get(position).getSuperId());
                break;
            case CollectionType.T_ENTERPRISE_CONSULTING: // 企业咨询
                intent = new Intent(context, EnterpriseConsultingDetailActivity.class);
                intent.putExtra(EnterpriseConsultingDetailActivity.ID, dataList.get(position).getShopId());
                break;
            case CollectionType.T_TRAIN_CENTER: // 课程
                intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("id", dataList.get(position).getShopId());
                break;
            case CollectionType.T_FORUM: // 重点关注
                intent = new Intent(context, FocusDetailActivity.class);
                intent.putExtra("id", dataList.get(position).getShopId());
                break;
            case CollectionType.T_QUICK_INTERROGATION: // 快问快答
                intent = new Intent(context, QuickInterrogationDetailActivity.class);
                intent.putExtra("id", dataList.get(position).getShopId());
                break;
            case CollectionType.T_FAMILY_DOCTOR: // 医生
                intent = new Intent(context, DoctorDetailActivity.class);
                intent.putExtra("id", dataList.get(position).getShopId());
                break;
            case CollectionType.T_EXPERT_LECTURE: // 专家讲座
                intent = new Intent(context, ExpertLectureDetailActivity.class);
                intent.putExtra("id", dataList.get(position).getShopId());
                break;
            default:
                break;
        }
        // Types not listed above leave the intent null, so tapping such a row does nothing.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
