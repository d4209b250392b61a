/*
 * Provides a comment input bar: an edit box with a publish button that posts the typed text
 * through NetHelper.addComment. The comment target (type, sourceId) and an optional reply target
 * (pid, replyNick) come from setData. Posting starts when publish is tapped or the keyboard's send
 * action fires. A reply starts the box with a formatted prefix, and deleting into that prefix
 * drops the reply state. On success the box is cleared, the keyboard is hidden and a
 * RefreshCommentEvent is posted on the default EventBus.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.Response;
import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterActivity;
import com.melreria.wm.base.BasePresenterFgAppCompatActivity;
import com.melreria.wm.common.net.BeanCallback;
import com.melreria.wm.common.net.NetHelper;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.event.RefreshCommentEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：评论view
 */
public class CommentView extends RelativeLayout {

    @BindView(R.id.comment)
    EditText comment;
    @BindView(R.id.publish)
    TextView publish;
    @BindView(R.id.commentLayout)
    RelativeLayout commentLayout;

    //区别评论类型
    private int type;
    /**
     * Required by comment(); when it is empty the post is refused and only a log line is written.
     */
    private String sourceId;

    /**
     * pid is sent with the comment, while replyNick and replyDesc describe the reply prefix shown
     * in the box; all three are reset together when that prefix is broken.
     */
    private String pid;
    private String replyNick;
    private String replyDesc;
    private Context context;

    public CommentView(Context context) {
        this(context, null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_comment,this);
        // Binding must follow inflation, because the fields are looked up among the views just
        // inflated into this layout.
        ButterKnife.bind(this,this);

        initWidget();
    }

    @OnClick({R.id.publish})
    public void onClick(View view) {
        if (view.getId() == R.id.publish) {
            comment();
        }
    }

    private void initWidget() {
        comment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action posts; returning false leaves the editor's default handling
                // of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    CommentView.this.comment();
                }
                return false;
            }
        });
        comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: with a reply prefix of 8 characters, deleting one leaves 7 < 8, so the
                // reply is abandoned and the box is emptied. The setText call re-enters this
                // callback, but replyDesc is now empty, so it stops there. The prefix written by
                // setData has exactly replyDesc's length and does not trigger this.
                if(!TextUtils.isEmpty(replyDesc)){
                    if(s.length() < replyDesc.length()){
                        pid = "";
                        replyNick = "";
                        replyDesc = "";
                        comment.setText(replyDesc);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setData(int type, String sourceId){
        setData(type, sourceId, "", "");
    }

    /**
     * Replaces whatever is in the box with the reply prefix, or empties the box when replyNick is
     * empty; the text later sent therefore includes that prefix.
     */
    public void setData(int type, String sourceId, String pid, String replyNick){
        this.type = type;
        this.sourceId = sourceId;
        this.pid = pid;
        this.replyNick = replyNick;
        if(TextUtils.isEmpty(replyNick)){
            replyDesc = "";
        } else {
            replyDesc = String.format(Helper.getStr(R.string.reply_info), replyNick);
        }

        comment.setText(replyDesc);
    }

    /**
     * Emptying the box also resets any reply state through the text watcher, since 0 characters is
     * shorter than a non-empty prefix.
     */
    public void hideAndClean (){
        comment.setText("");
        hideSoftInput();
    }

    public void showSoftInput(){
        KeyboardUtils.showSoftInput(comment);
    }

    public void hideSoftInput(){
        KeyboardUtils.hideSoftInput(comment);
    }

    /**
     * 发表评论
     */
    private void comment() {
        // The checks run in this order: missing source id, empty text, then connectivity. Each one
        // stops before any dialog is shown or request is sent.
        if(TextUtils.isEmpty(sourceId)){
            LogUtils.e("评论源id为空，请检查！");
            return;
        }

        if(TextUtils.isEmpty(comment.getText())){
            Helper.showToast(context.getString(R.string.please_input_comment));
            return;
        }

        if(!NetworkUtils.isConnected()){
            Helper.showToast(context.getString(R.string.please_connect_net));
            return;
        }

        // The loading dialog appears only when the context is one of the two base activity types;
        // otherwise the request runs without one.
        if (context instanceof BasePresenterActivity) {
            ((BasePresenterActivity) context).showLoadingDialog();
        }else if(context instanceof BasePresenterFgAppCompatActivity){
            ((BasePresenterFgAppCompatActivity) context).showLoadingDialog();
        }

        NetHelper.addComment(type, sourceId,pid,comment.getText().toString())
                .execute(new BeanCallback<BaseBean>(BaseBean.class) {

                    @Override
                    protected void onSuccess(BaseBean baseBean, Response<BaseBean> response) {
                        if (context != null){
                            Helper.showToast(context.getString(R.string.comment_suc));
                            // Clearing the box here also drops any reply state through the text
                            // watcher, and the keyboard is hidden before RefreshCommentEvent is
                            // posted.
                            hideAndClean();
                            EventBus.getDefault().post(new RefreshCommentEvent());
                        }
                    }

                    @Override
                    protected void onError(BaseBean baseBean, Response<BaseBean> response) {
                        super.onError(baseBean, response);
                        // The toast text is taken from the response body through NetHelper.getMsg.
                        Helper.showToast(NetHelper.getMsg(baseBean));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (context != null){
                            if (context instanceof BasePresenterActivity) {
                                ((BasePresenterActivity) context).hideLoadingDialog();
                            }else if(context instanceof BasePresenterFgAppCompatActivity){
                                ((BasePresenterFgAppCompatActivity) context).hideLoadingDialog();
                            }
                        }
                    }
                });
    }
}
