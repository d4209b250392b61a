/*
 * Shows one consulting question with its paged answers and a collect toggle. init reads the id
 * extra, registers load-more and loads page 1. Each getDetail reply refreshes the header, stores
 * the server's collectionId and appends a non-empty answer page to dataList, advancing curPage.
 * The title bar's operateLeft button, heard over the event bus only while the screen is resumed,
 * adds the question to collections when collectionId is empty and deletes it otherwise.
 * collectionSuc stores the id the base class reports back and updates the icon.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.AnswerInfo;
import com.melreria.wm.mode.bean.CollectionType;
import com.melreria.wm.mode.bean.EnterpriseConsultingDetailBean;
import com.melreria.wm.mode.event.TitleBarClickEvent;
import com.melreria.wm.ui.vu.EnterpriseConsultingDetailVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 功能描述：问答广场详情
 */
public class EnterpriseConsultingDetailActivity extends BasePresenterActivity<EnterpriseConsultingDetailVu> {
    public static String ID = "id";
    private int curPage = 1;
    private String id;
    /**
     * Empty or null means not collected, which decides whether the toggle adds or deletes.
     */
    private String collectionId;
    private List<AnswerInfo> dataList = new ArrayList<>();

    @Override
    protected Class<EnterpriseConsultingDetailVu> getVuClass() {
        return EnterpriseConsultingDetailVu.class;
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
        // Registering here and unregistering in beforePause means title bar events arrive only
        // while this screen is in front.
        bus.register(this);
    }

    @Override
    protected void beforePause() {
        super.beforePause();
        MobclickAgent.onPause(this);
        bus.unregister(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        if (v.getId() == R.id.inquiry) {
            gotoEditContentActivity();
        }
    }

    @Override
    protected void collectionSuc(String collectionId) {
        super.collectionSuc(collectionId);
        this.collectionId = collectionId;
        if (vu !=null) {
            // A non-empty id marks the item as collected; an empty or null one marks it as not
            // collected.
            vu.setCollection(!TextUtils.isEmpty(collectionId));
        }
    }

    private void init() {
        if (getIntent() != null) {
            id = getIntent().getStringExtra(ID);
        }

        // Without an id no listener is set and nothing is requested, so the screen stays empty.
        if (TextUtils.isEmpty(id)) {
            LogUtils.e("企业咨询id为空，请检查!");
            return;
        }

        registerListener();
        refreshData();
    }

    private void registerListener() {
        // Only load-more is handled; the first page comes from refreshData called in init.
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getDetail();
            }
        });
    }

    /**
     * 跳转编辑页
     */
    private void gotoEditContentActivity() {
        Intent intent = new Intent(this, EditContentActivity.class);
        intent.putExtra("type", EditContentActivity.T_ENTERPRISE_CONSULTING);
        startActivity(intent);
    }

    private void collection() {
        if (TextUtils.isEmpty(collectionId)) {
            // With no stored collection it adds by question id; otherwise it removes by the stored
            // collection id.
            addCollection(CollectionType.T_ENTERPRISE_CONSULTING, id, "");
        } else {
            delCollection(collectionId);
        }
    }

    /**
     * 分页请求数据
     */
    private void refreshData() {
        curPage = 1;
        if (dataList != null) {
            dataList.clear();
        } else {
            dataList = new ArrayList<>();
        }

        getDetail();
    }

    /**
     * 问答广场 详情
     */
    private void getDetail() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            // Stops the load-more indicator even though no request is sent.
            vu.finishLoad();
            return;
        }

        NetHelper.getEnterpriseConsultingDetail(id, curPage).execute(new BeanCallback<EnterpriseConsultingDetailBean>(EnterpriseConsultingDetailBean.class) {

            @Override
            protected void onSuccess(EnterpriseConsultingDetailBean bean, Response<EnterpriseConsultingDetailBean> response) {
                if (!isFinishing() && !isDestroyed() && vu != null) {
                    // Every page reply overwrites collectionId from the server, so a load-more
                    // also resyncs the toggle state.
                    collectionId = bean.getData() !=null? bean.getData().getCollectionId() : "";
                    // The header data is reset on every page, not only the first.
                    vu.setData(bean.getData());

                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }

                    // For example, page 1 with answers moves curPage to 2. A later empty page
                    // leaves it at 2 and, since curPage > 1, shows no more data, while an empty
                    // first page shows no toast.
                    if (bean.getData() != null && bean.getData().getAnswers() != null && !bean.getData().getAnswers().isEmpty()) {
                        curPage++;
                        dataList.addAll(bean.getData().getAnswers());
                    } else if (curPage > 1) {
                        showToast(Helper.getStr(R.string.no_more_data));
                    }

                    // The same accumulated list is passed each time and holds every answer page
                    // loaded so far.
                    vu.setAnswerData(dataList);
                }
            }

            @Override
            protected void onError(EnterpriseConsultingDetailBean bean, Response<EnterpriseConsultingDetailBean> response) {
                super.onError(bean, response);
                showToast(NetHelper.getMsg(bean));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (vu != null) {
                    vu.finishLoad();
                }
            }
        });
    }

    // region EventBus

    @Subscribe
    public void titleBarClick(TitleBarClickEvent event) {
        if (event == null || vu == null) {
            return;
        }

        // Only operateLeft is handled; other title bar ids are ignored.
        if (event.getId() == R.id.operateLeft) {
            collection();
        }
    }
    // endregion
}
