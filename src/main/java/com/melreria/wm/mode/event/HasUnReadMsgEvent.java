/*
 * Carries one flag that is true when unread messages exist and false when there are none, settable
 * after construction.
 */
package com.melreria.wm.mode.event;

public class HasUnReadMsgEvent {
    private boolean hasUnReadMsg;

    public HasUnReadMsgEvent(boolean hasUnReadMsg) {
        this.hasUnReadMsg = hasUnReadMsg;
    }

    public boolean isHasUnReadMsg() {
        return hasUnReadMsg;
    }

    public void setHasUnReadMsg(boolean hasUnReadMsg) {
        this.hasUnReadMsg = hasUnReadMsg;
    }

    @Override
    public String toString() {
        return "HasUnReadMsgEvent{" + "hasUnReadMsg=" + hasUnReadMsg + '}';
    }
}
