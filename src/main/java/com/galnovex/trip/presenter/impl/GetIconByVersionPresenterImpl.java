/*
 * Queries the icon list for one page and gives it to the view together with that page name.
 * queryIcon builds a parameter map, turns it into a fastjson JSONObject and posts it
 * asynchronously through the RequestManager singleton. The anonymous callback copies the returned
 * list on success and shows a toast on either failure path. No loading dialog is shown.
 */
package com.galnovex.trip.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.bean.ErrorBean;
import com.galnovex.trip.entity.HomeIconEntity;
import com.galnovex.trip.presenter.IQueryIconPresenter;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.view.IGetIconView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetIconByVersionPresenterImpl implements IQueryIconPresenter{

    private final IGetIconView getIconView;

    public GetIconByVersionPresenterImpl(IGetIconView getIconList) {
        this.getIconView = getIconList;
    }

    @Override
    public void queryIcon(final String showPage) {
        // The map carries exactly two keys: a fixed source of H5 and the requested page.
        HashMap<String, String> hashMap = new HashMap<>(2);
        hashMap.put("source", "H5");
        hashMap.put("showPage", showPage);
        // The map is serialized to a JSON string and parsed back, which yields the JSONObject form
        // that the request takes.
        RequestManager.getInstance().requestPostByAsyn("life/v1/home/queryIconList",
                JSON.parseObject(JSON.toJSONString(hashMap)),
                new ReqCallBack<List<HomeIconEntity>>() {


                    @Override
                    public void onReqSuccess(List<HomeIconEntity> bean) {
                        // Copying hands the view an ArrayList, and showPage is passed back so the
                        // view receives the page the list belongs to.
                        ArrayList<HomeIconEntity> list = new ArrayList<>(bean);
                        getIconView.getIconList(list, showPage);
                    }

                    @Override
                    public void onFailure(String result) {
                        ToastUtils.show(result);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        ToastUtils.show(error != null ? error.getMsg() : "网路连接失败！");
                    }
                });
    }

}
