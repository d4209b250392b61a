/*
 * Shows one goods item for rating: its image, name and quantity, three radio buttons for the
 * rating, and an embedded EditCommentView for text, images and video. init inflates the layout,
 * binds the views and maps the checked button to a score. setData fills the row and hands the
 * item's media lists to the editor. Callers read the result through getScore, getComment and the
 * media getters, check it with inputValid, and collect it all in one GoodsComment via
 * getGoodsComment.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.CommentGoods;
import com.melreria.wm.mode.bean.GoodsComment;

/**
 * 商品评价
 *
 */
public class GoodsCommentView extends RelativeLayout {

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.num)
    TextView num;

    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.goodComment)
    RadioButton goodComment;

    @BindView(R.id.normalComment)
    RadioButton normalComment;

    @BindView(R.id.badComment)
    RadioButton badComment;

    @BindView(R.id.goodsRateLayout)
    RadioGroup goodsRateLayout;

    @BindView(R.id.editCommentView)
    EditCommentView editCommentView;

    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;


    private Context context;

    private CommentGoods data;

    /**
     * Holds 10, 5 or 0, and starts at 0, the same value the bad button gives, so a group the user
     * never touched reads as 0.
     */
    private int score = 0;

    public GoodsCommentView(Context context) {
        this(context, null);
    }

    public GoodsCommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsCommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.view_goods_comment, this);
        // Binding must come after inflate, because the fields are looked up among the children
        // that inflate just added.
        ButterKnife.bind(this, this);
        goodsRateLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any other id, such as -1 when the check is cleared, leaves the score unchanged.
                switch (i) {
                    case R.id.goodComment:
                        score = 10;
                        break;
                    case R.id.normalComment:
                        score = 5;
                        break;
                    case R.id.badComment:
                        score = 0;
                        break;
                }
            }
        });
    }

    /**
     * 设置数据
     *
     * @param index
     * @param comment
     */
    public void setData(int index, CommentGoods comment) {
        data = comment;
        // data is set before this check, so passing null clears it; the views keep their earlier
        // content and getGoodsComment falls back to an empty id.
        if (data == null) return;
        name.setText(data.getGoodsName());
        GlideUtil.loadImg(img, data.getGoodsImg());
        // The num string resource is a format pattern whose placeholder takes the item's sum.
        num.setText(String.format(Helper.getStr(R.string.num), data.getSum()));

        //评论输入框
        editCommentView.setData(false, index, data.getImgUrlList(), data.getVideoUrlList());
    }

    /**
     * 商品评分：10-好评；5-中评；0-差评
     *
     * @return
     */
    public int getScore() {
        return score;
    }

    /**
     * 评论内容
     *
     * @return
     */
    public String getComment() {
        return editCommentView.getComment();
    }

    /**
     * 评论图片
     *
     * @return
     */
    public String getImgUrlListStr() {
        return editCommentView.getImgUrlListStr();
    }

    /**
     * 评论视频
     *
     * @return
     */
    public String getVideoUrlListStr() {
        return editCommentView.getVideoUrlListStr();
    }

    /**
     * 输入信息是否有效
     *
     * @return
     */
    public boolean inputValid() {
        // Only the text is required; the rating, images and video are not checked, and a toast
        // asks for a comment when the text is empty.
        if (TextUtils.isEmpty(getComment())) {
            Helper.showToast(R.string.please_input_comment);
            return false;
        }
        return true;
    }

    public GoodsComment getGoodsComment() {
        GoodsComment goodsComment = new GoodsComment();
        goodsComment.setCommodity_id(data == null ? "" : data.getCommodity_id());
        goodsComment.setEvaluateTypeScore(getScore());
        goodsComment.setGoodsComContent(getComment());
        goodsComment.setGoodsComImg(getImgUrlListStr());
        goodsComment.setGoodsComVideo(getVideoUrlListStr());
        return goodsComment;
    }
}
