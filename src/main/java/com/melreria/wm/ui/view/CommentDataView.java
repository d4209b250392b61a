/*
 * Header that shows a comment count, a description label, and the positive-review rate as both
 * text and a progress bar. The description can come from the CommentDataView XML attribute at
 * inflation, or later from setCommentNumDesc. setCommentNum formats the count into its label and
 * hides the count, rate text and bar when the string parses to a negative number.
 * setGoodCommentRate takes the rate as a fraction and scales it to a percentage for the bar.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.melreria.wm.R;
import com.melreria.wm.common.utils.Helper;

/**
 * 描述:评论数据的view
 */
public class CommentDataView extends RelativeLayout {

    @BindView(R.id.commentNum)
    TextView commentNum;
    @BindView(R.id.goodCommentRate)
    TextView goodCommentRate;
    @BindView(R.id.goodRate)
    ProgressBar goodRate;
    @BindView(R.id.commentDataLayout)
    RelativeLayout commentDataLayout;
    @BindView(R.id.commentNumDesc)
    TextView commentNumDesc;

    private Context context;

    public CommentDataView(Context context) {
        this(context, null);
    }

    public CommentDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_comment_data, this);
        // Fills the @BindView fields; initAttrs below writes to commentNumDesc, so it has to run
        // after this.
        ButterKnife.bind(this, this);
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        // Only attributes actually set in XML are visited, through getIndexCount and getIndex.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommentDataView, 0, 0);
        for (int i = 0; i < array.getIndexCount(); i++) {
            switch (array.getIndex(i)){
                //评论数描述
                case 0:
                    commentNumDesc.setText(array.getString(array.getIndex(i)));
                    break;
                default:
                    break;
            }
        }
        // Returns the array to its pool; it must not be used after this.
        array.recycle();
    }

    public void setCommentNumDesc(String desc) {
        if (commentNumDesc != null) {
            commentNumDesc.setText(desc);
        }
    }


    public void setCommentNum(String num) {
        if (commentNum != null) {
            commentNum.setText(String.format(Helper.getStr(R.string.comment_num), num));
        }
        // If num does not parse, n stays 0, which still counts as visible; only a parsed negative
        // value such as "-1" hides the three views.
        int n = 0;
        try {
            n = Integer.parseInt(num);
        } catch (Exception e) {
            LogUtils.e("转换评论数异常：" + e.getMessage());
        }
        boolean visible = n >= 0;
        commentNum.setVisibility(visible ? VISIBLE : GONE);
        goodCommentRate.setVisibility(visible ? VISIBLE : GONE);
        goodRate.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setGoodCommentRate(double rate) {
        if (goodCommentRate != null) {
            goodCommentRate.setText(String.format(Helper.getStr(R.string.good_comment_rate), rate));
        }
        if (goodRate != null) {
            // For example, 0.85 gives progress 85. The cast truncates toward zero, so 0.999 gives
            // 99.
            goodRate.setProgress((int) (rate * 100));
        }
    }
}
