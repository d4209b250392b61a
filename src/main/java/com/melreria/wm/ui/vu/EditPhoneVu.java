/*
 * Shows an editable phone number with a clear button and checks the entry before confirmation.
 * inflateLayout binds the widgets before initWidget pre-fills the field from Helper.getPhone, so
 * binding must come first. A text watcher keeps the clear button visible only while the field
 * holds text. checkInput decides whether the value from getPhone is acceptable.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.view.TitleBarLayout;

/**
 * 修改手机号
 */

public class EditPhoneVu implements Vu {

    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.clearText)
    ImageView clearText;
    @BindView(R.id.inputLayout)
    FrameLayout inputLayout;
    @BindView(R.id.confirm)
    TextView confirm;
    public View view;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_edit_phone, parent, false);
        ButterKnife.bind(this, view);
        initWidget();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        // The clear button is handled here, not by the owner; emptying the text fires the watcher,
        // which then hides the button.
        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phone.setText("");
            }
        });

        confirm.setOnClickListener(listener);
    }

    @Override
    public void init(Context context) {

    }

    private void initWidget() {
        // The text is set before the watcher is added, so this first fill does not change the
        // clear button's visibility. The button keeps the layout's setting until the next edit or
        // setPhone call.
        phone.setText(Helper.getPhone());
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // GONE rather than INVISIBLE, so the hidden button takes no space in the input
                // row.
                clearText.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setPhone(String account) {
        phone.setText(account);
    }

    /**
     * Only exactly 11 characters pass. An empty field shows the input prompt, and a 10- or
     * 12-character entry shows the correct-number prompt; only the first failing check shows a
     * toast.
     */
    public boolean checkInput() {
        if (TextUtils.isEmpty(getPhone())) {
            Helper.showToast(R.string.input_phone_num);
            return false;
        }

        if (getPhone().length() != 11) {
            Helper.showToast(R.string.input_correct_phone_num);
            return false;
        }

        return true;
    }

    public String getPhone() {
        // Empty or null text becomes an empty string, so the length check in checkInput never sees
        // null.
        return TextUtils.isEmpty(phone.getText()) ? "" : phone.getText().toString();
    }
}
