package com.melreria.wm.listener;

import android.view.View;

/**
 * Answer of a confirm dialog: the tapped view, and whether it was the cancel button.
 */
public interface ConfirmListener {
    void confirm(View view, boolean isCancel);
}
