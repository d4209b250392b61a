// Stand-in for com.umeng.socialize.media.UMImage (UMeng share SDK): an image to share. Nothing
// is shared here (see ShareAction), so the image is accepted only.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public UMImage(Context context, Bitmap bitmap) {
    }
}
