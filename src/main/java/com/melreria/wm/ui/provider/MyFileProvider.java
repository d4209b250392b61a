/*
 * Subclass of the support FileProvider with no added behaviour.
 */
package com.melreria.wm.ui.provider;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
