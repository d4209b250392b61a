/*
 * A bottom-sliding sheet that lists coupons in a vertical RecyclerView inside a content area sized
 * to two thirds of the screen height. initWidget, called from onCreateView, creates the adapter.
 * setData passes the list to that adapter. The close and confirm buttons only dismiss.
 */
package com.melreria.wm.ui.dialog;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.melreria.wm.R;
import com.melreria.wm.binddata.adapter.ReceiveCouponAdapter;
import com.melreria.wm.mode.bean.CouponInfo;

import java.util.List;

public class ReceiveCouponDialog extends BottomBaseDialog<ReceiveCouponDialog> {

    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.couponDesc)
    TextView couponDesc;
    @BindView(R.id.couponView)
    RecyclerView couponView;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.contentLayout)
    FrameLayout contentLayout;

    /**
     * Holds the same list passed to the adapter; nothing else in this class reads it.
     */
    private List<CouponInfo> dataList;

    private Context context;
    private ReceiveCouponAdapter adapter;

    public ReceiveCouponDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setData(List<CouponInfo> dataList) {
        this.dataList = dataList;
        // adapter is created in onCreateView, so setData needs the view to be created first.
        adapter.setData(dataList);
    }


    @Override
    public View onCreateView() {
        showAnim(new SlideBottomEnter());
        dismissAnim(new SlideBottomExit());
        View inflate = View.inflate(context, R.layout.dialog_receive_coupon, null);
        ButterKnife.bind(this, inflate);
        initWidget();
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick({R.id.close, R.id.confirm})
    public void onClick(View v) {
        // Neither case does extra work; every click falls through to dismiss.
        switch (v.getId()){
            case R.id.close:
                break;
            case R.id.confirm:
                break;
        }
        this.dismiss();
    }

    private void initWidget(){
        couponView.setItemAnimator(new DefaultItemAnimator());
        couponView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new ReceiveCouponAdapter(context);
        couponView.setAdapter(adapter);

        // The height is fixed in code rather than in the layout so it scales with the device
        // screen.
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        // For a 1920-pixel-tall screen, 1920 × 2 / 3 gives 1280 pixels, and the fraction is cut
        // off by the int cast.
        params.height = (int)(ScreenUtils.getScreenHeight() * 2d / 3);
        contentLayout.setLayoutParams(params);
    }
}
