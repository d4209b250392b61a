/*
 * Inflates the pay-password settings layout and binds its title bar and content container into
 * fields. init and registerClickListener do nothing, so this class wires no clicks and needs no
 * Context.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.ui.view.TitleBarLayout;

public class SettingPayPwdVu implements Vu {

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;

    private View view;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_setting_pay_pwd, container, false);
        // Binding has to follow inflation, because the lookups search the view tree that was just
        // inflated and stored in view.
        ButterKnife.bind(this, view);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }
}
