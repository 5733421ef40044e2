/*
 * Splits the framework's string HTTP callback into a business success or a business failure. Each
 * response that reaches onSuccess is logged, then checked for a non-empty "result" JSON array.
 * Valid bodies go to onBusinessSuccess, and all others go to onBusinessFailure as a BusinessError
 * that carries the raw body. Both hooks are empty, so subclasses override whichever outcome they
 * need.
 */
package com.galnovex.trip.share.task;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.http.exception.HttpException;
import com.zendero.framework.library.http.listener.HttpListener;
import com.zendero.framework.library.http.response.Response;

public class MyHttpListener<Data> extends HttpListener<String> {
    @Override
    public void onSuccess(String response, Response<String> fromRequest) {
        if (!TextUtils.isEmpty(response)) {
            Elog.d("response","JSON:  " + response);
        } else {//如果data为空
            Elog.d("json is null");
        }
        if (isDataValid(response)) {
            onBusinessSuccess(response, fromRequest);
        } else {
            onBusinessFailure(new BusinessError(response), fromRequest);
        }

    }

    public void onBusinessSuccess(String response, Response<String> fromRequest) {
    }

    public void onBusinessFailure(HttpException e, Response<String> fromRequest) {

    }

    //这里需要判断data的类型，我这里是data的内容直接为list的，如果对应不上就返回false
    private boolean isDataValid(String response) {
        JSONObject obj;
        JSONArray array;
        // Text that cannot be parsed, or a "result" that cannot be read as an array, is caught
        // here and counts as invalid.
        try {
            obj = JSON.parseObject(response);
            if (obj == null) {
                return false;
            }
            array = obj.getJSONArray("result");
        } catch (RuntimeException e) {
            return false;
        }
        // An empty array also fails, so a body such as {"result":[]} goes to onBusinessFailure.
        return ((array != null)&&array.size()>0);
    }

}
