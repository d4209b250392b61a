/*
 * Shows MsgInfo messages with an unread dot. When a row is tapped, the message is marked read and
 * a screen chosen by its type opens. setData swaps the list and redraws all rows. Each bound row
 * sends its tap to gotoDetail, which does four things in order: it sets the local read flag,
 * redraws, calls readMsg to tell the server, and builds an Intent. The local flag is set before
 * the request and is not reverted if the request fails.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.binddata.holder.MsgItemHolder;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.bean.MsgInfo;
import com.melreria.wm.ui.activity.MyTeamActivity;
import com.melreria.wm.ui.activity.NoticeDetailActivity;
import com.melreria.wm.ui.activity.OrderDetailActivity;
import com.melreria.wm.ui.activity.RebateActivity;

import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<MsgItemHolder> {
    private Context context;
    /**
     * Null until setData is called. getItemCount then returns 0, and onBindViewHolder returns
     * early.
     */
    private List<MsgInfo> dataList;

    public MsgAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MsgInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MsgItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MsgItemHolder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull MsgItemHolder viewHolder, int i) {
        if (dataList == null) {
            return;
        }
        viewHolder.getTitle().setText(dataList.get(i).getDesc());
        viewHolder.getDesc().setText(dataList.get(i).getDesc());
        viewHolder.getTime().setText(dataList.get(i).getCreatetime());
        //设置未读和已读
        if (dataList.get(i).isRead()) {
            // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows keep the
            // same layout.
            viewHolder.getDot().setVisibility(View.INVISIBLE);
        } else {
            viewHolder.getDot().setVisibility(View.VISIBLE);
        }

        // The position is captured at bind time. Each rebind installs a new listener, so a
        // recycled holder opens its current item.
        viewHolder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoDetail(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    private void gotoDetail(int position) {
        Intent intent = null;
        // Marking the message read first lets the redraw below hide the dot at once, without
        // waiting for the server.
        dataList.get(position).setIsread(1);
        notifyDataSetChanged();
        //消息未读改为已读
        readMsg(dataList.get(position).getId());
        // A type with no case here leaves intent null, so the message is still marked read but no
        // screen opens.
        switch (dataList.get(position).getType()) {
            case MsgInfo.T_RECOMMEND_VIP:
                intent = new Intent(context, MyTeamActivity.class);
                break;
            case MsgInfo.T_INCOMES:
                intent = new Intent(context, RebateActivity.class);
                break;
            case MsgInfo.T_NEWS:
                intent = new Intent(context, NoticeDetailActivity.class);
                intent.putExtra("id", dataList.get(position).getSouceId());
                break;
            case MsgInfo.T_ORDER:
                intent = new Intent(context, OrderDetailActivity.class);
                // Integer.parseInt throws NumberFormatException if the order type string is not a
                // plain integer, and this happens before startActivity.
                intent.putExtra("type", Integer.parseInt(dataList.get(position).getOrderType()));
                intent.putExtra("orderId", dataList.get(position).getSouceId());
                break;
            case MsgInfo.T_SYS_MSG:
                intent = new Intent(context, NoticeDetailActivity.class);
                // Passes the whole MsgInfo as an extra, which putExtra accepts only for a
                // Serializable or Parcelable object.
                intent.putExtra("msgInfo", dataList.get(position));
                break;
            default:
                break;
        }
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    //未读转已读
    private void readMsg(final String msgId) {
        // Both callbacks only log with the message id, so the outcome never changes the list or
        // the read flag.
        NetHelper.readMsg(msgId)
                .execute(new BeanCallback<BaseBean>(BaseBean.class) {
                    @Override
                    protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                        LogUtils.d("读取消息[" + msgId + "]:成功");
                    }

                    @Override
                    protected void onError(BaseBean bean, Response<BaseBean> response) {
                        super.onError(bean, response);
                        LogUtils.d("读取消息[" + msgId + "]:失败");
                    }
                });
    }


}
