/*
 * Drives a screen that converts a coin balance into a withdrawal amount. It shows the balance from
 * stored user info, a three-column grid of preset amounts from JtbWithdrawAdapter, and a field for
 * a typed amount. setData fills the rate text and the grid's rate and list. getMoney gives the
 * typed amount if there is one, otherwise the adapter's selected money, and the caller's click
 * listener on confirmConvert is expected to read it.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.JtbWithdrawAdapter;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.JTBInfo;
import com.melreria.wm.mode.bean.UserInfo;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.Locale;

/**
 * 金贴币兑换
 */
public class JTBConvertVu implements Vu {

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.jtbNum)
    TextView jtbNum;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.jtbLayout)
    RelativeLayout jtbLayout;
    @BindView(R.id.dividerView)
    View dividerView;
    @BindView(R.id.convertIcon)
    ImageView convertIcon;
    @BindView(R.id.withdrawMoneyDesc)
    TextView withdrawMoneyDesc;
    @BindView(R.id.withdrawView)
    RecyclerView withdrawView;
    @BindView(R.id.convertNumDesc)
    TextView convertNumDesc;
    @BindView(R.id.convertNum)
    EditText convertNum;
    @BindView(R.id.numUnit)
    TextView numUnit;
    @BindView(R.id.confirmConvert)
    TextView confirmConvert;
    @BindView(R.id.rateStr)
    TextView rateStr;

    public View view;

    /**
     * Created in initWidget, so setData and getMoney must be called only after inflateLayout.
     */
    private JtbWithdrawAdapter adapter;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_jtb_convert, container, false);
        ButterKnife.bind(this, view);

        initWidget();
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        confirmConvert.setOnClickListener(listener);
    }

    private void initWidget() {
        refreshBalance();

        withdrawView.setItemAnimator(new DefaultItemAnimator());
        // The preset withdrawal amounts are laid out three per row.
        withdrawView.setLayoutManager(new GridLayoutManager(withdrawView.getContext(), 3));
        adapter = new JtbWithdrawAdapter(withdrawView.getContext());
        withdrawView.setAdapter(adapter);
    }

    public void refreshBalance() {
        UserInfo userInfo = Helper.getUserInfo();
        // Shows 0 when no user info is stored. It can be called again to re-read the stored
        // balance.
        jtbNum.setText(String.format(Locale.CHINA, "%d", userInfo == null ? 0 : userInfo.getJtbprice()));
    }

    public void setData(JTBInfo data) {
        // A null response leaves the previous rate text and grid unchanged.
        if (data == null) {
            return;
        }
        rateStr.setText(data.getConvertInfo());
        adapter.setData(data.getRate(), data.getList());
    }

    public String getMoney() {
        // A typed value wins over the grid. With an empty field and an adapter money of 50 this
        // returns "50"; typing 30 returns "30" whatever is selected. The text is not checked here.
        return TextUtils.isEmpty(convertNum.getText()) ? "" + adapter.getMoney() : convertNum.getText().toString();
    }
}
