/*
 * A confirmation dialog with a message, an optional image and cancel/confirm buttons, or just
 * confirm in single-button mode. onCreateView inflates the layout and ButterKnife fills the view
 * fields. Apart from setConfirmMsg, the setters use those fields without a null check, so they
 * expect the view to exist already. Both buttons go to onClick, which tells the listener whether
 * cancel was pressed and then dismisses.
 */
package com.melreria.wm.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BaseDialog;
import com.melreria.wm.R;
import com.melreria.wm.listener.ConfirmListener;

/**
  *确认弹窗
  */
public class ConfirmDialog extends BaseDialog<ConfirmDialog> {

    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.button_line)
    View buttonLine;

    //确认取消的回调
    private ConfirmListener confirmListener;

    /**
     * Kept for inflating the layout in onCreateView.
     */
    private Context context;

    public ConfirmDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setConfirmMsg(String msgStr) {
        // Called before the view is created, this does nothing and the text is lost.
        if (this.msg == null) return;
        this.msg.setText(msgStr);
    }

    public void setImgRes(int res) {
        // Zero or a negative id hides the image; setImgRes(0) gives a text-only dialog.
        if (res <= 0) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            img.setImageResource(res);
        }
    }

    public void setConfirmText(int text) {
        confirm.setText(text);
    }

    public void setCancelText(int text) {
        cancel.setText(text);
    }

    public void setSingleBtnMode() {
        // Hides the divider along with cancel so confirm stands alone without a stray line.
        cancel.setVisibility(View.GONE);
        buttonLine.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView() {
        showAnim(new BounceTopEnter());
        dismissAnim(new SlideBottomExit());
        View inflate = View.inflate(context, R.layout.dialog_confirm, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onClick(View v) {
        if (confirmListener != null) {
            // With a listener, the exit animation is cleared so the dialog closes at once; without
            // one it slides out.
            dismissAnim(null);
            // Reports isCancel true only for the cancel button; confirm gives false.
            confirmListener.confirm(v, v.getId() == R.id.cancel);
        }
        this.dismiss();
    }

}
