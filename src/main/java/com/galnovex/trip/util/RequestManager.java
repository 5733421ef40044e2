/*
 * Sends the app's HTTP requests on a shared pool of daemon worker threads and hands each result to
 * a ReqCallBack on the main thread. Every public request method records the path and parameters on
 * the callback, then execute or upLoadFile queues a task. That task builds the URL against the
 * current BASE_URL and calls send. send writes the body, reads the reply text and passes it to
 * handleResponse, which picks onReqSuccess, onError or onFailure. parseData and normalize turn the
 * reply's data into the callback's type argument with fastjson.
 */
package com.galnovex.trip.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 网络请求管理类
 * <p>
 * Every request goes to BASE_URL + "/" + path over HTTP on a worker thread; the callback runs on
 * the main thread. The login token (Constants.TOKEN, stored by the login screens) goes with each
 * request as "Authorization: Bearer &lt;token&gt;". Each reply is the envelope
 * {"code":0,"msg":"...","data":...}: code 0 parses data into the callback's type argument and calls
 * onReqSuccess, any other code calls onError with that code and msg, and a request that gets no
 * envelope back calls onFailure.
 * <p>
 * Bodies: a fastjson JSONObject or a String is sent as JSON, any other Map as a form; GET and
 * DELETE parameters go into the query string.
 * <p>
 * BASE_URL starts as the system property "trip.base_url" when set, otherwise the production
 * address; setBASE_URL changes it.
 */
public class RequestManager {
    /**
     * Reply code of a successful request.
     */
    public static final int SUCCESS_CODE = 0;
    /**
     * System property that points the app at another backend, e.g.
     * -Dtrip.base_url=http://127.0.0.1:8080
     */
    public static final String BASE_URL_PROPERTY = "trip.base_url";
    private static final String DEFAULT_BASE_URL = "https://catering.example/catering";
    /**
     * AES key of the login protocol (AesUtil for "encData", AesHelper for the password); 16 bytes.
     */
    private static final String AES_ENCODE_PASSWORD = "GalnovexTripAes1";

    private static final String MEDIA_TYPE_JSON = "application/json; charset=utf-8";
    private static final String MEDIA_TYPE_FORM = "application/x-www-form-urlencoded; charset=utf-8";
    /**
     * Milliseconds: 15 s to connect and 30 s without data while reading.
     */
    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;

    /**
     * volatile so that a thread which sees the reference written in getInstance also sees the
     * fully constructed object.
     */
    private static volatile RequestManager mInstance;

    /**
     * Read once when the singleton is created. buildUrl reads it on the worker thread, so a change
     * through setBASE_URL also affects requests already queued but not yet started.
     */
    public String BASE_URL = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);

    /**
     * Cached pool: idle threads are reused and new ones are made when all are busy, with no fixed
     * limit; daemon threads do not keep the process alive.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "RequestManager");
            thread.setDaemon(true);
            return thread;
        }
    });

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        if (mInstance == null) {
            synchronized (RequestManager.class) {
                if (mInstance == null) {
                    mInstance = new RequestManager();
                }
            }
        }
        return mInstance;
    }

    public String getBASE_URL() {
        return BASE_URL;
    }

    public void setBASE_URL(String BASE_URL) {
        this.BASE_URL = BASE_URL;
    }

    public String getAesEncodePassword() {
        return AES_ENCODE_PASSWORD;
    }

    /**
     * GET, parameters in the query string.
     */
    public <T> void requestGetByAsync(String actionUrl, Map<String, ?> paramsMap, ReqCallBack<T> callBack) {
        // The map serves both as the query string and as the parameters recorded on the callback;
        // no body is sent, so no Content-Type is set.
        execute("GET", actionUrl, paramsMap, null, null, paramsMap, callBack);
    }

    /**
     * POST, the JSONObject as a JSON body.
     */
    public <T> void requestPostByAsyn(String actionUrl, JSONObject paramsMap, ReqCallBack<T> callBack) {
        // Java picks this overload when the argument's static type is JSONObject; the same object
        // typed as a plain Map goes to the form overload below.
        execute("POST", actionUrl, null, MEDIA_TYPE_JSON, toBytes(JSON.toJSONString(paramsMap)), paramsMap, callBack);
    }

    /**
     * POST, the map as a form body.
     */
    public <T> void requestPostByAsyn(String actionUrl, Map<String, ?> paramsMap, ReqCallBack<T> callBack) {
        // The form body is built like a query string, e.g. {name: "a b", age: 3} becomes
        // name=a+b&age=3, in the map's iteration order.
        execute("POST", actionUrl, null, MEDIA_TYPE_FORM, toBytes(buildQuery(paramsMap)), paramsMap, callBack);
    }

    /**
     * POST, the string as a JSON body.
     */
    public <T> void requestPostByAsyn(String actionUrl, String json, ReqCallBack<T> callBack) {
        // No parameter map exists here, so the callback records null.
        execute("POST", actionUrl, null, MEDIA_TYPE_JSON, toBytes(json), null, callBack);
    }

    /**
     * PUT, the string as a JSON body.
     */
    public <T> void requestPutByAsyn(String actionUrl, String json, ReqCallBack<T> callBack) {
        execute("PUT", actionUrl, null, MEDIA_TYPE_JSON, toBytes(json), null, callBack);
    }

    /**
     * DELETE without a body.
     */
    public <T> void requestDeleteByAsyn(String actionUrl, ReqCallBack<T> callBack) {
        execute("DELETE", actionUrl, null, null, null, null, callBack);
    }

    /**
     * DELETE, a non-empty string as a JSON body.
     */
    public <T> void requestDeleteByAsyn(String actionUrl, String json, ReqCallBack<T> callBack) {
        // An empty or null string sends no body, so the request goes out exactly as the body-less
        // overload does.
        if (TextUtils.isEmpty(json)) {
            execute("DELETE", actionUrl, null, null, null, null, callBack);
        } else {
            execute("DELETE", actionUrl, null, MEDIA_TYPE_JSON, toBytes(json), null, callBack);
        }
    }

    /**
     * Multipart upload of one file, sent as the part "file".
     */
    public <T> void upLoadFile(String actionUrl, String filePath, ReqCallBack<T> callBack) {
        java.util.HashMap<String, Object> paramsMap = new java.util.HashMap<>();
        // The path is not checked here; a missing file surfaces later as an IOException from
        // buildMultipart and reaches onFailure.
        paramsMap.put("file", new File(filePath));
        upLoadFile(actionUrl, paramsMap, callBack);
    }

    /**
     * Multipart upload: File values become file parts, other values text parts.
     */
    public <T> void upLoadFile(final String actionUrl, final Map<String, ?> paramsMap, final ReqCallBack<T> callBack) {
        // Recorded before the task is queued, so the callback already carries them when any result
        // arrives.
        callBack.setRequestUrl(actionUrl);
        callBack.setParamsMap(paramsMap);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // This one value is used both in the body and in the Content-Type header below, so
                // the two always match.
                String boundary = "----TripBoundary" + System.currentTimeMillis();
                byte[] body;
                try {
                    // Built on the worker thread because file parts are read from disk into memory
                    // here; an IOException goes to onFailure and nothing is sent.
                    body = buildMultipart(paramsMap, boundary);
                } catch (IOException e) {
                    postFailure(e.toString(), callBack);
                    return;
                }
                // No query parameters are added: every value, file or text, travels in the
                // multipart body.
                send("POST", buildUrl(actionUrl, null), "multipart/form-data; boundary=" + boundary, body, callBack);
            }
        });
    }

    /**
     * The body bytes are built on the caller's thread before this runs; only the URL is built on
     * the worker, against BASE_URL as it is when the task runs.
     */
    private <T> void execute(final String method, final String actionUrl, final Map<String, ?> queryMap,
                             final String contentType, final byte[] body, Map<String, ?> paramsMap,
                             final ReqCallBack<T> callBack) {
        callBack.setRequestUrl(actionUrl);
        callBack.setParamsMap(paramsMap);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                send(method, buildUrl(actionUrl, queryMap), contentType, body, callBack);
            }
        });
    }

    /**
     * Runs on a worker thread.
     */
    private <T> void send(String method, String requestUrl, String contentType, byte[] body, ReqCallBack<T> callBack) {
        HttpURLConnection connection = null;
        int status;
        String response;
        try {
            connection = (HttpURLConnection) new URL(requestUrl).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            connection.setUseCaches(false);
            connection.setRequestProperty("Accept", "application/json");
            // Read on each request, so a token stored after login applies to every later request.
            if (!TextUtils.isEmpty(Constants.TOKEN)) {
                connection.setRequestProperty("Authorization", "Bearer " + Constants.TOKEN);
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                // Fixes the length up front, so the connection sends a Content-Length and streams
                // the bytes instead of buffering them; the bytes written must match body.length
                // exactly.
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            status = connection.getResponseCode();
            // A status of 400 or more is read from the error stream, which may be null; the reply
            // text is then "", and handleResponse finds no envelope in it.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            response = in == null ? "" : readAll(in);
        } catch (IOException e) {
            Elog.e(method + " " + requestUrl + " failed: " + e);
            postFailure(e.getMessage() != null ? e.getMessage() : e.toString(), callBack);
            return;
        } finally {
            // Runs on both the success and the error path.
            if (connection != null) {
                connection.disconnect();
            }
        }
        Elog.e(method + " " + requestUrl + " -> " + status + " " + response);
        handleResponse(status, response, callBack);
    }

    private <T> void handleResponse(int status, String response, ReqCallBack<T> callBack) {
        JSONObject envelope = null;
        try {
            Object parsed = JSON.parse(response);
            if (parsed instanceof JSONObject) {
                envelope = (JSONObject) parsed;
            }
        } catch (Exception e) {
            envelope = null;
        }
        // Anything that is not a JSON object with a "code" key, including an empty or HTML reply,
        // becomes onFailure with the status, e.g. "HTTP 502". The status is not checked otherwise,
        // so a reply with code 0 succeeds even under a 500 status.
        if (envelope == null || !envelope.containsKey("code")) {
            postFailure("HTTP " + status, callBack);
            return;
        }
        // Read as a string so that both 0 and "0" match String.valueOf(SUCCESS_CODE).
        String code = envelope.getString("code");
        String msg = envelope.getString("msg");
        if (!String.valueOf(SUCCESS_CODE).equals(code)) {
            postError(code, msg, callBack);
            return;
        }
        final T result;
        try {
            // Data that cannot be turned into the callback's type becomes onFailure, not onError,
            // with the parser's message appended.
            result = parseData(envelope.get("data"), callBack.getType());
        } catch (Exception e) {
            postFailure("数据解析失败：" + e.getMessage(), callBack);
            return;
        }
        // This is the only path to onReqSuccess; result is null when the reply has no data.
        postMain(new Runnable() {
            @Override
            public void run() {
                callBack.onReqSuccess(result);
            }
        });
    }

    @SuppressWarnings("unchecked")
    static <T> T parseData(Object data, Type type) {
        if (data == null) {
            return null;
        }
        Type target = normalize(type);
        if (target == String.class) {
            return (T) (data instanceof String ? data : JSON.toJSONString(data));
        }
        if (target == Object.class) {
            return (T) data;
        }
        if (data instanceof String) {
            return (T) JSON.parseObject((String) data, target);
        }
        return (T) JSON.parseObject(JSON.toJSONString(data), target);
    }

    /**
     * Wildcards (Kotlin's List&lt;out Foo&gt;, Map&lt;String, *&gt;) become their upper bound and type
     * variables become Object, so that fastjson gets a concrete type.
     */
    private static Type normalize(Type type) {
        // E.g. Kotlin's List<out Foo> arrives as List<? extends Foo> and becomes List<Foo>; an
        // unbounded ? becomes Object.
        if (type instanceof WildcardType) {
            Type[] upper = ((WildcardType) type).getUpperBounds();
            return upper.length > 0 ? normalize(upper[0]) : Object.class;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type[] args = parameterizedType.getActualTypeArguments();
            Type[] normalized = new Type[args.length];
            for (int i = 0; i < args.length; i++) {
                normalized[i] = normalize(args[i]);
            }
            // Rebuilt with the same raw and owner types, so only the type arguments change.
            return new ParameterizedTypeImpl(normalized, parameterizedType.getOwnerType(), parameterizedType.getRawType());
        }
        if (type instanceof Class) {
            return type;
        }
        // Type variables and any other kind of Type, such as a generic array, become Object; at
        // the top level, parseData then returns the data unconverted.
        return Object.class;
    }

    /**
     * The code and msg go to DataEmbeddingUtil with a numeric code before onError runs, both on
     * the main thread.
     */
    private <T> void postError(String code, String msg, final ReqCallBack<T> callBack) {
        final ErrorBean errorBean = new ErrorBean();
        errorBean.setCode(code);
        errorBean.setMsg(msg);
        postMain(new Runnable() {
            @Override
            public void run() {
                DataEmbeddingUtil.dataEmbeddingServerError(errorBean.getMsg(), toInt(errorBean.getCode()), callBack);
                callBack.onError(errorBean);
            }
        });
    }

    /**
     * Failures go to DataEmbeddingUtil the same way with code -1, and then onFailure gets the
     * message.
     */
    private <T> void postFailure(final String message, final ReqCallBack<T> callBack) {
        postMain(new Runnable() {
            @Override
            public void run() {
                DataEmbeddingUtil.dataEmbeddingServerError(message, -1, callBack);
                callBack.onFailure(message);
            }
        });
    }

    private static void postMain(Runnable runnable) {
        // Makes a new Handler on the main looper for each post; tasks posted from one worker run
        // in the order they were posted.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * A non-numeric or null code gives -1, the same value used for failures.
     */
    private static int toInt(String code) {
        try {
            return Integer.parseInt(code);
        } catch (Exception e) {
            return -1;
        }
    }

    private String buildUrl(String actionUrl, Map<String, ?> queryMap) {
        StringBuilder url = new StringBuilder();
        // Absolute URLs are used as given, without BASE_URL.
        if (actionUrl.startsWith("http://") || actionUrl.startsWith("https://")) {
            url.append(actionUrl);
        } else {
            // Trims one trailing slash from the base and adds one only when the path has none, so
            // base/ with order/list and base with /order/list both give base/order/list.
            String base = BASE_URL;
            if (base.endsWith("/")) {
                base = base.substring(0, base.length() - 1);
            }
            url.append(base);
            if (!actionUrl.startsWith("/")) {
                url.append('/');
            }
            url.append(actionUrl);
        }
        String query = buildQuery(queryMap);
        if (!TextUtils.isEmpty(query)) {
            // Appends with & when the path already holds a query, e.g. list?x=1 with {p: 2} gives
            // list?x=1&p=2.
            url.append(url.indexOf("?") >= 0 ? '&' : '?').append(query);
        }
        return url.toString();
    }

    /**
     * Skips entries with a null key or null value and writes other values with String.valueOf; a
     * null map gives "", which buildUrl then leaves off.
     */
    private static String buildQuery(Map<String, ?> paramsMap) {
        StringBuilder query = new StringBuilder();
        if (paramsMap == null) {
            return "";
        }
        for (Map.Entry<String, ?> entry : paramsMap.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(encode(entry.getKey())).append('=').append(encode(String.valueOf(entry.getValue())));
        }
        return query.toString();
    }

    private static String encode(String value) {
        try {
            // Form encoding, so a space becomes + rather than %20.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a standard charset on every Java platform, so this throw is not reached in
            // practice.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each non-null entry becomes one part: a boundary line, headers, a blank line, the content
     * and a CRLF. File contents are copied whole into memory, and an empty or null map gives only
     * the closing boundary.
     */
    private static byte[] buildMultipart(Map<String, ?> paramsMap, String boundary) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (paramsMap != null) {
            for (Map.Entry<String, ?> entry : paramsMap.entrySet()) {
                Object value = entry.getValue();
                if (value == null) {
                    continue;
                }
                out.write(toBytes("--" + boundary + "\r\n"));
                if (value instanceof File) {
                    File file = (File) value;
                    out.write(toBytes("Content-Disposition: form-data; name=\"" + entry.getKey()
                            + "\"; filename=\"" + file.getName() + "\"\r\n"
                            + "Content-Type: application/octet-stream\r\n\r\n"));
                    InputStream in = new FileInputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    } finally {
                        in.close();
                    }
                } else {
                    out.write(toBytes("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n"
                            + value));
                }
                out.write(toBytes("\r\n"));
            }
        }
        // Closing delimiter: the boundary with a trailing --.
        out.write(toBytes("--" + boundary + "--\r\n"));
        return out.toByteArray();
    }

    private static byte[] toBytes(String text) {
        try {
            // null becomes an empty array, so e.g. requestPutByAsyn with a null string still sends
            // a body of length 0.
            return (text == null ? "" : text).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Buffers the whole reply and decodes it as UTF-8 whatever charset the response
            // declares; the stream is closed on every path.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
