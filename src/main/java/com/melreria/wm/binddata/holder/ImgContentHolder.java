/*
 * Holds an image cell whose container is a RoundRelativeLayout with an img view and a del view,
 * and can force that container to a square size. The size-taking constructor inflates the cell and
 * applies the size only when it is positive. The two-argument constructor passes 0, which keeps
 * the size from the layout file.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melreria.wm.R;
import com.melreria.wm.ui.view.RoundRelativeLayout;

public class ImgContentHolder extends RecyclerView.ViewHolder {
    private RoundRelativeLayout contentLayout;
    private ImageView img;
    private ImageView del;

    public ImgContentHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater, parent, 0);
    }

    public ImgContentHolder(LayoutInflater inflater, ViewGroup parent, int size) {
        this(inflater.inflate(R.layout.item_img_content, parent, false));

        // Zero or negative sizes are skipped, so a negative value such as -1 never reaches the
        // layout params, where it would be read as MATCH_PARENT.
        if (size > 0) {
            setContentSize(size);
        }
    }

    public ImgContentHolder(View view) {
        super(view);
        contentLayout = (RoundRelativeLayout) view.findViewById(R.id.contentLayout);
        img = (ImageView) contentLayout.findViewById(R.id.img);
        del = (ImageView) contentLayout.findViewById(R.id.del);
    }

    public RoundRelativeLayout getContentLayout() {
        return contentLayout;
    }

    public ImageView getImg() {
        return img;
    }

    public ImageView getDel() {
        return del;
    }

    /**
     * Sets width and height to the same pixel value, so 120 gives a 120 by 120 square. It needs
     * contentLayout to already have layout params, which views inflated from XML have.
     */
    public void setContentSize(int size) {
        ViewGroup.LayoutParams lp = contentLayout.getLayoutParams();
        lp.width = size;
        lp.height = size;
        contentLayout.setLayoutParams(lp);
    }
}
