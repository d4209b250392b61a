// Stand-in for com.umeng.message.entity.UMessage (UMeng push SDK): one push message.
package com.umeng.message.entity;

public class UMessage {

    public String title;
}
