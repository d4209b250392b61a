/*
 * Shows the user's bank cards in a vertical RecyclerView inside a TwinklingRefreshLayout that
 * allows pull refresh only. inflateLayout builds the list and its adapter; the caller then sets a
 * refresh listener, hands each result to setData along with an int type that goes straight to the
 * adapter, and ends the refresh through finishRefreshAndLoad. The empty view follows the list
 * contents alone, with no refresh flag involved.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.BankCardItemAdapter;
import com.melreria.wm.mode.bean.BankCardInfo;
import com.melreria.wm.ui.view.NoDataView;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.List;

public class MyBankCardVu implements Vu{
    public View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.bankCardView)
    RecyclerView bankCardView;
    @BindView(R.id.fom_refresh_layout)
    TwinklingRefreshLayout fomRefreshLayout;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    /**
     * Exists only after inflateLayout has run initWidget; setData relies on it.
     */
    private BankCardItemAdapter adapter;

    @Override
    public void init(Context context) {
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_my_bank_card, parent,false);
        ButterKnife.bind(this,view);
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
    }

    private void initWidget(){
        // Load-more is turned off, so the listener hears only pull refreshes.
        fomRefreshLayout.setEnableLoadmore(false);
        bankCardView.setItemAnimator(new DefaultItemAnimator());
        bankCardView.setLayoutManager(new LinearLayoutManager(bankCardView.getContext(),LinearLayoutManager.VERTICAL,false));
        adapter = new BankCardItemAdapter(bankCardView.getContext());
        bankCardView.setAdapter(adapter);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener){
        fomRefreshLayout.setOnRefreshListener(listener);
    }

    /**
     * true ends the pull refresh; false calls finishLoadmore instead.
     */
    public void finishRefreshAndLoad(boolean refresh){
        if (refresh){
            fomRefreshLayout.finishRefreshing();
        }else {
            fomRefreshLayout.finishLoadmore();
        }
    }

    public void setData(int type,List<BankCardInfo> datas){
        // Unlike the paged lists, any null or empty list shows the empty view and any non-empty
        // one hides it; type is passed to the adapter unchanged.
        noDataView.setVisibility(datas == null || datas.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setData(type,datas);
    }
}
