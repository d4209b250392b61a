/*
 * Builds the nickname-editing screen: inflateLayout inflates the layout, binds the view fields
 * through ButterKnife and pre-fills the nick field, after which the caller registers its click
 * listener and reads input with checkInput and getNick. The clear icon empties the field locally
 * and is shown or hidden by a text watcher as the text changes, while the confirm button is
 * handled only by the caller's listener.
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

public class ModifyNickVu implements Vu {
    public View view;
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.nick)
    EditText nick;
    @BindView(R.id.clearText)
    ImageView clearText;
    @BindView(R.id.inputLayout)
    FrameLayout inputLayout;
    @BindView(R.id.confirm)
    TextView confirm;

    @Override
    public void init(Context context) {
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.activity_modify_nick, parent,false);
        // Binding has to run before initWidget, since initWidget reads nick and clearText, which
        // stay null until here.
        ButterKnife.bind(this,view);
        initWidget();
    }


    @Override
    public View getView() {
        return view;
    }

    /**
     * Depends on inflateLayout having run first, because clearText and confirm are only bound
     * there.
     */
    @Override
    public void registerClickListener(View.OnClickListener listener) {
        clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nick.setText("");
            }
        });
        confirm.setOnClickListener(listener);
    }

    private void initWidget(){
        // The watcher is attached after this setText, so the clear icon's starting visibility
        // comes from the layout rather than from the pre-filled text.
        nick.setText(Helper.getNick());
        nick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: deleting the last character leaves s empty and hides the icon; typing
                // one character shows it again.
                clearText.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public boolean checkInput(){
        // TextUtils.isEmpty only checks for null or zero length, so a nick made only of spaces
        // passes this check.
        if (TextUtils.isEmpty(nick.getText())){
            Helper.showToast(R.string.input_nick);
            return false;
        }
        return true;
    }

    public String getNick(){
        // Empty text yields null rather than an empty string; text is not trimmed, so " " comes
        // back as " ".
        return TextUtils.isEmpty(nick.getText()) ? null : nick.getText().toString();
    }
}
