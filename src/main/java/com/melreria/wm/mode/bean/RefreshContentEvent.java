package com.melreria.wm.mode.bean;

/**
 *刷新内容事件
 */

public class RefreshContentEvent {
}
