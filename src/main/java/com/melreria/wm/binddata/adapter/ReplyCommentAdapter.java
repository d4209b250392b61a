/*
 * Shows numbered comments with an avatar, nickname, an optional quoted parent comment, a time and
 * a like count, and handles likes. Tapping the like count toggles it: if the comment has already
 * been liked, cancelPraise asks the server to remove the like; otherwise praise asks the server to
 * add one. Both methods first check connectivity and show the activity's loading dialog when the
 * context is a BasePresenterActivity. Both hide that dialog in onFinish. On success they skip all
 * updates if the activity is finishing or destroyed; otherwise they adjust the local count and
 * like id and redraw all rows. Tapping the comment icon posts a ReplyCommentEvent with the
 * comment's id and author name.
 */
package com.melreria.wm.binddata.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.binddata.holder.ReplyCommentContentHolder;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.bean.CommentInfo;
import com.melreria.wm.mode.bean.PraiseCommentBean;
import com.melreria.wm.mode.bean.PraiseInfo;
import com.melreria.wm.mode.bean.ReplyCommentEvent;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ReplyCommentAdapter extends RecyclerView.Adapter<ReplyCommentContentHolder> {

    private List<CommentInfo> dataList;
    /**
     * Used to inflate rows. When it is a BasePresenterActivity, it also supplies the loading
     * dialog and the lifecycle check used in the network callbacks.
     */
    private Context context;

    public ReplyCommentAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CommentInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReplyCommentContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReplyCommentContentHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyCommentContentHolder holder, final int position) {
        // With no list set, RecyclerView asks for no rows, so this return only matters for a
        // direct call.
        if (dataList == null) {
            return;
        }

        // 头像
        GlideUtil.loadCircleImg(holder.getHeaderImg(), dataList.get(position).getUserimg());
        holder.getNick().setText(dataList.get(position).getUsername());
        // Numbering is 1-based, so the row at position 0 shows as 1 in the comments_order_num
        // pattern.
        holder.getNum().setText(String.format(Helper.getStr(R.string.comments_order_num), position + 1));
        // The quote block appears only when the parent content is non-empty; otherwise it is
        // hidden and its text fields are left untouched.
        if (TextUtils.isEmpty(dataList.get(position).getPidContent())) {
            holder.getReplayLayout().setVisibility(View.GONE);
        } else {
            holder.getReplayLayout().setVisibility(View.VISIBLE);
            holder.getReplayUser().setText(dataList.get(position).getPidUsername());
            holder.getReplayInfo().setText(dataList.get(position).getPidContent());
        }
        holder.getComment().setText(dataList.get(position).getSourceContent());
        holder.getTime().setText(dataList.get(position).getCreatetime());
        // The same hasPraised result decides, in handlePraise, whether a tap adds or removes the
        // like, so the drawn state and the action stay consistent.
        holder.setPraised(dataList.get(position).hasPraised());
        // A fixed locale keeps the number format the same whatever the device locale is.
        holder.getPraiseNum().setText(String.format(Locale.CHINA, "%d", dataList.get(position).getPraiseNum()));

        // 点赞
        holder.getPraiseNum().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlePraise(position);
            }
        });

        // The comment id and author name are read when the icon is tapped and carried in the event
        // for a subscriber to act on.
        holder.getCommentIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ReplyCommentEvent(dataList.get(position).getId(), dataList.get(position).getUsername()));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    /**
     * Chooses the direction from the local like state, which praise and cancelPraise update only
     * after the server succeeds.
     */
    private void handlePraise(final int position) {
        if (dataList.get(position).hasPraised()) {
            cancelPraise(position);
        } else {
            praise(position);
        }
    }

    private void praise(final int position) {
        // Returns before any dialog is shown, so an offline tap produces only a toast.
        if (!NetworkUtils.isConnected()) {
            Helper.showToast(R.string.please_connect_net);
            return;
        }
        // Any other kind of context gets no loading dialog, and because of the check in onSuccess
        // it also gets no local update.
        if (context instanceof BasePresenterActivity) {
            ((BasePresenterActivity) context).showLoadingDialog();
        }
        // Sends the comment id. A successful response's data holds the new like's id, which
        // cancelPraise later sends to remove it.
        NetHelper.praiseComment(dataList.get(position).getId()).execute(new BeanCallback<PraiseCommentBean>(PraiseCommentBean.class) {
            @Override
            protected void onSuccess(PraiseCommentBean bean, Response<PraiseCommentBean> response) {
                // 活动已结束时不再更新
                if (!(context instanceof BasePresenterActivity)
                        || ((BasePresenterActivity) context).isFinishing() || ((BasePresenterActivity) context).isDestroyed()) {
                    return;
                }

                // If the success response has no data, nothing changes locally. The count and the
                // like id are updated only together.
                if (bean.getData() != null) {
                    Helper.showToast(R.string.praise_suc);

                    // 更新本地数据
                    dataList.get(position).setPraiseNum(dataList.get(position).getPraiseNum() + 1);
                    // A PraiseInfo is created on the first like so the returned id has somewhere
                    // to live. The count has already gone up by one at this point, for example
                    // from 4 to 5.
                    if (dataList.get(position).getPraise() == null) {
                        PraiseInfo praise = new PraiseInfo();
                        dataList.get(position).setPraise(praise);
                    }
                    dataList.get(position).getPraise().setId(bean.getData().getPraise());

                    // A full redraw refreshes both the count text and the liked state of this row.
                    notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(PraiseCommentBean bean, Response<PraiseCommentBean> response) {
                super.onError(bean, response);
                // The base error handling runs first, then the server's message is shown.
                Helper.showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the dialog that was shown before the request, whether the request
                // succeeded or failed.
                if (context instanceof BasePresenterActivity) {
                    ((BasePresenterActivity) context).hideLoadingDialog();
                }
            }
        });
    }

    private void cancelPraise(final int position) {
        if (!NetworkUtils.isConnected()) {
            Helper.showToast(R.string.please_connect_net);
            return;
        }
        if (context instanceof BasePresenterActivity) {
            ((BasePresenterActivity) context).showLoadingDialog();
        }
        // Sends the like id stored by praise, or an empty id when this comment has no PraiseInfo.
        NetHelper.cancelPraiseComment(dataList.get(position).getPraise() != null ? dataList.get(position).getPraise().getId() : "")
                .execute(new BeanCallback<BaseBean>(BaseBean.class) {
                    @Override
                    protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                        // 活动已结束时不再更新
                        if (!(context instanceof BasePresenterActivity)
                                || ((BasePresenterActivity) context).isFinishing() || ((BasePresenterActivity) context).isDestroyed()) {
                            return;
                        }

                        // The count then drops by one but never below zero: 3 becomes 2, and 0
                        // stays 0. After that the stored like id is reset.
                        Helper.showToast(R.string.cancel_praise_suc);
                        // 更新本地数据
                        dataList.get(position).setPraiseNum(dataList.get(position).getPraiseNum() > 0 ? dataList.get(position).getPraiseNum() - 1 : 0);
                        if(dataList.get(position).getPraise() != null){
                            dataList.get(position).getPraise().setId("");
                        }

                        // A full redraw refreshes the count and the liked state.
                        notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(BaseBean bean, Response<BaseBean> response) {
                        super.onError(bean, response);
                        // The base error handling runs first, then the server's message is shown.
                        Helper.showToast(NetHelper.getMsg(bean));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Hides the loading dialog on both success and failure.
                        if (context instanceof BasePresenterActivity) {
                            ((BasePresenterActivity) context).hideLoadingDialog();
                        }
                    }
                });
    }
}
