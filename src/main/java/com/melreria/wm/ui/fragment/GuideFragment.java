/*
 * Shows a guide screen whose enter button closes the host activity and opens the home screen when
 * the user is logged in, or the login screen otherwise. The vu is set up as soon as it is bound,
 * not when data loading starts.
 */
package com.melreria.wm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melreria.wm.R;
import com.melreria.wm.base.BasePresenterV4Fragment;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.ui.activity.HomeActivity;
import com.melreria.wm.ui.activity.LoginActivity;
import com.melreria.wm.ui.vu.GuideFgVu;

public class GuideFragment extends BasePresenterV4Fragment<GuideFgVu> {

    public static GuideFragment newInstance() {
        return new GuideFragment();
    }

    @Override
    protected Class<GuideFgVu> getVuClass() {
        return GuideFgVu.class;
    }

    @Override
    protected void onBindVu(Bundle bundle) {
        super.onBindVu(bundle);
        init();
    }

    @Override
    protected void onDestroyVu() {
        super.onDestroyVu();
        vu.unBind();
    }

    @Override
    public void onClick(View v) {
        // Only the enter button is handled; clicks on any other id do nothing.
        switch (v.getId()) {
            case R.id.enter:
                enter();
                break;
        }
    }

    private void init(){
        vu.init();
    }

    private void enter() {
        // The fragment may already be detached from its activity, and then there is nothing to
        // close or start from.
        if (getActivity() == null) {
            return;
        }
        // finish only schedules the close, so the same activity reference can still start the next
        // screen.
        getActivity().finish();
        if (Helper.isLogin()) {
            getActivity().startActivity(new Intent(getActivity(), HomeActivity.class));
        } else {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

}
