// Stand-in for com.umeng.message.IUmengCallback (UMeng push SDK): result of enabling or disabling
// push notifications.
package com.umeng.message;

public interface IUmengCallback {

    void onSuccess();

    void onFailure(String code, String message);
}
