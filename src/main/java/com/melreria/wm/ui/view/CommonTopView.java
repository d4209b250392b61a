/*
 * Provides a top bar with a location label, a QR scan button, a message button with a red dot, and
 * a search box. The constructor inflates and binds the layout, then applies location text, search
 * text and dot visibility from XML attributes. On KitKat and later it also sizes a spacer view to
 * the status bar height. Taps on the search box or the message button start SearchActivity or
 * MsgListActivity, and the scan button posts a ScanQrCodeEvent on EventBus. Setters let the host
 * update the same three values later.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.melreria.wm.R;
import com.melreria.wm.mode.event.ScanQrCodeEvent;
import com.melreria.wm.ui.activity.MsgListActivity;
import com.melreria.wm.ui.activity.SearchActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：顶部搜索view
 */
public class CommonTopView extends RelativeLayout {

    @BindView(R.id.statusView)
    View statusView;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.scanQrCode)
    ImageView scanQrCode;
    @BindView(R.id.msg)
    ImageView msg;
    @BindView(R.id.msgDot)
    View msgDot;
    @BindView(R.id.msgLayout)
    FrameLayout msgLayout;
    @BindView(R.id.searchIcon)
    ImageView searchIcon;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.searchLayout)
    RelativeLayout searchLayout;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;

    private Context context;

    public CommonTopView(Context context) {
        this(context, null);
    }

    public CommonTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_common_top, this);
        ButterKnife.bind(this, this);

        // Attributes are applied after binding because they write into the bound views.
        initAttrs(attrs);

        //设置状态栏高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Sets the spacer's height to the status bar height in pixels as reported by BarUtils.
            int statusPadding = BarUtils.getStatusBarHeight();
            setViewHeight(statusView, statusPadding);
        }
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTopView, 0, 0);
        // getIndexCount counts only attributes actually set in XML, so unset ones leave the
        // layout's own text and dot visibility untouched.
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            // 属性下标：0 位置文字，1 搜索文字，2 消息红点是否显示
            switch (typedArray.getIndex(i)) {
                case 0:
                    location.setText(typedArray.getString(typedArray.getIndex(i)));
                    break;
                case 1:
                    search.setText(typedArray.getString(typedArray.getIndex(i)));
                    break;
                case 2:
                    // true shows the dot; false removes it with GONE, so it takes no space in the
                    // layout.
                    msgDot.setVisibility(typedArray.getBoolean(typedArray.getIndex(i), false) ? View.VISIBLE : View.GONE);
                    break;
            }
        }
        // The TypedArray must be recycled once read, and nothing is read from it afterwards.
        typedArray.recycle();
    }

    @OnClick({R.id.searchLayout, R.id.scanQrCode, R.id.msgLayout, R.id.location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchLayout:
                context.startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.scanQrCode:
                // The bar does not scan anything itself; it only announces the request on the
                // default EventBus.
                EventBus.getDefault().post(new ScanQrCodeEvent());
                break;
            case R.id.msgLayout:
                context.startActivity(new Intent(context, MsgListActivity.class));
                break;
        }
    }

    private void setViewHeight(View view, int height) {
        // Relies on the view already having layout params, which it gets from being inflated into
        // this layout; the new height takes effect through setLayoutParams.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * This setter and the two below do nothing while the views are not bound, for example after
     * the binding has been unbound.
     */
    public void setLocation(String content){
        if(location != null){
            location.setText(content);
        }
    }

    public void showMsgDot(boolean isShow){
        if(msgDot != null){
            msgDot.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public void setSearchHint(String hint){
        if(search != null){
            search.setText(hint);
        }
    }
}
