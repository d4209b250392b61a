/*
 * Shows a shop screen with a strip of discount goods above a paged merchant list that supports
 * pull-to-refresh and load-more. init registers the bus, wires the refresh callbacks and fires the
 * discount and first-page requests. curPage and dataList hold the paging state, and listRequestGen
 * counts refreshes so that responses belonging to an earlier refresh are dropped. Sort events
 * update the vu and, except for two sort types, reload the list after a delay with the loading
 * dialog shown.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.os.Handler;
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
import com.melreria.wm.mode.bean.DiscountGoodsBean;
import com.melreria.wm.mode.bean.ShopInfo;
import com.melreria.wm.mode.bean.ShopListBean;
import com.melreria.wm.mode.bean.SortType;
import com.melreria.wm.mode.event.SortTypeChangedEvent;
import com.melreria.wm.ui.vu.SupermarketVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SupermarketActivity extends BasePresenterActivity<SupermarketVu> {
	/**
	 * The next page to request. It resets to 1 on refresh and advances only when a page returns
	 * merchants.
	 */
	private int curPage = 1;
	/**
	 * Passed to getShopList on every page request and updated only by sort events.
	 */
	private int sortType;
	/**
	 * Merchants accumulated across pages; the same instance is handed to vu.setBusiness after each
	 * page.
	 */
	private List<ShopInfo> dataList = new ArrayList<>();
	/** 列表请求的批次，刷新时递增，旧批次的返回结果将被忽略 */
	private int listRequestGen = 0;

	@Override
	protected Class<SupermarketVu> getVuClass() {
		return SupermarketVu.class;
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
		bus.unregister(this);
	}

	@Override
	public void onClick(View v) {
		setEnable(v);
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		}
	}

	private void init() {
		bus.register(this);
		registerListener();
		getData();
	}

	private void registerListener() {
		vu.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				super.onRefresh(refreshLayout);
				vu.addAdapter();
				refreshData(false);
			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				super.onLoadMore(refreshLayout);
				// Load-more keeps the current generation, so a refresh started before its response
				// arrives makes that response stale.
				getBusiness(false,false);
			}
		});
	}

	/**
	 * The two requests are independent, so a failure in the discount goods request does not stop
	 * the list from loading.
	 */
	private void getData() {
		getDiscountGoods();
		refreshData(false);
	}

	/** 获取折扣商品列表 */
	private void getDiscountGoods() {
		if (!NetworkUtils.isConnected()) {
			showToast(Helper.getStr(R.string.please_connect_net));
			return;
		}
		NetHelper.getShopDiscountGoods().execute(
				new BeanCallback<DiscountGoodsBean>(DiscountGoodsBean.class) {
					@Override
					protected void onSuccess(DiscountGoodsBean bean,
							Response<DiscountGoodsBean> response) {
						if (isFinishing() || isDestroyed() || vu == null)
							return;
						// A response without data passes null to the vu instead of a list.
						vu.setDiscountGoods(bean.getData() == null ? null
								: bean.getData().getGoodsList());
					}

					@Override
					protected void onError(DiscountGoodsBean bean,
							Response<DiscountGoodsBean> response) {
						super.onError(bean, response);
						showToast(NetHelper.getMsg(bean));
					}
				});
	}

	private void refreshData(boolean showLoading) {
		// The generation goes up before the list is cleared, so any response still pending from a
		// refresh or load-more is discarded. For example, a page-2 request sent at generation 3
		// finds 4 after a sort refresh and returns without touching dataList.
		listRequestGen++;
		curPage = 1;
		if (dataList != null)
			dataList.clear();
		else
			dataList = new ArrayList<>();
		// Passing refresh=true suppresses the no-more-data toast when the first page comes back
		// empty.
		getBusiness(true ,showLoading);
	}

	private void getBusiness(final boolean refresh,boolean showLoading) {
		if (!NetworkUtils.isConnected()) {
			showToast(Helper.getStr(R.string.please_connect_net));
			// The refresh or load indicator is stopped even without a network, so it does not keep
			// spinning.
			vu.finishRefreshAndLoad(refresh);
			return;
		}
		if (showLoading)
			showLoadingDialog();
		// Captured per request and compared with the field when the response arrives.
		final int requestGen = listRequestGen;
		NetHelper.getShopList(false, sortType, curPage).execute(
				new BeanCallback<ShopListBean>(ShopListBean.class) {
					@Override
					protected void onSuccess(ShopListBean bean,
							Response<ShopListBean> response) {
						if (getActivity() == null
								|| getActivity().isFinishing()
								|| getActivity().isDestroyed() || vu == null)
							return;
						if (requestGen != listRequestGen)
							return;
						if (dataList == null)
							dataList = new ArrayList<>();
						// When a page is missing or empty, curPage is not advanced and the toast
						// appears only for load-more; the list is still pushed to the vu.
						if (bean.getData() != null
								&& bean.getData().getMerchantList() != null
								&& !bean.getData().getMerchantList().isEmpty()) {
							curPage++;
							dataList.addAll(bean.getData().getMerchantList());
						} else {
							if (!refresh)
								showToast(Helper.getStr(R.string.no_more_data));
						}
						vu.setBusiness(dataList);
					}

					@Override
					protected void onError(ShopListBean bean,
							Response<ShopListBean> response) {
						super.onError(bean, response);
						showToast(NetHelper.getMsg(bean));
					}

					@Override
					public void onFinish() {
						super.onFinish();
						// onFinish also runs for stale and failed responses, so the indicator and
						// dialog always close.
						if (vu != null)
							vu.finishRefreshAndLoad(refresh);
						hideLoadingDialog();
					}
				});
	}

	/** 排序 */
	@Subscribe
	public void sortTypeChangedEvent(SortTypeChangedEvent event) {
		if (event == null || vu == null)
			return;
		sortType = event.getSortType();
		vu.setSortType(event.getSortType());
		// SHOW_SORT_LAYOUT and FILTER only update the vu; every other sort value reloads the list
		// after 500 ms.
		if (event.getSortType() == SortType.SHOW_SORT_LAYOUT || event.getSortType() == SortType.FILTER)
			return;
		// 延迟刷新列表
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// The activity may be torn down during the delay, so the refresh is skipped once
				// vu is null.
				if (vu == null)
					return;
				refreshData(true);
			}
		}, 500);
	}

	@Override
	protected Activity getActivity() {
		return this;
	}
}
