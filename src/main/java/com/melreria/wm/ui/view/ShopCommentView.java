/*
 * A shop-rating form that shows the shop's name and image from an OrderCommentData, hosts an
 * EditCommentView for text, images and video, and reads a star rating. setData fills the display,
 * and the getters read the current input. getOrderCommentsParam gathers shop id, score, text and
 * media strings into one OrderCommentsParam. inputValid is a separate check that the caller runs.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.OrderCommentData;
import com.melreria.wm.mode.bean.OrderCommentsParam;

public class ShopCommentView extends RelativeLayout {

    private Context context;
    @BindView(R.id.shopCommentDesc)
    TextView shopCommentDesc;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.scoreDesc)
    TextView scoreDesc;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.editCommentView)
    EditCommentView editCommentView;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;


    private OrderCommentData data;


    public ShopCommentView(Context context) {
        this(context,null);
    }

    public ShopCommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.view_shop_comment, this);

        ButterKnife.bind(this, this);
    }

    /**
     * The reference is stored even when null, so a later getOrderCommentsParam sends an empty shop
     * id. A null call returns before touching any view.
     */
    public void setData(OrderCommentData data){
        this.data=data;
        if(data==null){
            return;
        }
        name.setText(data.getShopName());
        editCommentView.setData(true,0,data.getImgUrlList(),data.getVideoUrlList());
        GlideUtil.loadImg(img,data.getShopImg());
    }

    /**
     * Doubles the star rating and truncates toward zero; for example, 3.5 stars gives 7, and 4.25
     * gives 8 because 8.5 is cut down.
     */
    public int getScore(){
        return (int) (ratingBar.getRating()*2);
    }

    public String getComment(){
        return editCommentView.getComment();
    }

    public String getImgUrlListStr(){
        return editCommentView.getImgUrlListStr();
    }

    public String getVideoUrlListStr(){
        return editCommentView.getVideoUrlListStr();
    }

    /**
     * Fails, showing a toast, when the comment is null or empty. The rating is not checked, so a
     * zero score passes.
     */
    public boolean inputValid(){
        if(TextUtils.isEmpty(getComment())){
            Helper.showToast(R.string.please_input_comment);
            return false;
        }
        return true;
    }

    /**
     * Reads the form as it stands and does not call inputValid.
     */
    public OrderCommentsParam getOrderCommentsParam(){
        OrderCommentsParam orderCommentsParam = new OrderCommentsParam();
        orderCommentsParam.setShopId(data==null?"":data.getShopId());
        orderCommentsParam.setShopScore(getScore());
        orderCommentsParam.setShopComContent(getComment());
        orderCommentsParam.setShopComImg(getImgUrlListStr());
        orderCommentsParam.setShopComVideo(getVideoUrlListStr());
        return orderCommentsParam;
    }
}
