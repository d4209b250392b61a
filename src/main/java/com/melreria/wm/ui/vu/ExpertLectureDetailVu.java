/*
 * Shows the detail page for one lecture. inflateLayout inflates the layout and binds the annotated
 * widget fields. setData then fills the description, circular avatar, speaker line, share time and
 * rich-text body from a HealthyDetail. setCollection swaps the title bar's left icon between the
 * selected and gray collection drawables. Call inflateLayout before setData or setCollection,
 * because every widget field stays null until the binding runs.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.common.glide.GlideUtil;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.HealthyDetail;
import com.melreria.wm.ui.view.BaseWebView;
import com.melreria.wm.ui.view.TitleBarLayout;

public class ExpertLectureDetailVu implements Vu{
    public View view;


    @BindView(R.id.titleBarLayout)
    TitleBarLayout titleBarLayout;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.desc) TextView desc;
    @BindView(R.id.headerImg) ImageView headerImg;
    @BindView(R.id.nick) TextView nick;
    @BindView(R.id.time) TextView time;
    @BindView(R.id.dataLayout) RelativeLayout dataLayout;
    @BindView(R.id.contentView) BaseWebView contentView;
    public void inflateLayout(LayoutInflater inflater, ViewGroup container){
        view = inflater.inflate(R.layout.activity_expert_lecture_detail,container,false);
        ButterKnife.bind(this,view);
    }

    public View getView(){
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    /**
     * A null detail returns before anything is touched, so the collection icon is not updated in
     * that case either. The detail's title text is written into desc, not into the title field.
     */
    public void setData(boolean isSelectd,HealthyDetail detail){
        if(detail==null){
            return ;
        }

        setCollection(isSelectd);
        desc.setText(detail.getTitle());
        GlideUtil.loadCircleImg(headerImg,detail.getUserimg());
        // The speaker string resource is used as a String.format pattern with the username as its
        // argument.
        nick.setText(String.format(Helper.getStr(R.string.speaker),detail.getUsername()));
        time.setText(detail.getShare_time());
        contentView.loadRichText(detail.getContent());
    }

    /**
     * Can be called on its own to update only the icon, for example after collection state
     * changes, without reloading the page content.
     */
    public void setCollection(boolean isSelectd){
        titleBarLayout.setOpLeftSrc(isSelectd?R.drawable.icon_collection_selected:R.drawable.icon_collection_gray);
    }

    @Override
    public void init(Context context) {

    }
}
