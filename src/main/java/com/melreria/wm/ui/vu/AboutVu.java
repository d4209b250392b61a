/*
 * Builds the about screen: inflateLayout inflates the layout and binds its views, then setData
 * fills the description text; init and registerClickListener do nothing here.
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

public class AboutVu implements Vu {
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;

    public View view;

    @Override
    public void init(Context context) {

    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_about, container, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    /**
     * Call only after inflateLayout, because desc is null until binding.
     */
    public void setData(String s) {
        // A fixed two-character prefix indents the text, and string concatenation turns a null s
        // into "null".
        String info = "　　" + s;
        desc.setText(info);
    }
}
