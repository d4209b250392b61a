/*
 * Holds the welcome screen: inflateLayout inflates its layout and binds contentLayout into this
 * object, and getView returns null until that has run.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;

public class WelcomeVu implements Vu {
    @BindView(R.id.contentLayout)
    FrameLayout contentLayout;

    public View view;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_welcome, container, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Both hooks are left empty, so this screen sets up nothing and wires no clicks.
     */
    @Override
    public void init(Context mContext) {

    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }
}
