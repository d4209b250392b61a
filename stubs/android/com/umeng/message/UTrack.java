// Stand-in for com.umeng.message.UTrack (UMeng push SDK): holds the alias callback type.
package com.umeng.message;

public class UTrack {

    private UTrack() {
    }

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
