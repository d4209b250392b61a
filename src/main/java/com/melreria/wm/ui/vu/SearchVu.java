/*
 * Builds the search screen: a text box with a clear icon above tabs that page through one result
 * fragment per search type. inflateLayout binds the fields, and initWidget must then be called
 * with a fragment manager before switchSearchType, because the pager adapter that maps tab
 * positions to search types is created there. The keyboard's search action posts a SearchEvent on
 * the default EventBus rather than calling back to the host, and getKeywords lets the host read
 * the box directly.
 */
package com.melreria.wm.ui.vu;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.Vu;
import com.melreria.wm.binddata.adapter.SearchFgPagerAdapter;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.event.SearchEvent;

import org.greenrobot.eventbus.EventBus;

public class SearchVu implements Vu {
    public View view;
    @BindView(R.id.statusView) View statusView;
    @BindView(R.id.searchIcon) ImageView searchIcon;
    @BindView(R.id.search) EditText search;
    @BindView(R.id.clean) ImageView clean;
    @BindView(R.id.searchLayout) LinearLayout searchLayout;
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.divider) View divider;
    @BindView(R.id.viewPager) ViewPager viewPager;

    /**
     * Created in initWidget and null before it, so switchSearchType and the search action both
     * rely on that call having run.
     */
    private SearchFgPagerAdapter adapter;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.activity_search, container, false);
        // Fills every BindView field from the inflated view; initWidget reads them, so it must
        // come after this.
        ButterKnife.bind(this, view);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void registerClickListener(View.OnClickListener listener) {

    }

    public void initWidget(FragmentManager fragmentManager){
        // From API 19 the spacer takes the status bar's height; below that it collapses to zero.
        if (Build.VERSION.SDK_INT >= 19) {
            setStatusViewHeight(BarUtils.getStatusBarHeight());
        }else{
            setStatusViewHeight(0);
        }
        adapter = new SearchFgPagerAdapter(fragmentManager);
        // A limit equal to the page count keeps every tab's page alive while switching tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        // The tabs take their count and titles from the pager's adapter, so this must follow
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty or blank box shows a hint and posts nothing, but the search action
                    // is still consumed.
                    if(TextUtils.isEmpty(search.getText().toString().trim())){
                        Helper.showToast(R.string.search_interested_keywords);
                    }else{
                        // The event carries the current tab's type and the trimmed keyword.
                        // Whitespace-only input is treated as empty and shows the hint instead.
                        EventBus.getDefault().post(new SearchEvent(adapter.getCurType(viewPager.getCurrentItem()), search.getText().toString().trim()));
                        KeyboardUtils.hideSoftInput(search);
                    }
                    // Both branches consume the search action; any other action returns false so
                    // default handling still runs.
                    return true;
                }
                return false;
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box holds text.
                clean.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the box fires onTextChanged above, which hides this icon again.
                search.setText("");
            }
        });
    }

    private void setStatusViewHeight(int statusBarHeight) {
        ViewGroup.LayoutParams lp = statusView.getLayoutParams();
        lp.height = statusBarHeight;
        statusView.setLayoutParams(lp);
    }

    public void switchSearchType(int searchType) {
        // A position below zero or at or past getCount() is ignored and the current tab stays.
        int position = adapter.getPosition(searchType);
        if (position >= 0 && position < adapter.getCount()) {
            viewPager.setCurrentItem(position);
        }
    }

    public String getKeywords(){
        // Returns the text untrimmed, or "" when empty, unlike the search action, which trims
        // before posting.
        return TextUtils.isEmpty(search.getText()) ? "" : search.getText().toString();
    }
}
