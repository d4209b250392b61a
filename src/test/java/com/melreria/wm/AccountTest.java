package com.melreria.wm;

import com.blankj.utilcode.util.EncryptUtils;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.melreria.wm.backend.BackendServer;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.bean.UserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Register, log in and read the user's info through NetHelper and BeanCallback, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String PHONE = "13911112222";

    @Before
    public void setUp() {
        Backend.start();
    }

    /** Sends the request as the app does; the answer's bean, and whether BeanCallback took it as a success. */
    private static <T extends BaseBean> Object[] send(PostRequest<T> request, Class<T> type) {
        final Object[] result = new Object[2];
        request.execute(new BeanCallback<T>(type) {
            @Override
            protected void onSuccess(T bean, Response<T> response) {
                result[0] = bean;
                result[1] = true;
            }

            @Override
            protected void onError(T bean, Response<T> response) {
                super.onError(bean, response);
                result[0] = bean;
                result[1] = false;
            }
        });
        Backend.settle();
        return result;
    }

    @Test
    public void registerThenLoginReadsUserInfoAndWrongPasswordIsRefused() {
        String pwd = EncryptUtils.encryptMD5ToString("secret1");
        assertEquals(true, send(NetHelper.getVerifyCode(PHONE), BaseBean.class)[1]);
        assertEquals(true, send(NetHelper.register(PHONE, BackendServer.lastCode(PHONE), pwd), BaseBean.class)[1]);

        Object[] login = send(NetHelper.login(PHONE, pwd), UserInfoBean.class);
        assertEquals(true, login[1]);
        Helper.refreshUserInfo(((UserInfoBean) login[0]).getData());
        assertTrue(Helper.isLogin());

        Object[] info = send(NetHelper.getUserInfo(), UserInfoBean.class);
        assertEquals(true, info[1]);
        assertEquals(PHONE, ((UserInfoBean) info[0]).getData().getMobile());

        Object[] wrong = send(NetHelper.login(PHONE, EncryptUtils.encryptMD5ToString("secret2")), UserInfoBean.class);
        assertEquals(false, wrong[1]);
        BaseBean refused = (BaseBean) wrong[0];
        assertNotNull(refused);
        assertFalse(refused.needLogin());
        assertFalse(NetHelper.getMsg(refused).isEmpty());
    }
}
