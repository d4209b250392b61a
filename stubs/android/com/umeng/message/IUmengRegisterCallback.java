// Stand-in for com.umeng.message.IUmengRegisterCallback (UMeng push SDK): result of registering
// for push messages.
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
