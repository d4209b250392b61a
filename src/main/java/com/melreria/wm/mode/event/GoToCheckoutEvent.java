/*
 * Marker event with no fields, signalling a move on to checkout.
 */
package com.melreria.wm.mode.event;

public class GoToCheckoutEvent {
}
