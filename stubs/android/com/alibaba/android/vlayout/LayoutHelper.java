// Stand-in for vlayout's com.alibaba.android.vlayout.LayoutHelper: says how DelegateAdapter lays
// out one sub-adapter's items.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {

    /** Number of items side by side in a row; 1 means one item per row. */
    public int getSpanCount() {
        return 1;
    }
}
