/*
 * Signals that the selected goods category or the category list changed; refreshClass tells
 * receivers whether the category data itself was reloaded or only the selection moved.
 */
package com.melreria.wm.mode.event;

//选中的分类变化 或者分类的列表数据变化
public class GoodsCategoryChangedEvent {
    private boolean refreshClass;//是否刷新了分类数据

    public GoodsCategoryChangedEvent(boolean refreshClass) {
        this.refreshClass = refreshClass;
    }

    public boolean isRefreshClass() {
        return refreshClass;
    }

    public void setRefreshClass(boolean refreshClass) {
        this.refreshClass = refreshClass;
    }

    @Override
    public String toString() {
        return "GoodsCategoryChangedEvent{" + "refreshClass=" + refreshClass + '}';
    }
}
