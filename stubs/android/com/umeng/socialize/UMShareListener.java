// Stand-in for com.umeng.socialize.UMShareListener (UMeng share SDK): outcome of a share.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onCancel(SHARE_MEDIA platform);
}
