/*
 * Lets the user pick a delivery date and time slot for one shop, and returns the choice to the
 * caller as an activity result. The starting value arrives as one string, which is split into a
 * date and an hour. Both parts go to the view with the server's time list so it can preselect
 * them. While the screen is resumed it listens on the bus for date picks and loads that date's
 * hours. Confirming joins the view's current date and hour with the same separator and finishes
 * with RESULT_OK.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.DeliveryTimeBean;
import com.melreria.wm.mode.event.DateSelectedEvent;
import com.melreria.wm.ui.vu.DeliveryTimeVu;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;

/**
 * @描述 选择送达时间页面
 */
public class DeliveryTimeActivity extends BasePresenterActivity<DeliveryTimeVu> {

    //送达时间
    public static final String DELIVERY_TIME = "deliveryTime";
    //类型
    public static final String TYPE = "type";
    //商家id
    public static final String SHOP_ID = "shopId";
    // 日期和小时之间的分隔符
    private static final String SPLIT_CHARS = "  ";

    /**
     * Sent unchanged in the delivery-time request; defaults to 1 when the caller passes none.
     */
    private int type;
    //送达时间
    private String deliveryTime;
    private String shopId;
    //已选中的日期
    private String selectedDate;
    //已选中的时段
    private String selectedHour;

    @Override
    protected Class<DeliveryTimeVu> getVuClass() {
        return DeliveryTimeVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        bus.register(this);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        bus.unregister(this);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.confirm:
                setResult();
                break;
        }
    }

    private void init() {
        if (getIntent() != null) {
            deliveryTime = getIntent().getStringExtra(DELIVERY_TIME);
            if (!TextUtils.isEmpty(deliveryTime) && deliveryTime.contains(SPLIT_CHARS)) {
                // The limit of -1 keeps trailing empty pieces, so a value that contains the
                // separator always gives at least two parts. For "Today  12:00" the parts are
                // "Today" and "12:00"; anything after a second separator is ignored.
                String[] parts = deliveryTime.split(SPLIT_CHARS, -1);
                selectedDate = parts[0];
                selectedHour = parts[1];
            }
            type = getIntent().getIntExtra(TYPE, 1);
            shopId = getIntent().getStringExtra(SHOP_ID);
        }
        // Without a shop id no request is made, so the view never receives time data.
        if (TextUtils.isEmpty(shopId)) {
            LogUtils.e("商家id为空，请检查！");
            return;
        }
        getDeliveryTime();
    }

    private void setResult() {
        Intent intent = new Intent();
        // Uses the same separator that init splits on, so passing this result back in as
        // DELIVERY_TIME restores both selections.
        intent.putExtra(DELIVERY_TIME, vu.getSelectedDate() + SPLIT_CHARS + vu.getSelectedHour());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getDeliveryTime() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }

        NetHelper.getDeliveryTime(type, shopId)
                .execute(new BeanCallback<DeliveryTimeBean>(DeliveryTimeBean.class) {
                    @Override
                    protected void onSuccess(DeliveryTimeBean result, Response<DeliveryTimeBean> response) {
                        // The response can arrive after the user has left, and this guard skips
                        // the view update then. A missing data block passes a null list, along
                        // with the saved selections.
                        if (!isFinishing() && !isDestroyed() && vu != null) {
                            vu.setData(result.getData() == null ? null : result.getData().getTimeLists(), selectedDate, selectedHour);
                        }
                    }

                    @Override
                    protected void onError(DeliveryTimeBean result, Response<DeliveryTimeBean> response) {
                        super.onError(result, response);
                        showToast(NetHelper.getMsg(result));
                    }
                });
    }

    @Subscribe
    public void dateSelected(DateSelectedEvent event) {
        if (event != null && event.getDeliveryTime() != null) {
            if (vu != null) {
                vu.setHours(event.getDeliveryTime().getHours());
            }
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

}
