/*
 * Wraps a form screen with contact name, contact phone and idea text fields. inflateLayout must
 * run first: it inflates the layout and fills every bound widget field, and the other methods read
 * those fields. Clicks on the email and commit views go to one listener supplied by the caller.
 * inputValid checks the fields in a fixed order and shows a toast only for the first one that
 * fails.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.view.TitleBarLayout;

public class GoldenIdeaVu implements Vu {
    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.linkManDesc)
    TextView linkManDesc;
    @BindView(R.id.linkMan)
    EditText linkMan;
    @BindView(R.id.firstDivider)
    View firstDivider;
    @BindView(R.id.linkPhoneDesc)
    TextView linkPhoneDesc;
    @BindView(R.id.linkPhone)
    EditText linkPhone;
    @BindView(R.id.secondDivider)
    View secondDivider;
    @BindView(R.id.goldenIdeaDesc)
    TextView goldenIdeaDesc;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.goldenIdea)
    EditText goldenIdea;
    @BindView(R.id.email)
    TextView email;
    public View view;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false the inflated root is returned rather than added to container, so
        // the caller decides where it goes; view stays null until this runs.
        view = inflater.inflate(R.layout.activity_golden_idea, container, false);
        // Fills all @BindView fields from the inflated tree; calling any other method before this
        // would dereference null fields.
        ButterKnife.bind(this, view);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        // Both views share one listener, so the listener has to tell them apart by the clicked
        // view.
        email.setOnClickListener(listener);
        commit.setOnClickListener(listener);
    }

    public void setEmail(String email) {
        // A null or empty address hides the view, but the formatted text is still set on it below.
        this.email.setVisibility(TextUtils.isEmpty(email) ? View.GONE : View.VISIBLE);
        this.email.setText(String.format(Helper.getStr(R.string.feedback_email), email));
    }

    /**
     * Returns true only when all four checks pass, and returns at the first failure so at most one
     * toast is shown.
     */
    public boolean inputValid() {
        if (TextUtils.isEmpty(linkMan.getText())) {
            Helper.showToast(R.string.please_input_link_man);
            return false;
        }

        if (TextUtils.isEmpty(linkPhone.getText())) {
            Helper.showToast(R.string.please_input_link_phone);
            return false;
        }

        // Counts characters, not digits: "13800000000" passes, while a 10-character entry or one
        // padded with a space fails.
        if (linkPhone.getText().length() != 11) {
            Helper.showToast(R.string.input_correct_phone_num);
            return false;
        }

        if (TextUtils.isEmpty(goldenIdea.getText())) {
            Helper.showToast(R.string.please_input_good_idea);
            return false;
        }

        return true;
    }
}
