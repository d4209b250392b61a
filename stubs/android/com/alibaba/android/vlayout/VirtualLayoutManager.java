// Stand-in for vlayout's com.alibaba.android.vlayout.VirtualLayoutManager: a vertical grid layout
// manager whose span count and span sizes DelegateAdapter sets from its LayoutHelpers.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class VirtualLayoutManager extends GridLayoutManager {

    public VirtualLayoutManager(Context context) {
        super(context, 1);
    }
}
