/*
 * Lets the user withdraw account balance to WeChat, Alipay or a bank card. Binding the view
 * triggers a request for the default bank card, whose number is shown. Picking a card on the
 * selection screen replaces it through onActivityResult. A tap on one of the three payment rows
 * sets withdrawType, which, together with bankCardInfo, is the state that the binding checks and
 * the submit request in withdraw() read. Submitting checks account binding, then card presence,
 * then the amount in the view, then connectivity, in that order. It then sends the request and
 * closes the screen once the server accepts it.
 */
package com.melreria.wm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BankCardInfo;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.bean.DefBankCardBean;
import com.melreria.wm.mode.bean.UserInfo;
import com.melreria.wm.ui.vu.WithdrawBalanceVu;
import com.umeng.analytics.MobclickAgent;

/**
  * 提现
  */
public class WithdrawBalanceActivity extends BasePresenterActivity<WithdrawBalanceVu> {

    /**
     *  1 提现到微信，2：提现到支付宝，3：提现到银行卡
     */
    private   int withdrawType = 3;

    /**
     * Request code for the card picker; onActivityResult matches it before reading the
     * "bankCardInfo" extra.
     */
    private static final int REQ_CODE_SELECT_BANK_CARD = 100;

    /**
     * Filled from the default-card response or the picker result; null means no card. withdraw()
     * sends its id for every withdrawal type, or an empty string when null.
     */
    private BankCardInfo bankCardInfo;

    @Override
    protected Class<WithdrawBalanceVu> getVuClass() {
        return WithdrawBalanceVu.class;
    }

    @Override
    protected void onBindVu() {
        super.onBindVu();
        // Runs after super.onBindVu so that vu exists when the default-card response writes the
        // card number into it.
        init();
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        // Paired with onPause in beforePause so the analytics library can measure time spent on
        // this screen.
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
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves the current card and its displayed
        // number unchanged.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case REQ_CODE_SELECT_BANK_CARD://选择银行卡
                bankCardInfo = data.getParcelableExtra("bankCardInfo");
                // A result without the extra sets bankCardInfo to null and blanks the number, so a
                // later bank withdrawal asks for a card again.
                vu.setBankCardNo(bankCardInfo == null ? "" : bankCardInfo.getBank_card_number());
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        setEnable(v);
        switch (v.getId()) {
            case R.id.weChatLayout://微信提现
                // This click selects WeChat as the withdrawal type, then runs the check.
                withdrawType = 1;
                // If WeChat is not bound, checkWeChat has already sent the user to settings;
                // withdrawType stays 1, so withdraw() will repeat the check.
                if (!checkWeChat()) return;
                break;
            case R.id.aliPayLayout://支付宝提现
                withdrawType = 2;
                if (!checkAliPay()) return;
                break;
            case R.id.unionPayLayout://银行卡提现
                withdrawType = 3;
                // Tapping the bank row always opens the picker, even when a default card was
                // already loaded.
                gotoSelectBankCard();
                break;
            case R.id.nextStep://下一步
                withdraw();
                break;
            case R.id.withdrawAll://全部提现
                // Filling in the full amount is left to the view.
                vu.withdrawAll();
                break;
        }
    }

    private void init(){
        getDefBankCard();
    }

    /**
     * 验证微信
     */
    private boolean checkWeChat() {
        UserInfo userInfo = Helper.getUserInfo();
        // Blocks only when WeChat is the chosen type, cached user info exists, and WeChat is
        // unbound; a null user info passes the check.
        if (withdrawType == 1 && userInfo != null && !userInfo.isWeChat()) {
            Helper.showToast(R.string.please_bind_wechat);
            startActivity(new Intent(this, SettingActivity.class));
            return false;
        }
        return true;
    }

    /**
     * 验证支付宝
     */
    private boolean checkAliPay() {
        UserInfo userInfo = Helper.getUserInfo();
        // Same rule as checkWeChat for Alipay: with type 2 and isAlipay() false, the toast shows
        // and settings opens.
        if (withdrawType == 2 && userInfo != null && !userInfo.isAlipay()) {
            Helper.showToast(R.string.please_bind_alipay);
            startActivity(new Intent(this, SettingActivity.class));
            return false;
        }
        return true;
    }

    /**
     * 去选择银行卡
     */
    private void gotoSelectBankCard() {
        Intent intent = new Intent(this, MyBankCardActivity.class);
        // T_SELECT puts the card list in selection mode so it returns a card to onActivityResult.
        intent.putExtra("type", MyBankCardActivity.T_SELECT);
        startActivityForResult(intent, REQ_CODE_SELECT_BANK_CARD);
    }

    private void getDefBankCard(){
        // Without a network the request is skipped, so no default card is shown until the user
        // picks one.
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        NetHelper
                .getDefBankCard()
                .execute(new BeanCallback<DefBankCardBean>(DefBankCardBean.class) {
                    @Override
                    protected void onSuccess(DefBankCardBean bean, Response<DefBankCardBean> response) {
                        // The response can arrive after the screen has closed; touching vu then is
                        // skipped.
                        if (isFinishing() || isDestroyed() || vu == null) return;
                        // The server may return no default card; null data blanks the number
                        // instead of failing.
                        bankCardInfo = bean.getData();
                        vu.setBankCardNo(bankCardInfo == null ? "" : bankCardInfo.getBank_card_number());
                    }

                    @Override
                    protected void onError(DefBankCardBean bean, Response<DefBankCardBean> response) {
                        super.onError(bean, response);
                        showToast(NetHelper.getMsg(bean));
                    }
                });
    }

    /**
     * 提现
     */
    private void withdraw() {
        // Each check returns true when its type is not selected, so calling both works for any
        // withdrawType.
        if (!checkWeChat()) return;
        if (!checkAliPay()) return;
        // For a bank withdrawal with no card, the user is sent to the picker instead of
        // submitting.
        if (withdrawType == 3 && bankCardInfo == null) {
            Helper.showToast(R.string.please_select_bank_card);
            gotoSelectBankCard();
            return;
        }
        // Amount validation lives in the view; a false result stops here, before any network
        // check.
        if (!vu.checkWithdrawMoney()) return;
        if (!NetworkUtils.isConnected()) {
            showToast(Helper.getStr(R.string.please_connect_net));
            return;
        }
        // Hidden in onFinish, which runs after both success and error, so the dialog never stays
        // up.
        showLoadingDialog();
        NetHelper
                .withdraw(withdrawType, vu.getWithdrawMoney(), bankCardInfo == null ? "" : bankCardInfo.getId())
                .execute(new BeanCallback<BaseBean>(BaseBean.class) {
                    @Override
                    protected void onSuccess(BaseBean bean, Response<BaseBean> response) {
                        if (isFinishing() || isDestroyed() || vu == null) return;
                        showToast(Helper.getStr(R.string.apply_withdraw_suc));
                        // Closing the screen on success returns the user to the previous page
                        // after the toast.
                        finish();
                    }

                    @Override
                    protected void onError(BaseBean bean, Response<BaseBean> response) {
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

    @Override
    protected Activity getActivity() {
        return this;
    }
}
