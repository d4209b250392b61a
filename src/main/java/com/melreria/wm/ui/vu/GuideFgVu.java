/*
 * Shows a two-page image guide with a dot indicator and an enter button. inflateLayout binds the
 * views, init(Context) stores the context used to build page images, and init() fills the pager.
 * They must run in that order, since init() needs both the bound views and the context. On the
 * last page enter shows and the indicator hides, and on the other page it is the reverse; unBind
 * releases the bindings.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.FragmentImagedAdapter;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class GuideFgVu implements Vu {
    public View view;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.enter)
    TextView enter;

    private Unbinder unbinder;

    private Context context;
    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_guide, container, false);
        // Keeps the Unbinder so that unBind can clear the bound fields later.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {
        enter.setOnClickListener(listener);
    }

    public void init(){
        final List<ImageView> imgViewList = getImgList();
        FragmentImagedAdapter adapter = new FragmentImagedAdapter(imgViewList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // With two pages, position 1 is the last: enter becomes VISIBLE and the indicator
                // GONE, and position 0 gives the reverse. This runs only on page changes, so the
                // first page keeps the visibility set in the layout.
                enter.setVisibility(position == imgViewList.size() - 1 ? View.VISIBLE : View.GONE);
                indicator.setVisibility(position == imgViewList.size() - 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        indicator.setViewPager(viewPager);
    }
    private List<ImageView> getImgList(){
        List<ImageView> list = new ArrayList<>();
        list.add(getImgView(R.drawable.img_launcher_bg));
        list.add(getImgView(R.drawable.guide_img_2));
        return list;
    }
    private ImageView getImgView(int resId){
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageResource(resId);
        return view;
    }
    public void unBind(){
        // The Unbinder is null when inflateLayout never ran. A second unBind still reaches unbind,
        // which throws because the binding rejects a repeated clear.
        if (unbinder != null){
            unbinder.unbind();
        }
    }
}
