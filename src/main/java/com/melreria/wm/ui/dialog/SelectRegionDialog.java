/*
 * Shows a three-level province, city and county picker as a dialog sliding in from the left,
 * backed by a region tree parsed from the region.txt asset. Three RecyclerViews share one
 * RegionChangedListener: picking a province fills the city list from its subareas, picking a city
 * fills the county list, and picking a county posts a SelectRegionEvent with all three ids and
 * names on the default EventBus, then dismisses. The selected indexes are the shared state that
 * lets each lower level find its list in regionList. setSelectedRegion preselects by name and
 * needs the views and adapters that onCreateView creates.
 */
package com.melreria.wm.ui.dialog;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.flyco.animation.SlideEnter.SlideLeftEnter;
import com.flyco.animation.SlideExit.SlideLeftExit;
import com.flyco.dialog.widget.base.BaseDialog;
import com.melreria.wm.R;
import com.melreria.wm.binddata.adapter.RegionAdapter;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.listener.RegionChangedListener;
import com.melreria.wm.mode.bean.Region;
import com.melreria.wm.mode.bean.RegionBean;
import com.melreria.wm.mode.event.SelectRegionEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//选择城市省市区
public class SelectRegionDialog extends BaseDialog<SelectRegionDialog> {

    /**
     * Bound by ButterKnife in onCreateView; null until then.
     */
    @BindView(R.id.province)
    RadioButton province;
    @BindView(R.id.city)
    RadioButton city;
    @BindView(R.id.tabLayout)
    RadioGroup tabLayout;
    @BindView(R.id.provinceView)
    RecyclerView provinceView;
    @BindView(R.id.cityView)
    RecyclerView cityView;
    @BindView(R.id.county)
    RadioButton county;
    @BindView(R.id.countyView)
    RecyclerView countyView;

    private RegionAdapter provinceAdapter, cityAdapter, countyAdapter;
    /**
     * Top-level provinces, each holding its cities in getSubArea and each city its counties; stays
     * null if the asset text is empty or parses to null.
     */
    private List<Region> regionList;                   //区域列表

    private Context context;
    /**
     * These start at 0, so a city or county pick made before any province pick reads from the
     * first province and the first city.
     */
    private int selectedProvinceIndex, selectedCityIndex, selectedCountyIndex;                           //当前选择的省索引、市索引、区索引
    private int selectedProvinceId, selectedCityId, selectedCountyId;                               //当前选择的省id、市id、区id
    private String selectedProvinceName, selectedCityName, selectedCountyName;                      //当前选择的省名称、市名称、区名称

    /**
     * regionType is 1 for province, 2 for city and 3 for county, and index is a position in the
     * list currently shown. City and county lookups go through selectedProvinceIndex and
     * selectedCityIndex, which this listener sets. setSelectedRegion sets them, with the ids, for
     * the names it finds.
     */
    private RegionChangedListener listener = new RegionChangedListener() {
        @Override
        public void regionChanged(int regionType, int index) {
            LogUtils.d("regionType=" + regionType + "，index=" + index);
            // Any failure in the lookups, such as a null regionList or an index past the end of a
            // list, is logged here and swallowed, leaving the dialog open and no event posted.
            try {
                switch (regionType) {
                    case 1:     //选择了省
                        selectedProvinceIndex = index;
                        selectedProvinceId = regionList.get(index).getId();
                        selectedProvinceName = regionList.get(index).getArea_name();
                        showCity(regionList.get(selectedProvinceIndex).getSubArea());
                        break;

                    case 2:         //选择了市
                        selectedCityIndex = index;
                        selectedCityId = regionList.get(selectedProvinceIndex).getSubArea().get(index).getId();
                        selectedCityName = regionList.get(selectedProvinceIndex).getSubArea().get(index).getArea_name();
                        showCounty(regionList.get(selectedProvinceIndex).getSubArea().get(selectedCityIndex).getSubArea());
                        break;

                    case 3:       //选择了区
                        selectedCountyIndex = index;
                        selectedCountyId = regionList.get(selectedProvinceIndex).getSubArea().get(selectedCityIndex).getSubArea().get(index).getId();
                        selectedCountyName = regionList.get(selectedProvinceIndex).getSubArea().get(selectedCityIndex).getSubArea().get(index).getArea_name();
                        // Only the county level ends the pick; the province and city values sent
                        // are whatever the earlier picks or setSelectedRegion left in the fields.
                        EventBus.getDefault().post(new SelectRegionEvent(selectedProvinceId, selectedProvinceName, selectedCityId, selectedCityName, selectedCountyId, selectedCountyName));
                        dismiss();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("获取区域异常：" + e.getMessage());
            }
        }
    };

    public SelectRegionDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public View onCreateView() {
        showAnim(new SlideLeftEnter());
        dismissAnim(new SlideLeftExit());
        View view = View.inflate(context, R.layout.dialog_select_region, null);
        // Binding must come first, because initWidget dereferences the bound RecyclerViews.
        ButterKnife.bind(this, view);
        initWidget();

        // Fills regionList only; in this class the province adapter receives its rows in
        // setSelectedRegion.
        initRegionData();
        return view;
    }

    private void initWidget() {
        provinceView.setItemAnimator(new DefaultItemAnimator());
        provinceView.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        // All three adapters share the listener; setData later tags them 1, 2 and 3, matching the
        // listener's switch cases.
        provinceAdapter = new RegionAdapter(context, listener);
        provinceView.setAdapter(provinceAdapter);

        cityView.setItemAnimator(new DefaultItemAnimator());
        cityView.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        cityAdapter = new RegionAdapter(context, listener);
        cityView.setAdapter(cityAdapter);

        countyView.setItemAnimator(new DefaultItemAnimator());
        countyView.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        countyAdapter = new RegionAdapter(context, listener);
        countyView.setAdapter(countyAdapter);
    }

    /**
     * Must run after onCreateView, since provinceAdapter is created there. Example: names P, C and
     * X with P found at index 4 set selectedProvinceIndex to 4 with P's id, show P's cities with C
     * passed as the current name, and, if C is found among them, show C's counties with X as the
     * current name; X's index and id are not looked up here.
     */
    public void setSelectedRegion(String provinceName, String cityName, String countyName) {
        this.selectedProvinceName = provinceName;
        this.selectedCityName = cityName;
        this.selectedCountyName = countyName;
        initRegionData();
        provinceAdapter.setCurSelectedRegion(selectedProvinceName);
        provinceAdapter.setData(1, regionList);
        if (!TextUtils.isEmpty(selectedProvinceName)) {
            int provinceIndex = getRegionIndexByName(regionList, selectedProvinceName);
            // A name not in the list leaves the previous index and id in place; getSubRegionByName
            // then returns null, so no city list is shown.
            if (provinceIndex >= 0) {
                selectedProvinceIndex = provinceIndex;
                selectedProvinceId = regionList.get(provinceIndex).getId();
            }
            List<Region> cityList = getSubRegionByName(regionList, selectedProvinceName);
            // An empty or missing city list skips showCity entirely, so the city tab is not
            // checked and the county step is skipped too.
            if (cityList != null && !cityList.isEmpty()) {
                showCity(cityList);
                if (!TextUtils.isEmpty(selectedCityName)) {
                    int cityIndex = getRegionIndexByName(cityList, selectedCityName);
                    if (cityIndex >= 0) {
                        selectedCityIndex = cityIndex;
                        selectedCityId = cityList.get(cityIndex).getId();
                    }
                    List<Region> countyList = getSubRegionByName(cityList, selectedCityName);
                    if (countyList != null && !countyList.isEmpty()) {
                        showCounty(countyList);
                    }
                }
            }
        }
    }

    private void initRegionData() {
        String jsonString = Helper.getFromAssets("region.txt");
        // Leaves regionList as it was when the asset text is empty or parses to null.
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }

        RegionBean regionBean = JSON.parseObject(jsonString, RegionBean.class);
        if (regionBean != null) {
            regionList = regionBean.getData();
        }
    }

    /**
     * Returns the named region's subareas, or null when the name is empty or not found.
     */
    private List<Region> getSubRegionByName(List<Region> regionList, String name) {
        int index = getRegionIndexByName(regionList, name);
        return index >= 0 ? regionList.get(index).getSubArea() : null;
    }

    /**
     * Linear search for the first exact, case-sensitive name match, skipping null entries; gives
     * -1 for a null list, an empty name or no match.
     */
    private int getRegionIndexByName(List<Region> regionList, String name) {
        if (regionList != null && !TextUtils.isEmpty(name)) {
            for (int i = 0; i < regionList.size(); i++) {
                Region region = regionList.get(i);
                if (region != null && name.equals(region.getArea_name())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void showCity(List<Region> cityList) {
        // INVISIBLE rather than GONE keeps the list's space in the layout when it has no rows.
        cityView.setVisibility(cityList != null && !cityList.isEmpty()
                ? View.VISIBLE : View.INVISIBLE);
        city.setChecked(true);
        // The current name is handed to the adapter before its rows, with 2 as the level, matching
        // the listener's city case.
        cityAdapter.setCurSelectedRegion(selectedCityName);
        cityAdapter.setData(2, cityList);
    }

    public void showCounty(List<Region> countyList) {
        countyView.setVisibility(countyList != null && !countyList.isEmpty()
                ? View.VISIBLE : View.INVISIBLE);
        // Same order as showCity: check the county tab, pass the current county name, then the
        // rows tagged 3.
        county.setChecked(true);
        countyAdapter.setCurSelectedRegion(selectedCountyName);
        countyAdapter.setData(3, countyList);
    }
}
