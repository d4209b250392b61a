// Stand-in for com.umeng.socialize.media.UMWeb (UMeng share SDK): a web link to share. Nothing
// is shared here (see ShareAction), so its content is accepted only.
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
