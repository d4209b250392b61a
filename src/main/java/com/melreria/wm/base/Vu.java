package com.melreria.wm.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view part of a screen. The host inflates it, shows getView(), then calls init and finally
 * hands its click listener to registerClickListener.
 */
public interface Vu {

    void init(Context context);

    void inflateLayout(LayoutInflater inflater, ViewGroup container);

    View getView();

    void registerClickListener(View.OnClickListener listener);
}
