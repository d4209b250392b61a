/*
 * A bottom sheet dialog that lists forum categories in a vertical RecyclerView. onCreateView
 * inflates the layout, binds the view and builds the adapter, and setCategoryList then hands a
 * list and an id to that adapter.
 */
package com.melreria.wm.ui.dialog;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.melreria.wm.R;
import com.melreria.wm.binddata.adapter.CategoryAdapter;
import com.melreria.wm.mode.bean.ForumCategory;

import java.util.List;

public class SelectCategoryDialog extends BottomBaseDialog<SelectCategoryDialog> {

    @BindView(R.id.categoryView)
    RecyclerView categoryView;
    private CategoryAdapter adapter;
    private Context context;

    public SelectCategoryDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Must be called after onCreateView has run, because the adapter is only created in initWidget
     * and is null before that.
     */
    public void setCategoryList(List<ForumCategory> list, int id) {
        adapter.setData(list, id);
    }

    @Override
    public View onCreateView() {
        showAnim(new SlideBottomEnter());
        // Slides in from and out to the bottom edge.
        dismissAnim(new SlideBottomExit());
        View inflate = View.inflate(context, R.layout.dialog_select_category, null);
        ButterKnife.bind(this, inflate);
        initWidget();
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * Runs after ButterKnife.bind, since categoryView is only assigned by the binding.
     */
    private void initWidget() {
        categoryView.setItemAnimator(new DefaultItemAnimator());
        categoryView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new CategoryAdapter(context);
        categoryView.setAdapter(adapter);
    }
}
