/*
 * A bottom sheet that offers to open a destination in one of three map apps. initWidget hides each
 * option whose app package is not installed, and closes the dialog with a toast when none is
 * installed. setData stores the latitude, longitude and address that the tapped option hands to
 * the matching NavigationUtil method before the dialog closes.
 */
package com.melreria.wm.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.common.utils.NavigationUtil;

public class SelectNavigationDialog extends BottomBaseDialog<SelectNavigationDialog> {
    @BindView(R.id.tencentMap)
    TextView tencentMap;
    @BindView(R.id.aliMap)
    TextView aliMap;
    @BindView(R.id.baiduMap)
    TextView baiduMap;
    private Context context;
    /**
     * Stays at 0.0, and targetAddress at null, unless setData is called before an option is
     * tapped.
     */
    private double lat;
    private double lng;
    private String targetAddress;

    public SelectNavigationDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        showAnim(new SlideBottomEnter());
        dismissAnim(new SlideBottomExit());
        View inflate = View.inflate(context, R.layout.dialog_select_navigation, null);
        ButterKnife.bind(this, inflate);
        initWidget();
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick({R.id.tencentMap, R.id.aliMap, R.id.baiduMap})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tencentMap:
                NavigationUtil.goToTencentMap(lat, lng, targetAddress);
                break;
            case R.id.aliMap:
                NavigationUtil.goToAliMap(lat, lng, targetAddress);
                break;
            case R.id.baiduMap:
                NavigationUtil.goToBaiDuMap(lat, lng, targetAddress);
                break;
        }
        dismiss();
    }

    /**
     * Called from onCreateView after binding, so the three fields are set; the install check runs
     * each time the view is built.
     */
    private void initWidget() {
        boolean hasTenMap = NavigationUtil.isInstalled("com.tencent.map");
        tencentMap.setVisibility(hasTenMap ? View.VISIBLE : View.GONE);
        boolean hasAliMap = NavigationUtil.isInstalled("com.autonavi.minimap");
        aliMap.setVisibility(hasAliMap ? View.VISIBLE : View.GONE);
        boolean hasBaiDuMap = NavigationUtil.isInstalled("com.baidu.BaiduMap");
        baiduMap.setVisibility(hasBaiDuMap ? View.VISIBLE : View.GONE);

        // With no option visible the sheet would be empty, so it closes at once and shows the
        // not_found_map string as a toast.
        if(!hasTenMap && !hasAliMap && !hasBaiDuMap){
            dismiss();
            Helper.showToast(R.string.not_found_map);
        }
    }

    /**
     * Only stores the values, which are read when an option is clicked, so any call before that
     * click is enough.
     */
    public void setData(double lat, double lng, String targetAddress) {
        this.lat = lat;
        this.lng = lng;
        this.targetAddress = targetAddress;
    }
}
