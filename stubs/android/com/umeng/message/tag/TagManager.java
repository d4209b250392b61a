// Stand-in for com.umeng.message.tag.TagManager (UMeng push SDK): push tags. There is no push
// service here, so adding tags always answers failure.
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

public class TagManager {

    public void addTags(TCallBack callBack, String... tags) {
        if (callBack != null) {
            callBack.onMessage(false, new ITagManager.Result());
        }
    }

    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }
}
