/*
 * Builds a paged order-list query for the logged-in user and posts it. The state and evaluate
 * arguments choose both the endpoint and the status filters. Page number and page size are sent as
 * given. State "0" and state "1" each add their own mix of orderType, orderStatus, takeMealStatus
 * and evaluate keys. The single PersonOrderDataEntity in the response goes to the listener given
 * at construction.
 */
package com.galnovex.trip.interactor.impl;

import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.PersonOrderDataEntity;
import com.galnovex.trip.interactor.IOrderListInteractor;
import com.galnovex.trip.share.listeners.BaseLoadedListener;
import com.galnovex.trip.util.ReqCallBack;
import com.galnovex.trip.util.RequestManager;

public class OrderListInteractorImpl implements IOrderListInteractor {

    private BaseLoadedListener<PersonOrderDataEntity> mGoodListListener;

    public OrderListInteractorImpl(BaseLoadedListener<PersonOrderDataEntity> goodListListener) {
        this.mGoodListListener = goodListListener;
    }

    @Override
    public void requestOrderList(int evaluate, String page, String pageSize, String state, String token) {
        JSONObject jsonObject = new JSONObject();
        // With no logged-in user, userId is sent as an empty string. getLoginUser is called twice,
        // once for the null check and once to read the id.
        jsonObject.put("userId", UserDbManager.getLoginUser() == null ? "" : StringUtil.getString(UserDbManager.getLoginUser().getUser_id()));
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("pageNum", page);
        // This endpoint is kept when state is empty, or when it is neither "0" nor "1". In those
        // cases orderType is the only filter added, and only if state is not empty.
        String url = "ordering/ctnordering/getUserOrderList";
        if (!"".equals(state)) {
            jsonObject.put("orderType", state);
            // For state "0", evaluate 0 sends orderStatus as the number 2 and evaluate 1 sends the
            // string "1,2,4". Any other evaluate sends no orderStatus but still sends evaluate.
            // Example: evaluate 1 gives orderType "0", orderStatus "1,2,4", evaluate 1, posted to
            // the order/ctnorderinfo endpoint.
            if ("0".equals(state)) {
                if (evaluate == 0) {
                    jsonObject.put("orderStatus", 2);
                } else if (evaluate == 1) {
                    jsonObject.put("orderStatus", "1,2,4");
                }
                jsonObject.put("evaluate", evaluate);
                url = "order/ctnorderinfo/getUserOrderList";
            } else if ("1".equals(state)) {
                // For state "1", cases 2 and 3 set evaluate themselves, to 0 and 1. Cases 0 and 1
                // send no evaluate key. Values outside 0 to 3 add nothing beyond orderType.
                switch (evaluate) {
                    case 0:
                        jsonObject.put("orderStatus", 0);
                        break;
                    case 1:
                        jsonObject.put("takeMealStatus", 0);
                        jsonObject.put("orderStatus", 2);
                        break;
                    case 2:
                        jsonObject.put("takeMealStatus", 1);
                        jsonObject.put("orderStatus", 2);
                        jsonObject.put("evaluate", 0);
                        break;
                    case 3:
                        jsonObject.put("orderStatus", "2,4");
                        jsonObject.put("evaluate", 1);
                        break;
                    default:
                        break;
                }
                // This is the same URL as the default, so state "1" stays on the ordering
                // endpoint.
                url = "ordering/ctnordering/getUserOrderList";
            }
        }


        RequestManager.getInstance().requestPostByAsyn(url, jsonObject, new ReqCallBack<PersonOrderDataEntity>() {
            @Override
            public void onReqSuccess(PersonOrderDataEntity orderData) {
                mGoodListListener.onSuccess(1, orderData);
            }

            @Override
            public void onFailure(String result) {
                mGoodListListener.onException(result);
            }

            @Override
            public void onError(ErrorBean error) {
                mGoodListListener.onBusinessError(error);
            }
        });
    }

}
