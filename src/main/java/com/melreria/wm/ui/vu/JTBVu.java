/*
 * Shows the user's balance figure and exposes four tappable areas, all handled by one click
 * listener that the caller supplies. Inflating the layout binds the views and fills in the balance
 * at once. refreshBalance can be called again later to redraw the figure from the stored user
 * info.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.UserInfo;
import com.melreria.wm.ui.view.TitleBarLayout;

import java.util.Locale;

public class JTBVu implements Vu {
    public View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.jtbNum)
    TextView jtbNum;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.jtbStr)
    TextView jtbStr;
    @BindView(R.id.jtbLayout)
    LinearLayout jtbLayout;
    @BindView(R.id.buyLayout)
    FrameLayout buyLayout;
    @BindView(R.id.soldLayout)
    FrameLayout soldLayout;
    @BindView(R.id.convertBalanceLayout)
    FrameLayout convertBalanceLayout;
    @BindView(R.id.jtbDesc)
    TextView jtbDesc;


    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_jtb, container, false);
        ButterKnife.bind(this, view);

        // This has to follow binding, since refreshBalance writes into the bound jtbNum view.
        refreshBalance();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void init(Context context) {

    }

    /**
     * One listener serves all four views, so it has to tell them apart, for example by view id.
     */
    @Override
    public void registerClickListener(View.OnClickListener listener) {
        buyLayout.setOnClickListener(listener);
        soldLayout.setOnClickListener(listener);
        convertBalanceLayout.setOnClickListener(listener);
        jtbDesc.setOnClickListener(listener);
    }

    /**
     * The current user is read on every call, not cached. With no stored user the figure shows 0.
     * The fixed locale keeps the number formatting independent of the device's language.
     */
    public void refreshBalance() {
        UserInfo user = Helper.getUserInfo();
        jtbNum.setText(String.format(Locale.CHINA, "%d", (user == null ? 0 : user.getJtbprice())));
    }
}
