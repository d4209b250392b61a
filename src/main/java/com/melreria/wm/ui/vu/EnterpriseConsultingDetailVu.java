/*
 * Displays one consulting item with its answers below, in a list that grows only by loading more.
 * inflateLayout binds the widgets and then builds the list and its adapter, so setAnswerData and
 * the other setters depend on it having run. The owner supplies the load-more listener, fills the
 * item details through setData and the answers through setAnswerData, and calls finishLoad when a
 * load ends. setCollection updates the title bar's collection icon on its own.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.AnswerAdapter;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.AnswerInfo;
import com.melreria.wm.mode.bean.EnterpriseConsultingDetail;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class EnterpriseConsultingDetailVu implements Vu {

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.titleInfo)
    TextView titleInfo;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.dataLayout)
    RelativeLayout dataLayout;
    @BindView(R.id.commentView)
    RecyclerView commentView;
    @BindView(R.id.fomRefreshLayout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.answerNum)
    TextView answerNum;
    @BindView(R.id.inquiry)
    ImageView inquiry;

    private AnswerAdapter adapter;

    public View view;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_enterprise_consulting_detail, parent, false);
        ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        inquiry.setOnClickListener(listener);
    }

    @Override
    public void init(Context context) {

    }

    private void initWidget() {
        // Pull-down refresh is turned off, so the layout only triggers load-more; finishLoad is
        // the matching end call.
        fomRefreshLayout.setEnableRefresh(false);
        // Nested scrolling is turned off, so the answer list does not pass its scrolls up to a
        // scrolling parent as nested scrolls.
        commentView.setNestedScrollingEnabled(false);
        commentView.setItemAnimator(new DefaultItemAnimator());
        commentView.setLayoutManager(new LinearLayoutManager(commentView.getContext(), LinearLayoutManager
                .VERTICAL, false));
        // The adapter is created once here and reused; setAnswerData only hands it new data.
        adapter = new AnswerAdapter(commentView.getContext());
        commentView.setAdapter(adapter);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        fomRefreshLayout.setOnRefreshListener(listener);
    }

    public void finishLoad() {
        fomRefreshLayout.finishLoadmore();
    }

    public void setData(EnterpriseConsultingDetail consulting) {
        // A null detail leaves every field as it was.
        if (consulting == null) return;
        // A non-empty collection id counts as collected; a null or empty id shows the grey icon.
        setCollection(!TextUtils.isEmpty(consulting.getCollectionId()));
        titleInfo.setText(consulting.getTitle());
        desc.setText(consulting.getSource());
        // The two_info format string receives the creator name and then the creation time; its
        // placeholders decide how they appear.
        info.setText(String.format(Helper.getStr(R.string.two_info), consulting.getCreateUserName(), consulting
                .getCreateTime()));
        // The header count comes from the detail object, not from the size of the list passed to
        // setAnswerData.
        answerNum.setText(String.format(Helper.getStr(R.string.answer_num), consulting.getAnswerNum()));
    }

    public void setCollection(boolean collected) {
        // Only the title bar's left operation icon changes here.
        titleBarLayout.setOpLeftSrc(collected ? R.drawable.icon_collection_selected : R.drawable.icon_collection_gray);
    }

    public void setAnswerData(List<AnswerInfo> datas) {
        adapter.setData(datas);
    }
}
