package com.melreria.wm.binddata.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.melreria.wm.R;
import com.melreria.wm.common.glide.GlideUtil;

/**
 * One banner page: an image loaded from its url. The image has the id R.id.imageView that the
 * banners' ParallaxTransformer moves.
 */
public class ImageHolder implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_banner_image, null);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        GlideUtil.loadImg(imageView, data);
    }
}
