/*
 * A progress spinner dialog on a transparent background that a touch outside cannot close. show()
 * returns early while the dialog is already visible.
 */
package com.melreria.wm.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BaseDialog;
import com.melreria.wm.R;

/**
 * loading
 */
public class LoadingDialog extends BaseDialog<LoadingDialog> {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(getContext(), R.layout.dialog_loading, null);
        ButterKnife.bind(this, inflate);
        // The transparent root leaves only the spinner visible over the screen.
        rootLayout.setBackgroundResource(R.color.transparent);
        setCanceledOnTouchOutside(false);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    public void show() {
        // Overlapping requests may each call show; while the dialog is showing, later calls do
        // nothing.
        if (isShowing()) return;
        super.show();
    }
}
