/*
 * Bottom-sliding dialog offering two choices, shop and health club, reported to a
 * SelectTypeListener as type 1 or 2. A tap on either option notifies the listener, if one is set,
 * and then dismisses the dialog; setCurType colors the current choice green and the other in the
 * font color.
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
import com.melreria.wm.common.utils.Helper;

//选择类型（商家、会所）
public class SelectTypeDialog extends BottomBaseDialog<SelectTypeDialog> {

    @BindView(R.id.shop)
    TextView shop;
    @BindView(R.id.healthClub)
    TextView healthClub;

    private Context context;
    private int curType;
    private SelectTypeListener listener;

    public SelectTypeDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * Applies colors only when both views are bound, so a call before onCreateView just stores the
     * value. Example: 2 turns healthClub green and shop the font color; 0, or any value other than
     * 1 and 2, gives both the font color.
     */
    public void setCurType(int curType) {
        this.curType = curType;
        if (shop != null && healthClub != null) {
            switch (curType) {
                case 1:
                    shop.setTextColor(Helper.getColor(R.color.green_color));
                    healthClub.setTextColor(Helper.getColor(R.color.font_color));
                    break;

                case 2:
                    shop.setTextColor(Helper.getColor(R.color.font_color));
                    healthClub.setTextColor(Helper.getColor(R.color.green_color));
                    break;

                default:
                    shop.setTextColor(Helper.getColor(R.color.font_color));
                    healthClub.setTextColor(Helper.getColor(R.color.font_color));
                    break;
            }
        }
    }

    @Override
    public View onCreateView() {
        showAnim(new SlideBottomEnter());
        dismissAnim(new SlideBottomExit());
        View view = View.inflate(context, R.layout.dialog_select_type, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.shop, R.id.healthClub})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop:             //商家
                if (listener != null) {
                    listener.selectType(1);
                }
                break;

            case R.id.healthClub:       //会所
                if (listener != null) {
                    listener.selectType(2);
                }
                break;
        }
        dismiss();
    }

    public void setSelectTypeListener(SelectTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Receives 1 for shop or 2 for health club.
     */
    public interface SelectTypeListener {
        void selectType(int type);
    }
}
