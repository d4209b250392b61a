/*
 * Acts as the host and action bar for the shopping cart. Fragments set up through vu.initWidget
 * report the cart through ShoppingCartChangedEvent, which carries the type, the item list, the
 * select-all flag and the total. The activity caches these values and uses them to toggle
 * select-all, delete items and go to checkout. It receives bus events only between afterResume and
 * beforePause. Type 1 leads to the goods order screen and every other type leads to the service
 * order screen.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.base.BasePresenterFgAppCompatActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.bean.CartGoodsInfo;
import com.melreria.wm.mode.bean.ShoppingCartInfo;
import com.melreria.wm.mode.event.RefreshShoppingCartEvent;
import com.melreria.wm.mode.event.SelectAllEvent;
import com.melreria.wm.mode.event.ShoppingCartChangedEvent;
import com.melreria.wm.ui.vu.ShoppingCartVu;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShoppingCartActivity extends
		BasePresenterFgAppCompatActivity<ShoppingCartVu> {
	/**
	 * Copied from the latest event. A value of 1 picks the goods checkout, and a value of 2 picks
	 * the service wording in checkInfo's toast.
	 */
	private int type;
	/**
	 * Reset from each event and flipped locally by selectAll, which posts the new value back out.
	 */
	private boolean selectedAll;
	/**
	 * The latest list from the event. Delete and checkout act on exactly this list, which may hold
	 * several shops each with goods entries.
	 */
	private ArrayList<ShoppingCartInfo> cartInfoList;

	@Override
	protected Class<ShoppingCartVu> getVuClass() {
		return ShoppingCartVu.class;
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
		case R.id.selectLayout:
			selectAll();
			break;
		case R.id.delete:
			delete();
			break;
		case R.id.checkout:
			gotoConfirmOrderActivity();
			break;
		}
	}

	private void init() {
		BaseApp.getInstance().put(this);
		vu.initWidget(getSupportFragmentManager());
	}

	private void selectAll() {
		if (cartInfoList == null || cartInfoList.isEmpty())
			return;
		// The flag flips relative to the last reported state. For example, if the event said
		// false, a tap sets true and posts SelectAllEvent(type, true), so listeners can match it
		// by type.
		selectedAll = !selectedAll;
		vu.setSelectAll(selectedAll);
		EventBus.getDefault().post(new SelectAllEvent(type, selectedAll));
	}

	/**
	 * Joins the ids of every CartGoodsInfo in every shop with commas. For shops holding [3,5] and
	 * [9] it builds "3,5,9," and returns "3,5,9". It returns "" when the list is null or empty or
	 * no ids were appended, and it skips null shops and shops whose goods list is null or empty.
	 */
	private String getDelIdListStr() {
		String delIdListStr = "";
		if (cartInfoList == null || cartInfoList.isEmpty())
			return delIdListStr;
		StringBuilder str = new StringBuilder();
		for (ShoppingCartInfo cartInfo : cartInfoList) {
			if (cartInfo == null || cartInfo.getGcarList() == null
					|| cartInfo.getGcarList().isEmpty())
				continue;
			for (CartGoodsInfo info : cartInfo.getGcarList()) {
				str.append(info.getId()).append(",");
			}
		}
		// The trailing comma is cut only when something was appended; otherwise the substring
		// would go out of range.
		if (!TextUtils.isEmpty(str))
			delIdListStr = str.substring(0, str.length() - 1);
		return delIdListStr;
	}

	private void delete() {
		if (!checkInfo())
			return;
		if (!NetworkUtils.isConnected()) {
			showToast(Helper.getStr(R.string.please_connect_net));
			return;
		}
		showLoadingDialog();
		// After a successful delete, RefreshShoppingCartEvent is posted with the current type so
		// the matching cart view reloads.
		NetHelper.delCart(getDelIdListStr()).execute(
				new BeanCallback<BaseBean>(BaseBean.class) {
					@Override
					protected void onSuccess(BaseBean bean,
							Response<BaseBean> response) {
						if (isFinishing() || isDestroyed() || vu == null)
							return;
						showToast(Helper.getStr(R.string.del_suc));
						EventBus.getDefault().post(
								new RefreshShoppingCartEvent(type));
					}

					@Override
					protected void onError(BaseBean bean,
							Response<BaseBean> response) {
						super.onError(bean, response);
						showToast(NetHelper.getMsg(bean));
					}

					@Override
					public void onFinish() {
						super.onFinish();
						hideLoadingDialog();
					}
				});
	}

	private void gotoConfirmOrderActivity() {
		if (!checkInfo())
			return;
		Intent intent;
		// The goods flow passes the type and the whole list. The service flow instead passes the
		// first shop's comId as hcId along with the list.
		if (type == 1) {
			intent = new Intent(this, ConfirmOrderActivity.class);
			intent.putExtra("type", type);
			intent.putParcelableArrayListExtra("cartInfoList", cartInfoList);
		} else {
			intent = new Intent(this, ConfirmServiceOrderActivity.class);
			intent.putExtra("hcId", cartInfoList == null
					|| cartInfoList.isEmpty() ? "" : cartInfoList.get(0)
					.getComId());
			intent.putParcelableArrayListExtra("cartInfoList", cartInfoList);
		}

		startActivity(intent);
	}

	/**
	 * Returns true only for a non-empty list. Otherwise it shows the service prompt when type is
	 * 2, the goods prompt for any other type, and returns false, which gates both delete and
	 * checkout.
	 */
	private boolean checkInfo() {
		if (cartInfoList != null && !cartInfoList.isEmpty())
			return true;
		showToast(Helper.getStr(type == 2 ? R.string.please_select_service
				: R.string.please_select_goods));
		return false;
	}

	@Subscribe
	public void shoppingCartChanged(ShoppingCartChangedEvent event) {
		if (event == null || vu == null)
			return;
		// Replaces all cached state at once; the total price goes to the vu only and is not
		// stored.
		type = event.getType();
		cartInfoList = event.getCartInfoList();
		selectedAll = event.isSelectedAll();
		vu.refreshUI(event.isSelectedAll(), event.getTotalPrice());
	}

	@Override
	protected Activity getActivity() {
		return this;
	}
}
