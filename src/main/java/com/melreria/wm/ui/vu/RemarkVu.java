/*
 * Wraps a remark-editing screen. inflateLayout binds a title bar, a text field and a remark view,
 * and registerClickListener attaches the listener to the remark view only. setRemark and getRemark
 * move text in and out of the field.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.ui.view.TitleBarLayout;

public class RemarkVu implements Vu {

    public View view;

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.remark)
    TextView remark;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_remark, container, false);
        // setRemark and getRemark dereference edit, so they have to run after this binding.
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
    public void registerClickListener(View.OnClickListener l) {
        remark.setOnClickListener(l);
    }

    public void setRemark(String content) {
        edit.setText(content);
    }

    public String getRemark() {
        // Returns an empty string instead of null when the field is empty.
        return TextUtils.isEmpty(edit.getText()) ? "" : edit.getText().toString();
    }
}
