/*
 * Adds a new delivery address or edits an existing one, depending on the type extra, and saves
 * either through the same edit request. The region is picked in a dialog that reports back through
 * a bus event. The chosen province, city and county names and the county id are kept here, so
 * reopening the dialog preselects them and saving sends the id as the area id. When editing, the
 * incoming address fills the form and seeds the region fields, and its id is copied onto the saved
 * address.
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
import com.melreria.wm.mode.bean.AddressInfo;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.event.SelectRegionEvent;
import com.melreria.wm.ui.dialog.SelectRegionDialog;
import com.melreria.wm.ui.vu.EditAddressVu;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;

/**
 * @描述 添加或编辑收货地址页面
 */
public class EditAddressActivity extends BasePresenterActivity<EditAddressVu> {

    //0添加地址；1编辑地址
    public static final int T_ADD = 0;
    public static final int T_EDIT = 1;
    //地址Bean
    public static final String ADDRESS_INFO = "addressInfo";
    //类型：0添加、1编辑
    public static final String TYPE = "type";

    private static final int REQ_CODE_SELECT_ADDRESS = 100;

    /**
     * T_ADD or T_EDIT; also picks the success message shown after saving.
     */
    private int type;
    //地址Bean
    private AddressInfo addressInfo;
    //已选的地区信息
    private SelectRegionDialog selectRegionDialog;
    /**
     * Current region choice, seeded from the edited address and replaced by each region event;
     * areaId holds the county id that is sent on save.
     */
    private String selectedProvince;
    private String selectedCity;
    private String selectedCounty;
    private int areaId;

    @Override
    protected Class<EditAddressVu> getVuClass() {
        return EditAddressVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        // The bus was registered in init, so region events are received from binding until here,
        // including while paused.
        hideSelectRegionDialog();
        bus.unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.save:
                editAddress();
                break;

            //选择所在地区
            case R.id.addressLayout:
                showSelectRegionDialog();
                break;
        }
    }

    private void init() {
        bus.register(this);

        if (getIntent() != null) {
            type = getIntent().getIntExtra(TYPE, T_ADD);
            addressInfo = getIntent().getParcelableExtra(ADDRESS_INFO);
        }

        vu.setInfo(type, addressInfo);

        // 地区格式为“省|市|县”
        if (addressInfo != null && !TextUtils.isEmpty(addressInfo.getArea()) && addressInfo.getArea().contains("|")) {
            areaId = addressInfo.getAreaId();
            String[] parts = addressInfo.getArea().split("\\|");
            if (parts.length == 3) {
                selectedProvince = parts[0];
                selectedCity = parts[1];
                selectedCounty = parts[2];
            }
        }
        LogUtils.d("selectedProvince=" + selectedProvince + "，selectedCity=" + selectedCity + "，selectedCounty=" + selectedCounty);
    }

    private void showSelectRegionDialog() {
        if (selectRegionDialog == null) {
            selectRegionDialog = new SelectRegionDialog(this);
        }

        if (!selectRegionDialog.isShowing()) {
            selectRegionDialog.show();
        }
        // Applied on every opening, after show, so the dialog reflects the latest choice.
        selectRegionDialog.setSelectedRegion(selectedProvince, selectedCity, selectedCounty);
    }

    private void hideSelectRegionDialog() {
        if (selectRegionDialog != null && selectRegionDialog.isShowing()) {
            selectRegionDialog.dismiss();
        }
    }

    private void editAddress() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }

        // Validation runs after the network check, so an offline tap shows only the network toast.
        if (!vu.inputValid()) {
            return;
        }

        showLoadingDialog();
        // The local address shadows the field, and this.addressInfo is the one passed in. Copying
        // its id makes the save target that entry; for a new address no id is set.
        AddressInfo addressInfo = vu.getAddressInfo();
        if (this.addressInfo != null) {
            addressInfo.setId(this.addressInfo.getId());
        }
        // The area id from the seeded address or the last region event is always set here,
        // overriding any value the view produced.
        addressInfo.setAreaId(areaId);
        NetHelper.editAddress(addressInfo)
                .execute(new BeanCallback<BaseBean>(BaseBean.class) {
                    @Override
                    protected void onSuccess(BaseBean result, Response<BaseBean> response) {
                        // The toast is chosen by type, and any type other than T_EDIT gets the add
                        // message.
                        showToast(Helper.getStr(type == T_EDIT ? R.string.edit_address_suc : R.string.add_address_suc));
                        finish();
                    }

                    @Override
                    protected void onError(BaseBean result, Response<BaseBean> response) {
                        super.onError(result, response);
                        showToast(NetHelper.getMsg(result));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoadingDialog();
                    }
                });
    }

    @Subscribe
    public void selectRegion(SelectRegionEvent event) {
        if (event != null) {
            if (vu != null) {
                LogUtils.d("选中地址信息：" + event.toString());
                selectedProvince = event.getProvinceName();
                selectedCity = event.getCityName();
                selectedCounty = event.getCountyName();
                // The county id becomes the area id sent on save, and the view shows the event's
                // combined area text.
                areaId = event.getCountyId();
                vu.setAreaInfo(event.getArea());
            }
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

}
