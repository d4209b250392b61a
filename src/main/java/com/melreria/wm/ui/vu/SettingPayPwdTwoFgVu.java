/*
 * Holds the views of a password-entry screen built around one GridPasswordView. inflateLayout
 * inflates the layout and binds psdView; after that, the hosting code can attach a
 * password-changed listener or read the view directly. The Unbinder returned by the bind call is
 * kept so that unBind can release the binding later.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jungly.gridpasswordview.GridPasswordView;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;

public class SettingPayPwdTwoFgVu implements Vu {

    @BindView(R.id.psdView)
    GridPasswordView psdView;

    private Unbinder unbinder;
    public View view;
    private Context context;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_setting_pay_pwd_two, container, false);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    /**
     * Call this only after inflateLayout, because psdView stays null until binding has run.
     */
    public void setOnPasswordChangedListener(GridPasswordView.OnPasswordChangedListener listener){
        this.psdView.setOnPasswordChangedListener(listener);
    }

    public GridPasswordView getPsdView() {
        return psdView;
    }

    public void unBind(){
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
