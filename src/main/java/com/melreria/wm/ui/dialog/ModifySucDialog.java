/*
 * A dialog that reports a successful change. The login button and the close icon both open
 * LoginActivity, and any click dismisses it. Touching outside does not close it.
 */
package com.melreria.wm.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.melreria.wm.R;
import com.melreria.wm.ui.activity.LoginActivity;

public class ModifySucDialog extends BaseDialog<ModifySucDialog> {

    @BindView(R.id.modifySucImg)
    ImageView modifySucImg;
    @BindView(R.id.modifySuc)
    TextView modifySuc;
    @BindView(R.id.modifySucDesc)
    TextView modifySucDesc;
    @BindView(R.id.login)
    TextView login;

    /**
     * Kept to inflate the layout and to start LoginActivity from the click handler.
     */
    private Context context;

    public ModifySucDialog(Context context) {
        super(context);
        this.context = context;
    }

    @OnClick({R.id.login, R.id.close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
            // Close falls through to login, so both send the user to the login screen.
            case R.id.close:
                context.startActivity(new Intent(context, LoginActivity.class));
                break;
        }
        // Runs after every click, including ids the switch does not list.
        this.dismiss();
    }

    @Override
    public View onCreateView() {
        showAnim(new BounceTopEnter());
        View inflate = View.inflate(context, R.layout.dialog_modify_suc, null);

        ButterKnife.bind(this, inflate);
        // Stops a touch outside from closing the dialog, so the only way out is through a button.
        setCanceledOnTouchOutside(false);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
    }
}
