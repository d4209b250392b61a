/*
 * Field-less signal asking receivers to reload comment data.
 */
package com.melreria.wm.mode.event;

public class RefreshCommentEvent {
}
