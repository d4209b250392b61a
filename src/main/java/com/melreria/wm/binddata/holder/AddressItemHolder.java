/*
 * Caches the views of one swipeable address row inflated from item_address. The row's visible part
 * shows the address text, an info line, an edit icon and a divider. The part revealed by swiping
 * holds the delete button. All lookups run once in the constructor, and binding code then reaches
 * the views through the getters.
 */
package com.melreria.wm.binddata.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.melreria.wm.R;

public class AddressItemHolder extends RecyclerView.ViewHolder {

    /**
     * The swipe container is the root of the lookup chain, and both the content part and the
     * delete part are found inside it.
     */
    private SwipeMenuLayout containerLayout;
    private RelativeLayout contentLayout;
    private RelativeLayout dataLayout;
    private TextView address;
    private TextView info;
    private ImageView edit;
    private View divider;
    private FrameLayout deleteLayout;
    private ImageView delete;

    public AddressItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with attachToRoot false lets the parent supply layout params while the
        // RecyclerView attaches the row itself.
        this(inflater.inflate(R.layout.item_address,parent,false));
    }

    public AddressItemHolder(View itemView) {
        super(itemView);
        // Each lookup searches inside the container found just before it, so the layout must keep
        // dataLayout within contentLayout within containerLayout. If a view leaves its container,
        // that lookup returns null.
        containerLayout = itemView.findViewById(R.id.containerLayout);
        contentLayout = containerLayout.findViewById(R.id.contentLayout);
        dataLayout = contentLayout.findViewById(R.id.dataLayout);
        address = dataLayout.findViewById(R.id.address);
        info = dataLayout.findViewById(R.id.info);
        edit = dataLayout.findViewById(R.id.edit);
        // The divider is looked up in contentLayout, not dataLayout, so it sits beside the data
        // block rather than inside it.
        divider = contentLayout.findViewById(R.id.divider);
        // The delete icon is found inside deleteLayout, so the delete area and its icon can be
        // handled separately.
        deleteLayout = containerLayout.findViewById(R.id.deleteLayout);
        delete = deleteLayout.findViewById(R.id.delete);
    }

    public View getDivider() {
        return divider;
    }

    public TextView getInfo() {
        return info;
    }

    public FrameLayout getDeleteLayout() {
        return deleteLayout;
    }

    public ImageView getEdit() {
        return edit;
    }

    public TextView getAddress() {
        return address;
    }

    public RelativeLayout getDataLayout() {
        return dataLayout;
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public ImageView getDelete() {
        return delete;
    }

    public SwipeMenuLayout getContainerLayout() {
        return containerLayout;
    }
}
