/*
 * Shows the payment success screen. Its only behaviour is passing taps on its two buttons to a
 * caller's listener once inflateLayout has bound the views.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.ui.view.TitleBarLayout;

public class PaySucVu implements Vu {
    public View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.paySucImg)
    ImageView paySucImg;
    @BindView(R.id.paySucTips)
    TextView paySucTips;
    @BindView(R.id.paySucInfo)
    TextView paySucInfo;
    @BindView(R.id.goHome)
    TextView goHome;
    @BindView(R.id.scanOrder)
    TextView scanOrder;
    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_pay_suc, container, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener onClick) {
        // Both buttons share one listener, so the handler must tell them apart by the clicked
        // view's id. Calling this before inflateLayout would hit null fields.
        goHome.setOnClickListener(onClick);
        scanOrder.setOnClickListener(onClick);
    }

}
