/*
 * Publish-comment screen: it lists an order's comment entry views through OrderCommentAdapter and
 * reads the user's input back from the rendered rows. The owner calls setData with the order data
 * and hooks the publish button through registerClickListener. On click, it checks inputValid
 * before building the request with getOrderCommentsParam. Both readers walk the RecyclerView's
 * attached children, so only the rows currently laid out are examined.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.OrderCommentAdapter;
import com.melreria.wm.mode.bean.GoodsComment;
import com.melreria.wm.mode.bean.OrderCommentData;
import com.melreria.wm.mode.bean.OrderCommentsParam;
import com.melreria.wm.ui.view.GoodsCommentView;
import com.melreria.wm.ui.view.ShopCommentView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布评价画面
 */
public class CommentVu implements Vu {

    public View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.contentView)
    RecyclerView contentView;
    @BindView(R.id.publish)
    TextView publish;

    @Override
    public void init(Context context) {
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_comment, container, false);
        ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        // Only the publish button gets the listener.
        publish.setOnClickListener(listener);
    }

    @Override
    public View getView() {
        return view;
    }


    private void initWidget() {
        //配置列表
        contentView.setItemAnimator(new DefaultItemAnimator());
        contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext(), OrientationHelper.VERTICAL, false));
        adapter = new OrderCommentAdapter(contentView.getContext());
        contentView.setAdapter(adapter);
    }

    private OrderCommentAdapter adapter;

    public void setData(OrderCommentData data) {
        adapter.setData(data);
    }

    /**
     * 验证信息
     */
    public boolean inputValid() {
        // Stops at the first goods or shop row whose own check fails and returns false; other row
        // types are skipped, and with no children the result is true.
        int count = contentView.getChildCount();
        boolean valid = true;
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                if (contentView.getChildAt(i) instanceof GoodsCommentView) {
                    valid = ((GoodsCommentView) contentView.getChildAt(i)).inputValid();
                    if (!valid) return valid;
                } else if (contentView.getChildAt(i) instanceof ShopCommentView) {
                    valid = ((ShopCommentView) contentView.getChildAt(i)).inputValid();
                    if (!valid) return valid;
                }
            }
        }
        return valid;
    }

    /**
     * Builds the request from the shop row and attaches every goods row's comment as its goods
     * list. For example, children shop, goods, goods give the shop row's param with a two-item
     * list.
     */
    public OrderCommentsParam getOrderCommentsParam() {
        int count = contentView.getChildCount();
        OrderCommentsParam orderCommentsParam = null;
        List<GoodsComment> goodsCommentList = new ArrayList<>();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                if (contentView.getChildAt(i) instanceof GoodsCommentView) {
                    goodsCommentList.add(((GoodsCommentView) contentView.getChildAt(i)).getGoodsComment());
                } else if (contentView.getChildAt(i) instanceof ShopCommentView) {
                    // If several shop rows are attached, the last one visited wins.
                    orderCommentsParam = ((ShopCommentView) contentView.getChildAt(i)).getOrderCommentsParam();
                }
            }
        }
        // With no shop row attached, the collected goods comments are dropped and null is
        // returned, so callers must handle null.
        if (orderCommentsParam != null) {
            orderCommentsParam.setGoodsList(goodsCommentList);
        }
        return orderCommentsParam;
    }
}
