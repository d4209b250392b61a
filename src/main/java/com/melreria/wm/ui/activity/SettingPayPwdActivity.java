/*
 * Runs a two-step setup of the payment password. The activity first shows the step-one fragment.
 * When a Switch2SettingPayPwdTwoEvent brings an SMS code, it stores the code and swaps in the
 * step-two fragment. When a SetPayPwdEvent brings the password, it sends the code and the MD5 of
 * the password to the server, and the screen closes on success. The two handlers share state only
 * through smCode and payPwd, so the step-one event must arrive before the request carries a real
 * code.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterFgAppCompatActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.event.SetPayPwdEvent;
import com.melreria.wm.mode.event.Switch2SettingPayPwdTwoEvent;
import com.melreria.wm.ui.fragment.SettingPayPwdOneFragment;
import com.melreria.wm.ui.fragment.SettingPayPwdTwoFragment;
import com.melreria.wm.ui.vu.SettingPayPwdVu;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;

public class SettingPayPwdActivity extends
		BasePresenterFgAppCompatActivity<SettingPayPwdVu> {
	/**
	 * Null until the step-one event arrives; it is sent unchanged with the password request.
	 */
	private String smCode;
	private String payPwd;
	/**
	 * Both fragments are created once in init, so the switch to step two always reuses the same
	 * fragmentTwo instance.
	 */
	private SettingPayPwdOneFragment fragmentOne;
	private SettingPayPwdTwoFragment fragmentTwo;

	@Override
	protected Class<SettingPayPwdVu> getVuClass() {
		return SettingPayPwdVu.class;
	}

	@Override
	protected void onBindVu() {
		super.onBindVu();
		init();
	}

	@Override
	protected void afterResume() {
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
	}

	private void init() {
		// Registered here and unregistered in onDestroyVu, so bus events reach this activity for
		// the whole life of the Vu, including while it is paused.
		bus.register(this);
		fragmentOne = SettingPayPwdOneFragment.newInstance();
		fragmentTwo = SettingPayPwdTwoFragment.newInstance();
		// Step one is added without a back-stack entry, so Back from it leaves the activity; step
		// two's replace is added to the back stack, so Back from step two returns to step one.
		getSupportFragmentManager().beginTransaction().disallowAddToBackStack()
				.add(R.id.contentLayout, fragmentOne).commit();
	}

	private void setPayPwd() {
		if (!NetworkUtils.isConnected()) {
			showToast(Helper.getStr(R.string.please_connect_net));
			return;
		}
		showLoadingDialog();
		// Only the MD5 hex digest of the password goes into the request, together with the stored
		// SMS code.
		NetHelper.setPayPwd(smCode, EncryptUtils.encryptMD5ToString(payPwd))
				.execute(new BeanCallback<BaseBean>(BaseBean.class) {
					@Override
					protected void onSuccess(BaseBean bean,
							Response<BaseBean> response) {
						// The response can arrive after the user has left, so the toast and finish
						// are skipped once the activity is finishing or destroyed.
						if (isFinishing() || isDestroyed() || vu == null)
							return;
						showToast(Helper.getStr(R.string.set_pay_pwd_suc));
						finish();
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
						// onFinish runs after both success and error, so the loading dialog closes
						// on either path.
						hideLoadingDialog();
					}
				});
	}

	/** 跳转到设置支付密码2页面 */
	@Subscribe
	public void switch2SettingPayPwdTwo(Switch2SettingPayPwdTwoEvent event) {
		// An empty code is ignored, so the screen stays on step one.
		if (event == null || TextUtils.isEmpty(event.getSmCode())
				|| vu == null)
			return;
		smCode = event.getSmCode();
		// The four animations are, in order, enter and exit for moving forward, then the pair
		// played when Back pops step two off the stack.
		getSupportFragmentManager()
				.beginTransaction()
				.setCustomAnimations(R.anim.right_in, R.anim.left_out,
						R.anim.left_in, R.anim.right_out)
				.replace(R.id.contentLayout, fragmentTwo).addToBackStack(null)
				.commit();
	}

	/** 设置支付密码 */
	@Subscribe
	public void setPayPwd(SetPayPwdEvent event) {
		// An empty password is ignored and sends no request.
		if (event == null || TextUtils.isEmpty(event.getPayPwd()) || vu == null)
			return;
		payPwd = event.getPayPwd();
		setPayPwd();
	}

	@Override
	protected Activity getActivity() {
		return this;
	}
}
