/*
 * Builds a screen for entering a title and body text and checks that both are filled before
 * publishing. inflateLayout must come first, because it inflates the layout and binds the widget
 * fields that every other method uses. The owner sets the title bar text through setType and wires
 * the publish button through registerClickListener. It reads getTitle and getContent after
 * checkInputInfo passes.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.activity.EditContentActivity;
import com.melreria.wm.ui.view.InputItemView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class EditContentVu implements Vu {
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.dividerView)
    View dividerView;
    @BindView(R.id.contentTitle)
    InputItemView contentTitle;
    @BindView(R.id.secondDividerView)
    View secondDividerView;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.inputLayout)
    RelativeLayout inputLayout;
    @BindView(R.id.publish)
    TextView publish;
    public View view;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add the returned view itself.
        view = inflater.inflate(R.layout.activity_edit_content, parent, false);
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        // Only the publish button reports clicks to the owner's listener.
        publish.setOnClickListener(listener);
    }

    @Override
    public void init(Context context) {

    }

    // 1: quick interrogation, 2: enterprise consulting
    public void setType(int type) {
        // A type that matches neither constant leaves whatever title the layout already shows.
        switch (type) {
            case EditContentActivity.T_QUICK_INTERROGATION:
                titleBarLayout.setTitle(Helper.getStr(R.string.quick_interrogation));
                break;
            case EditContentActivity.T_ENTERPRISE_CONSULTING:
                titleBarLayout.setTitle(Helper.getStr(R.string.enterprise_consulting));
                break;
        }
    }

    /**
     * The checks run in order and stop at the first gap, so an empty title with empty content
     * shows only the title toast. True means both values are non-empty.
     */
    public boolean checkInputInfo() {
        if (TextUtils.isEmpty(getTitle())) {
            Helper.showToast(R.string.please_input_title);
            return false;
        }

        if (TextUtils.isEmpty(getContent())) {
            Helper.showToast(R.string.please_input_content);
            return false;
        }

        return true;
    }

    public String getTitle() {
        return contentTitle.getValue();
    }

    public String getContent() {
        // Returns an empty string instead of null when the field has no text, so callers can use
        // the value without a null check.
        return TextUtils.isEmpty(edit.getText()) ? "" : edit.getText().toString();
    }
}
