/*
 * An event for replying to a comment, holding a pid and a replyNick. The constructor takes both at
 * once, and the setters can replace either one later. toString quotes both values, so nulls print
 * as 'null'.
 */
package com.melreria.wm.mode.bean;

/**
 * 回复评论事件
 */

public class ReplyCommentEvent {
    private String pid;
    private String replyNick;

    public ReplyCommentEvent(String pid, String replyNick) {
        this.pid = pid;
        this.replyNick = replyNick;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getReplyNick() {
        return replyNick;
    }

    public void setReplyNick(String replyNick) {
        this.replyNick = replyNick;
    }

    @Override
    public String toString() {
        return "ReplyCommentEvent{" +
                "pid='" + pid + '\'' +
                ", replyNick='" + replyNick + '\'' +
                '}';
    }
}
