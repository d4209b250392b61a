/*
 * Lists the user's bank cards in one of two modes, taken from the TYPE intent extra: T_NORMAL for
 * browsing or T_SELECT for picking a card to return. The list is fetched every time the screen
 * resumes and on each pull-to-refresh, and the view receives the mode together with the data.
 * Title-bar and card-selection clicks arrive as events through bus. bus is registered in init and
 * unregistered in onDestroyVu. Choosing a card ends the screen with that card under
 * BANK_CARD_INFO.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BankCardBean;
import com.melreria.wm.mode.event.SelectBankCardEvent;
import com.melreria.wm.mode.event.TitleBarClickEvent;
import com.melreria.wm.ui.vu.MyBankCardVu;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的银行卡
 */
public class MyBankCardActivity extends BasePresenterActivity<MyBankCardVu> {
    /**
     * Intent key that init reads for the mode; when the extra is missing, the mode is T_NORMAL.
     */
    public static final String TYPE = "type";
    /**
     * Result key that selectBankCard uses to pass the chosen card back to the caller.
     */
    public static final String BANK_CARD_INFO = "bankCardInfo";

    public static final int T_NORMAL = 0; // 正常
    public static final int T_SELECT = 1; // 选择

    /**
     * Mode read once in init and handed to the view with every loaded list.
     */
    private int type;

    @Override
    protected Class<MyBankCardVu> getVuClass() {
        return MyBankCardVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        // Fetching on every resume means coming back from AddBankCardActivity loads the list
        // again.
        getBankCardList();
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
        // Matches the register call in init, so the destroyed activity stops receiving events.
        bus.unregister(this);
    }

    @Override
    public void onClick(View v) {

    }

    private void init() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra(TYPE, T_NORMAL);
        }

        // Registered only after type is read, so an event handled later already sees the mode.
        bus.register(this);
        registerListener();
    }

    private void registerListener() {
        vu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getBankCardList();
            }
        });
    }

    /**
     * 获取银行卡列表
     */
    private void getBankCardList() {
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            vu.finishRefreshAndLoad(true);
        } else {
            NetHelper.getBankCardList()
                    .execute(new BeanCallback<BankCardBean>(BankCardBean.class) {
                        @Override
                        protected void onSuccess(BankCardBean bankCardBean, Response<BankCardBean> response) {
                            // Success needs a bean whose suc() is true. Otherwise the server
                            // message is shown and the view keeps its current list.
                            if (bankCardBean != null && bankCardBean.suc()) {
                                if (!isFinishing() && !isDestroyed() && vu != null) {
                                    vu.setData(type, bankCardBean.getData());
                                }
                            } else {
                                showToast(NetHelper.getMsg(bankCardBean));
                            }
                        }

                        @Override
                        protected void onError(BankCardBean bankCardBean, Response<BankCardBean> response) {
                            super.onError(bankCardBean, response);
                            showToast(NetHelper.getMsg(bankCardBean));
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (vu != null) {
                                // Every load here is a full reload, so true is always passed when
                                // closing the indicator.
                                vu.finishRefreshAndLoad(true);
                            }
                        }
                    });
        }
    }

    /**
     * 顶部条的事件
     */
    @Subscribe
    public void titleBarClick(TitleBarClickEvent event) {
        // Reacts only to the title bar's operate button; events with any other id are ignored.
        if (event != null && event.getId() == R.id.operate && vu != null) {
            startActivity(new Intent(this, AddBankCardActivity.class));
        }
    }

    /**
     * 选择银行卡
     */
    @Subscribe
    public void selectBankCard(SelectBankCardEvent event) {
        // Does not check type. Any event that carries a card sets RESULT_OK with the card under
        // BANK_CARD_INFO and closes the screen.
        if (event != null && event.getInfo() != null && vu != null) {
            Intent data = new Intent();
            data.putExtra(BANK_CARD_INFO, event.getInfo());
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
