/*
 * Bottom-sliding share sheet with WeChat friends, WeChat moments and cancel options. A tap on a
 * WeChat option shares the ShareData given to setData as a link through UMShareUtil, and every tap
 * ends by dismissing the dialog.
 */
package com.melreria.wm.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.melreria.wm.R;
import com.melreria.wm.common.utils.UMShareUtil;
import com.melreria.wm.mode.bean.ShareData;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialog extends BottomBaseDialog<ShareDialog> {

    @BindView(R.id.wechatCircleLayout)
    LinearLayout wechatCircleLayout;
    @BindView(R.id.wechatFriendsLayout)
    LinearLayout wechatFriendsLayout;
    @BindView(R.id.cancel)
    TextView cancel;

    private Context context;
    private ShareData data;

    public ShareDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * Read when an option is tapped, not when the dialog is shown; while it is null, share does
     * nothing.
     */
    public void setData(ShareData data) {
        this.data = data;
    }

    @Override
    public View onCreateView() {
        showAnim(new SlideBottomEnter());
        dismissAnim(new SlideBottomExit());
        View view = View.inflate(context, R.layout.dialog_share, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.cancel, R.id.wechatCircleLayout, R.id.wechatFriendsLayout})
    public void onClick(View v) {
        // cancel has no case, so a tap on it reaches dismiss without sharing.
        switch (v.getId()) {
            case R.id.wechatFriendsLayout:      //微信好友
                share(SHARE_MEDIA.WEIXIN);
                break;

            case R.id.wechatCircleLayout:      //微信朋友圈
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
        }
        dismiss();
    }

    //分享
    private void share(SHARE_MEDIA share_media) {
        // With no data the dialog still closes, as onClick dismisses after calling share.
        if (data == null) {
            return;
        }
        // Title, content, link and image come from data; the last argument is passed as null.
        UMShareUtil.shareLink(context, share_media, data.getShareTitle(), data.getShareContent(), data.getShareLink(), data.getShareImg(), null);
    }
}
