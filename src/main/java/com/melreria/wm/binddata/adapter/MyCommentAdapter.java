/*
 * Lists the user's own comments. Each row shows the avatar, nickname, time, comment text and
 * target title, plus an optional star score, cover image and merchant reply. onBindViewHolder
 * shows or hides each optional part from the data and wires taps on the business area to
 * gotoDetailActivity. That method maps the comment type, and for type 3 the health type, to an
 * activity and its extras. Nothing is sent to the server here.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melreria.wm.binddata.holder.CommentBusinessItemHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.mode.bean.MyCommentInfo;
import com.melreria.wm.ui.activity.DoctorDetailActivity;
import com.melreria.wm.ui.activity.ExpertLectureDetailActivity;
import com.melreria.wm.ui.activity.ForumDetailActivity;
import com.melreria.wm.ui.activity.GoodsDetailActivity;
import com.melreria.wm.ui.activity.HealthClubDetailActivity;
import com.melreria.wm.ui.activity.OrderDetailActivity;
import com.melreria.wm.ui.activity.PhysicalExaminationDetailActivity;
import com.melreria.wm.ui.activity.QuickInterrogationDetailActivity;
import com.melreria.wm.ui.activity.ServiceDetailActivity;
import com.melreria.wm.ui.activity.SupermarketDetailActivity;

import java.util.List;

public class MyCommentAdapter extends RecyclerView.Adapter<CommentBusinessItemHolder> {
    private Context context;
    /**
     * Null until setData is called. getItemCount then returns 0, and binding returns early.
     */
    private List<MyCommentInfo> dataList;

    public MyCommentAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MyCommentInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommentBusinessItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CommentBusinessItemHolder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentBusinessItemHolder viewHolder, final int i) {
        if (dataList == null) {
            return;
        }
        GlideUtil.loadCircleImg(viewHolder.getHeaderImg(), dataList.get(i).getUserimg());
        viewHolder.getNick().setText(dataList.get(i).getUsername());
        viewHolder.getTime().setText(dataList.get(i).getCreatetime());
        // A score of 0 or below hides the whole score layout instead of drawing an empty bar. For
        // example, 4 shows four stars and 0 hides the layout.
        if (dataList.get(i).getSourceScore() > 0) {
            viewHolder.getScoreLayout().setVisibility(View.VISIBLE);
            viewHolder.getRatingBar().setRating((float) dataList.get(i).getSourceScore());
        } else {
            viewHolder.getScoreLayout().setVisibility(View.GONE);
        }
        viewHolder.getComment().setText(dataList.get(i).getSourceContent());
        //显示图片
        if (TextUtils.isEmpty(dataList.get(i).getObjectCover())) {
            viewHolder.getImgLayout().setVisibility(View.GONE);
        } else {
            viewHolder.getImgLayout().setVisibility(View.VISIBLE);
            GlideUtil.loadImg(viewHolder.getBusinessImg(),dataList.get(i).getObjectCover());
        }
        viewHolder.getBusinessName().setText(dataList.get(i).getObjectTitle());

        //点击跳转详情页
        viewHolder.getBusinessLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoDetailActivity(i);
            }
        });
        //是否显示回复
        if (TextUtils.isEmpty(dataList.get(i).getReply())) {
            viewHolder.getReplayLayout().setVisibility(View.GONE);
        } else {
            viewHolder.getReplayLayout().setVisibility(View.VISIBLE);
            viewHolder.getReply().setText(dataList.get(i).getReply());
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    private void gotoDetailActivity(int pos) {
        Intent intent = null;
        // The outer switch has no default, so an unlisted type leaves intent null and the tap is
        // ignored.
        switch (dataList.get(pos).getType()) {
            case 1://商品
                intent = new Intent(context, GoodsDetailActivity.class);
                // Goods and services need both the merchant id and the object id. The other
                // screens get a single id, each under the key that screen reads.
                intent.putExtra("shopId", dataList.get(pos).getMerchant_id());
                intent.putExtra("goodsId", dataList.get(pos).getObjectSourceId());
                break;
            case 2://服务
                intent = new Intent(context, ServiceDetailActivity.class);
                intent.putExtra("shopId", dataList.get(pos).getMerchant_id());
                intent.putExtra("id", dataList.get(pos).getObjectSourceId());
                break;
            case 3://健康服务
                // Example: type 3 with health type 2 opens QuickInterrogationDetailActivity with
                // id set to the object source id. Health type 5 falls to the default and leaves
                // intent null.
                switch (dataList.get(pos).getHealthType()) {
                    case 1://体检
                        intent = new Intent(context, PhysicalExaminationDetailActivity.class);
                        intent.putExtra("id", dataList.get(pos).getObjectSourceId());
                        break;
                    case 2://资询
                        intent = new Intent(context, QuickInterrogationDetailActivity.class);
                        intent.putExtra("id", dataList.get(pos).getObjectSourceId());
                        break;
                    case 3://医生
                        intent = new Intent(context, DoctorDetailActivity.class);
                        intent.putExtra("id", dataList.get(pos).getObjectSourceId());
                        break;
                    case 4://专家讲座
                        intent = new Intent(context, ExpertLectureDetailActivity.class);
                        intent.putExtra("id", dataList.get(pos).getObjectSourceId());
                        break;
                    default:
                        break;
                }
                break;
            case 4://广场
                intent = new Intent(context, ForumDetailActivity.class);
                // Types 4 and 5 pass the comment's own id rather than the object source id.
                intent.putExtra("id", dataList.get(pos).getId());
                break;
            case 5:
                intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderId", dataList.get(pos).getId());
                break;
            case 6://超市
                intent = new Intent(context, SupermarketDetailActivity.class);
                // The supermarket screen takes the object source id under the key shopId, not id.
                intent.putExtra("shopId", dataList.get(pos).getObjectSourceId());
                break;
            case 7://健康会
                intent = new Intent(context, HealthClubDetailActivity.class);
                intent.putExtra("id", dataList.get(pos).getObjectSourceId());
                break;
        }
        // Catches every path that built no Intent, so startActivity runs only once a screen has
        // been chosen.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);

    }
}
