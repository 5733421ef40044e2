package com.galnovex.trip.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galnovex.trip.entity.CompanyNameBean;
import com.zendero.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HTTP layer every job talks through: envelope parsing into the callback's type, token, errors. */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    private final MockWebServer server = new MockWebServer();
    private final AtomicReference<Object> result = new AtomicReference<>();

    @Before
    public void start() throws Exception {
        server.start();
        RequestManager.getInstance().setBASE_URL(server.url("").toString().replaceAll("/$", ""));
    }

    @After
    public void stop() throws Exception {
        Constants.TOKEN = "";
        server.shutdown();
    }

    private Object await() {
        long end = System.currentTimeMillis() + 5000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        }
        return result.get();
    }

    @Test
    public void beanAndListParsedIntoTheCallbackTypeWithTheLoginToken() throws Exception {
        Constants.TOKEN = "tok-1";
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"data\":{\"companyName\":\"Acme\"}}"));
        RequestManager.getInstance().requestGetByAsync("basic/company", new HashMap<String, Object>(),
                new ReqCallBack<CompanyNameBean>() {
                    @Override public void onReqSuccess(CompanyNameBean bean) { result.set(bean); }
                    @Override public void onFailure(String msg) { result.set("failure " + msg); }
                    @Override public void onError(ErrorBean error) { result.set(error); }
                });
        assertEquals("Acme", ((CompanyNameBean) await()).getCompanyName());
        RecordedRequest request = server.takeRequest();
        assertEquals("/basic/company", request.getPath());
        assertEquals("Bearer tok-1", request.getHeader("Authorization"));

        result.set(null);
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"data\":[{\"companyName\":\"A\"},{\"companyName\":\"B\"}]}"));
        RequestManager.getInstance().requestGetByAsync("basic/companies", new HashMap<String, Object>(),
                new ReqCallBack<List<CompanyNameBean>>() {
                    @Override public void onReqSuccess(List<CompanyNameBean> list) { result.set(list); }
                    @Override public void onFailure(String msg) { result.set("failure " + msg); }
                    @Override public void onError(ErrorBean error) { result.set(error); }
                });
        @SuppressWarnings("unchecked")
        List<CompanyNameBean> list = (List<CompanyNameBean>) await();
        assertEquals("B", list.get(1).getCompanyName());
    }

    @Test
    public void businessErrorReachesOnErrorAndAnUnreachableServerOnFailure() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"msg\":\"验证码错误\",\"data\":null}"));
        ReqCallBack<String> callBack = new ReqCallBack<String>() {
            @Override public void onReqSuccess(String s) { result.set("success"); }
            @Override public void onFailure(String msg) { result.set("failure"); }
            @Override public void onError(ErrorBean error) { result.set(error); }
        };
        RequestManager.getInstance().requestPostByAsyn("admin/v1/login/userPhone", "{}", callBack);
        ErrorBean error = (ErrorBean) await();
        assertEquals("500", error.getCode());
        assertEquals("验证码错误", error.getMsg());

        result.set(null);
        server.shutdown();
        RequestManager.getInstance().requestPostByAsyn("admin/v1/login/userPhone", "{}", callBack);
        assertNotNull(await());
        assertEquals("failure", result.get());
    }
}
