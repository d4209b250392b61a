/*
 * Receives WeChat payment results: onCreate and onNewIntent hand the intent to the IWXAPI, which
 * calls back onResp. A payment success or failure shows a toast, finishes the activity and posts a
 * PayResultEvent on the default EventBus; a cancel finishes and toasts without posting, and other
 * codes are only logged.
 */
package com.melreria.wm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.event.PayResultEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wx_pay_entry);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Replacing the stored intent keeps getIntent in step with the redelivered one when the
		// activity is reused.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if(resp == null){
			return;
		}

		LogUtils.d("微信支付结果：errCode=" + resp.errCode + "   ,    errStr=" + resp.errStr + "   ,   transaction=" + resp.transaction);
		// Only payment responses are acted on; other types are just logged above.
		if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
			String msg = "";

			if (resp.errCode == 0) {
				Helper.showToast(R.string.pay_suc);
				payResult(true);
				msg = "支付成功";
			} else if (resp.errCode == -1) {
				Helper.showToast(R.string.pay_fail);
				payResult(false);
				msg = "支付失败";
			} else if (resp.errCode == -2) {
				finish();
				Helper.showToast(R.string.pay_cancel);
				msg = "取消支付";
			}

			LogUtils.d("微信支付结果：" + msg);
		}
	}

	//支付结果发通知
	private void payResult(boolean result) {
		// The activity closes before the event is posted, leaving subscribers to react to the
		// result.
		finish();
		EventBus.getDefault().post(new PayResultEvent(PayResultEvent.P_T_WECHAT, result));
	}
}
