// Stand-in for cn.jpush.android.api.JPushInterface (JPush SDK): there is no push service here,
// so starting it and alias changes do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
