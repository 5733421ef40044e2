/*
 * Shows a menu's dishes in a vertical list. newInstance puts the menu object into the fragment
 * arguments, and initViewsAndEvents reads it back to build the list adapter. When there is no menu
 * or its list is empty, it shows an empty placeholder instead. The visibility callbacks and error
 * handlers do nothing.
 */
package com.galnovex.trip.ui.shops;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zendero.framework.library.base.BaseFragment;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.ListUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_ShowMenuDetailList;
import com.galnovex.trip.entity.ShowMenuBean;

/**
 * describe:菜谱详情
 */

public class FRA_ShowMenuDetail extends BaseFragment {

    ShowMenuBean showMenuBean;

    @BindView(R.id.content_listView)
    RecyclerView orderListView;

    /**
     * The menu object goes into the arguments under the same key that initViewsAndEvents reads.
     */
    public static FRA_ShowMenuDetail newInstance(int type, ShowMenuBean showMenuBean) {
        Bundle args = new Bundle();
        args.putSerializable("showMenuBean",showMenuBean);
        FRA_ShowMenuDetail fragment = new FRA_ShowMenuDetail();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * The base class places its loading and empty views over the list.
     */
    @Override
    protected View getLoadingTargetView() {
        return orderListView;
    }

    @Override
    protected void initViewsAndEvents() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            showMenuBean = (ShowMenuBean) bundle.getSerializable("showMenuBean");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderListView.setLayoutManager(linearLayoutManager);

        // A missing argument and an empty menu list both end in the empty placeholder, and in that
        // case no adapter is set.
        if (showMenuBean != null && !ListUtil.isListEmpty(showMenuBean.getMenuList())) {
            ADA_ShowMenuDetailList adapter = new ADA_ShowMenuDetailList(getActivity(), showMenuBean);
            orderListView.setAdapter(adapter);
        } else {
            showEmpty(R.drawable.ic_empty, "暂无内容");
        }

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fra_menu_detail;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    private void showNetworkError(boolean isClear) {

    }
}
