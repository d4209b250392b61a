/*
 * Shows a small dialog with one button that starts LoginActivity when tapped, passing the stored
 * phone number as the "phone" extra when one was set, and then closes itself.
 */
package com.melreria.wm.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.melreria.wm.R;
import com.melreria.wm.ui.activity.LoginActivity;

public class RegisterSucDialog extends BaseDialog<RegisterSucDialog> {
    @BindView(R.id.ok)
    TextView ok;
    private Context context;
    /**
     * Set through setPhone before the button is tapped; null or empty means no extra is sent.
     */
    private String phone;

    public RegisterSucDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public View onCreateView() {
        showAnim(new BounceTopEnter());
        View inflate = View.inflate(context, R.layout.dialog_register_suc, null);
        ButterKnife.bind(this, inflate);
        // Touching outside does not close it, so the button is the way to continue.
        setCanceledOnTouchOutside(false);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    @OnClick(R.id.ok)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok:
                Intent intent = new Intent(context, LoginActivity.class);
                if (!TextUtils.isEmpty(phone))
                    intent.putExtra("phone", phone);
                context.startActivity(intent);
                break;
        }
        // Runs after the switch, so the dialog closes for any clicked id once the activity has
        // been started.
        dismiss();
    }
}
