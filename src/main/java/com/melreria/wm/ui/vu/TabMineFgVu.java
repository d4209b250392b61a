/*
 * Builds the user's "mine" page (profile header, balance, commission and a set of tappable rows)
 * and switches it between a signed-out and a signed-in look. inflateLayout inflates the layout,
 * binds every annotated field through ButterKnife and then stretches the header to cover the
 * status bar. After that, the owner attaches one click listener to all rows with
 * registerClickListener and pushes state in through setUserInfo and setHasUnReadMsg. The bound
 * fields exist only between inflateLayout and unBind, so every other method depends on that order.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.UserInfo;

/**
 * 我的
 * <p>
 */

public class TabMineFgVu implements Vu {

    @BindView(R.id.statusView)
    View statusView;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.msg)
    ImageView msg;
    @BindView(R.id.msgDot)
    View msgDot;
    @BindView(R.id.msgLayout)
    FrameLayout msgLayout;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.headerImg)
    ImageView headerImg;
    @BindView(R.id.nick)
    TextView nick;
    @BindView(R.id.id)
    TextView id;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.qrCodeImg)
    ImageView qrCodeImg;
    @BindView(R.id.couponLayout)
    LinearLayout couponLayout;
    @BindView(R.id.shoppingCartLayout)
    LinearLayout shoppingCartLayout;
    @BindView(R.id.myCollectionLayout)
    LinearLayout myCollectionLayout;
    @BindView(R.id.payCodeLayout)
    LinearLayout payCodeLayout;
    @BindView(R.id.myOrderLayout)
    LinearLayout myOrderLayout;
    @BindView(R.id.infoLayout)
    RelativeLayout infoLayout;
    @BindView(R.id.balanceDesc)
    TextView balanceDesc;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.commission)
    TextView commission;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.balanceLayout)
    RelativeLayout balanceLayout;
    @BindView(R.id.myVipLayout)
    LinearLayout myVipLayout;
    @BindView(R.id.receiveAddressLayout)
    LinearLayout receiveAddressLayout;
    @BindView(R.id.myCommentLayout)
    LinearLayout myCommentLayout;
    @BindView(R.id.myQuestionLayout)
    LinearLayout myQuestionLayout;
    @BindView(R.id.businessJoinLayout)
    LinearLayout businessJoinLayout;
    @BindView(R.id.feedbackLayout)
    LinearLayout feedbackLayout;
    @BindView(R.id.checkVersionLayout)
    LinearLayout checkVersionLayout;
    @BindView(R.id.aboutUsLayout)
    LinearLayout aboutUsLayout;
    @BindView(R.id.itemLayout)
    LinearLayout itemLayout;
    @BindView(R.id.logout)
    TextView logout;
    /**
     * Kept from ButterKnife.bind so unBind can release the bound views; it stays null until
     * inflateLayout runs.
     */
    private Unbinder unbinder;
    /**
     * Root of the inflated layout, returned by getView; it is null before inflateLayout.
     */
    public View view;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        // Inflating with attachToRoot false lets the container supply layout params while the
        // caller decides when to add the view.
        view = inflater.inflate(R.layout.fragment_tab_mine, container, false);
        // Binding has to come before initWidget, which reads topLayout and statusView.
        unbinder = ButterKnife.bind(this, view);

        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * One listener serves every tappable view, so it must tell clicks apart by the View it
     * receives; the fields are bound only after inflateLayout, so call this after it.
     */
    @Override
    public void registerClickListener(View.OnClickListener clickListener) {
        login.setOnClickListener(clickListener);
        setting.setOnClickListener(clickListener);
        msgLayout.setOnClickListener(clickListener);
        headerImg.setOnClickListener(clickListener);
        qrCodeImg.setOnClickListener(clickListener);
        couponLayout.setOnClickListener(clickListener);
        shoppingCartLayout.setOnClickListener(clickListener);
        myCollectionLayout.setOnClickListener(clickListener);
        payCodeLayout.setOnClickListener(clickListener);
        myOrderLayout.setOnClickListener(clickListener);
        balanceLayout.setOnClickListener(clickListener);
        recharge.setOnClickListener(clickListener);
        myVipLayout.setOnClickListener(clickListener);
        receiveAddressLayout.setOnClickListener(clickListener);
        myCommentLayout.setOnClickListener(clickListener);
        myQuestionLayout.setOnClickListener(clickListener);
        businessJoinLayout.setOnClickListener(clickListener);
        feedbackLayout.setOnClickListener(clickListener);
        checkVersionLayout.setOnClickListener(clickListener);
        aboutUsLayout.setOnClickListener(clickListener);
        logout.setOnClickListener(clickListener);
    }

    private void initWidget() {
        // From KitKat on, the header grows by the status bar height and statusView takes exactly
        // that height: a 72 px bar and a 150 px dimen give topLayout 222 and statusView 72. On
        // older versions the XML heights stay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = BarUtils.getStatusBarHeight();
            // The cast applies to the whole sum, so any fraction in the dimen is dropped only
            // once.
            setViewHeight(topLayout, (int) (statusBarHeight + Helper.getDimen(R.dimen.mine_top_layout_height)));
            setViewHeight(statusView, statusBarHeight);
        }
    }

    /**
     * The second argument becomes the view's whole height. Setting the params back makes the view
     * request a new layout, and both callers pass children of the inflated tree.
     */
    private void setViewHeight(View view, int statusBarHeight) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = statusBarHeight;
        view.setLayoutParams(layoutParams);
    }

    /**
     * A null userInfo is the signed-out state: the default head image and the login button show,
     * the nickname, id line and logout button hide, and both amounts read as a zero price.
     */
    public void setUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            GlideUtil.loadCircleImg(headerImg, R.drawable.icon_def_head_img);
            login.setVisibility(View.VISIBLE);
            nick.setVisibility(View.GONE);
            id.setVisibility(View.GONE);
            logout.setVisibility(View.GONE);
            balance.setText(Helper.formatPriceStr(0.0));
            // Signed out, commission uses the price format; the signed-in branch fills the
            // commission string template instead.
            commission.setText(Helper.formatPriceStr(0.0));
        } else {
            GlideUtil.loadCircleImg(headerImg, userInfo.getHeadImg());
            login.setVisibility(View.GONE);
            nick.setVisibility(View.VISIBLE);
            id.setVisibility(View.VISIBLE);
            logout.setVisibility(View.VISIBLE);
            nick.setText(userInfo.getNickName());
            // The id line is the id_info template filled with the user's code.
            id.setText(String.format(Helper.getStr(R.string.id_info), userInfo.getCode()));
            balance.setText(Helper.formatPriceStr(userInfo.getBalance()));
            commission.setText(String.format(Helper.getStr(R.string.commission), userInfo.getCommission()));
        }
    }

    /**
     * When false the dot is set to GONE, so it takes no space in the layout.
     */
    public void setHasUnReadMsg(boolean hasUnRead) {
        msgDot.setVisibility(hasUnRead ? View.VISIBLE : View.GONE);
    }

    /**
     * unbinder is null only if inflateLayout never ran. It is not reset here, so a second call
     * reaches the binding's own check and throws IllegalStateException. Afterwards every bound
     * field is null, so no other method here may run.
     */
    public void unBind() {
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

}
