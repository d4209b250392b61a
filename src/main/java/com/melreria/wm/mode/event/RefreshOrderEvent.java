/*
 * Field-less signal asking receivers to reload order data.
 */
package com.melreria.wm.mode.event;

public class RefreshOrderEvent {
}
