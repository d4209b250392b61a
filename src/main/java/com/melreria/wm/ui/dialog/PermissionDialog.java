/*
 * A dialog that explains a missing permission and offers to open the system's app-details screen
 * for this app. onCreateView finds the views by id, and setUiBeforShow attaches this class as
 * their click listener. The text setters do nothing until the views exist. A click informs the
 * optional listener, opens settings only for ok, then dismisses.
 */
package com.melreria.wm.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BaseDialog;
import com.melreria.wm.R;

/**
  *权限弹窗
  */
public class PermissionDialog extends BaseDialog<PermissionDialog> implements View.OnClickListener {

    private TextView content;
    private TextView ok;
    private TextView cancel;
    /**
     * Prefixed to the package name to build a package: URI for the app-details settings intent.
     */
    private static final String PACKAGE_URL_SCHEME = "package:";
    //确认取消的回调
    private ConfirmListener confirmListener;
    private Context context;

    public PermissionDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PermissionDialog(Context context, ConfirmListener confirmListener) {
        super(context);
        this.context = context;
        this.confirmListener = confirmListener;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setContentInfo(String info) {
        // Called before onCreateView, the text is dropped because the field is still null.
        if (this.content == null) return;
        this.content.setText(info);
    }

    public void setCancelText(String text) {
        if (this.cancel == null) return;
        this.cancel.setText(text);
    }

    public void setOkText(String text) {
        if (this.ok == null) return;
        this.ok.setText(text);
    }

    @Override
    public View onCreateView() {
        showAnim(new BounceTopEnter());
        dismissAnim(new SlideBottomExit());
        View inflate = View.inflate(context, R.layout.dialog_permission, null);
        content = inflate.findViewById(R.id.content);
        ok = inflate.findViewById(R.id.ok);
        cancel = inflate.findViewById(R.id.cancel);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Listeners are attached here rather than in onCreateView, after the views have been
        // found.
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                if (confirmListener != null) {
                    // Reports isCancel true for the cancel button.
                    confirmListener.confirm(ok, true);
                }
                break;
            case R.id.ok:
                if (confirmListener != null) {
                    confirmListener.confirm(ok, false);
                }
                // Opens settings after the listener is notified, so the listener cannot stop it.
                startAppSettings();
                break;
        }
        // Dismisses after any click, whether or not settings was opened.
        this.dismiss();
    }

    public interface ConfirmListener {

        void confirm(View view, boolean isCancel);
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        // Without a context there is nothing to start the settings screen from, so it returns.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + context.getPackageName()));
        context.startActivity(intent);
    }
}
