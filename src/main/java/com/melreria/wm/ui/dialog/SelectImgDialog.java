/*
 * A bottom sheet offering take photo, choose photo and cancel. A tap on either photo option
 * reports its action code to the registered listener, and every tap, cancel included, closes the
 * dialog.
 */
package com.melreria.wm.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.melreria.wm.R;

public class SelectImgDialog extends BottomBaseDialog<SelectImgDialog> {

    @BindView(R.id.takePhoto)
    TextView takePhoto;
    @BindView(R.id.selectPhoto)
    TextView selectPhoto;
    @BindView(R.id.cancel)
    TextView cancel;

    private Context context;
    /**
     * Optional; when null, the photo options only close the dialog.
     */
    private SelectImgListener selectImgListener;

    public SelectImgDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Slides in from and out to the bottom; ButterKnife.bind assigns the three fields and the
     * click routing.
     */
    @Override
    public View onCreateView() {
        showAnim(new SlideBottomEnter());
        dismissAnim(new SlideBottomExit());
        View view = View.inflate(context, R.layout.dialog_select_img, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUiBeforShow() {

    }


    @OnClick({R.id.takePhoto, R.id.selectPhoto, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.takePhoto:
                if (selectImgListener != null)
                    selectImgListener.selectImg(SelectImgListener.T_TAKE_PHOTO);
                break;
            case R.id.selectPhoto:
                if (selectImgListener != null)
                    selectImgListener.selectImg(SelectImgListener.T_SELECT_PHOTO);
                break;
        }
        // Runs for all three buttons, after any listener call.
        dismiss();
    }

    public void setSelectImgListener(SelectImgListener selectImgListener) {
        this.selectImgListener = selectImgListener;
    }

    /**
     * Receives T_TAKE_PHOTO (1) for the camera option and T_SELECT_PHOTO (0) for picking an
     * existing image; cancel never reaches it.
     */
    public interface SelectImgListener {
        public static final int T_TAKE_PHOTO = 1;
        public static final int T_SELECT_PHOTO = 0;

        void selectImg(int actionType);
    }
}
