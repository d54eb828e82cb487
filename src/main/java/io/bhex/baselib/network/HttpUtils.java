/*
 * Wraps one shared OkHttpClient and turns parameter objects into asynchronous requests whose
 * results reach a ResponseListener on the main thread. A lazily created singleton builds the
 * client with a persistent cookie jar, a 50 MB disk cache, the IPv4-first resolver, the event
 * listener factory and an interceptor wrapper. Each request signs its parameter map with sig,
 * builds the Request through RequestFactory, tags it with the expected result class and enqueues
 * it. The callback filters status codes, wraps top-level JSON arrays and parses on the worker
 * thread, then posts onFinish, onSuccess or onError, and onAfter.
 */
package io.bhex.baselib.network;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.bhex.baselib.core.CApplication;
import io.bhex.baselib.network.Utils.CookieUtils;
import io.bhex.baselib.network.cookie.persistentcookiejar.ClearableCookieJar;
import io.bhex.baselib.network.cookie.persistentcookiejar.PersistentCookieJar;
import io.bhex.baselib.network.cookie.persistentcookiejar.cache.SetCookieCache;
import io.bhex.baselib.network.cookie.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import io.bhex.baselib.network.exception.NetException;
import io.bhex.baselib.network.interceptor.InterceptorWrapper;
import io.bhex.baselib.network.interceptor.ResponseInterceptor;
import io.bhex.baselib.network.interceptor.ResponseInterceptors;
import io.bhex.baselib.network.params.GetParams;
import io.bhex.baselib.network.params.IParams;
import io.bhex.baselib.network.params.PostParams;
import io.bhex.baselib.network.request.RequestFactory;
import io.bhex.baselib.network.response.ResponseListener;
import io.bhex.baselib.utils.DebugLog;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * description:  封装OkHttp
 */
public class HttpUtils {
    /**
     * Media type for string bodies passed to request; it is used only when a non-empty body turns
     * the call into a JSON POST.
     */
    public static final MediaType JSONTYPE = MediaType.parse("application/json; charset=utf-8");
    private static final int DEFAULT_TIME_OUT = 15;
    private static final int DEFAULT_CONNECT_TIME_OUT = 8;
    private static HttpUtils _instance;
    private ResponseInterceptors responseInterceptors;
    private InterceptorWrapper interceptorWrapper;
    private Handler uiHandler;
    //每个域名的最大并发请求数
    private static int MAX_PRE_HOST_COUNT = 10;



    //默认的HttpClient
    private OkHttpClient DEFAULT_CLIENT;
    /**
     * Maps a base domain such as "example.com" to a dedicated client. While this map stays null,
     * every call goes to DEFAULT_CLIENT.
     */
    private HashMap<String, OkHttpClient> SSL_PIN_CLIENT_MAP = null;
    ClearableCookieJar cookieJar;

    private HttpUtils() {
        cookieJar =
                new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(CApplication.getInstance()));
        File cacheFolder;
        try {
            // When external storage exists, the cache lives under the app's external cache dir,
            // otherwise under the internal one. Any exception from this check also falls back to
            // the internal dir.
            if (Environment.getExternalStorageDirectory().exists()) {
                cacheFolder = new File(CApplication.getInstance().getExternalCacheDir(), "network");
            } else {
                cacheFolder = new File(CApplication.getInstance().getCacheDir(), "network");
            }
        } catch (Exception e) {
            cacheFolder = new File(CApplication.getInstance().getCacheDir(), "network");
        }
        if (!cacheFolder.exists()) cacheFolder.mkdir();
        Cache cache = new Cache(cacheFolder, 50 * 1024 * 1024);
        interceptorWrapper = new InterceptorWrapper();
        // Interceptors run in the order they are added: the pass-through interceptor first, then
        // the wrapper whose contents change through addInterceptor and removeInterceptor.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .cookieJar(cookieJar)
                .cache(cache)
                .addInterceptor(getCurlInterceptor()).dns(new ApiDns()).addInterceptor(interceptorWrapper);
        builder.eventListenerFactory(HttpEventListener.FACTORY);
        DEFAULT_CLIENT = builder.build();
        // Raises the dispatcher's per-host limit from OkHttp's default of 5 to 10; further calls
        // to the same host wait in the queue.
        DEFAULT_CLIENT.dispatcher().setMaxRequestsPerHost(MAX_PRE_HOST_COUNT);

        uiHandler = new Handler(Looper.getMainLooper());
        responseInterceptors = new ResponseInterceptors();
    }

    private Interceptor getCurlInterceptor(){
        // Forwards the request unchanged, so it has no effect beyond occupying the first
        // interceptor slot.
        return (Interceptor.Chain chain)->chain.proceed(chain.request());
    }

    /**
     * Creates the instance on first use. The constructor reads CApplication's context for cookies
     * and cache, so the application must already be initialised.
     */
    public static HttpUtils getInstance() {
        if (_instance == null) {
            _instance = new HttpUtils();
        }
        return _instance;
    }

    /**
     * Decides which responses reach the parser. Any 2xx, plus 400, 404 and 500, is parsed; every
     * other code, e.g. 401 or 503, becomes a NetException carrying the code.
     */
    public static boolean isSuccess(int responseCode) {

        if (responseCode >= 200 && responseCode < 300) {
            return true;
        }
        switch (responseCode) {
            case 400:
            case 404:
            case 500:
                return true;
            case 401:
            case 403:
            case 502:
            case 503:
            case 504:
                return false;
        }
        return false;
    }

    public static String defaultString(String string) {
        return string == null ? "" : string;
    }

    public OkHttpClient getHttpClient() {
        return DEFAULT_CLIENT;
    }


    /**
     * Keeps the last two dot-separated labels, so "api.example.com" becomes "example.com". Names
     * with fewer than three labels, such as "localhost", come back unchanged.
     */
    private String GetBaseDomain(String url) {
        String[] domains = url.split("\\.");
        int size = domains.length;
        if (size >= 3) {
            url = domains[size - 2] + "." + domains[size - 1];
        }
        return url;
    }

    private boolean checkExist(OkHttpClient client, IParams params) {
        List<Call> calls = new ArrayList<>(client.dispatcher().runningCalls());
        calls.addAll(client.dispatcher().queuedCalls());
        for (Call call : calls) {
            if (call.request().url().equals(params.getUrl()) && !call.isCanceled()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns silently for an empty URL, so the listener gets no callback at all. Otherwise it
     * picks the client registered for the base domain of the URL host.
     */
    public <T> void request(IParams params, Class<T> clazz, final ResponseListener<T> listener) {
        if(TextUtils.isEmpty(params.getUrl())){
            return;
        }
        if (SSL_PIN_CLIENT_MAP == null) {
            request(DEFAULT_CLIENT, params, clazz, listener);
        } else {
            String host = GetBaseDomain(params.getUrlObject().getHost());
            OkHttpClient client = SSL_PIN_CLIENT_MAP.get(host);
            if (client == null) {
                request(DEFAULT_CLIENT, params, clazz, listener);
            } else {
                request(client, params, clazz, listener);
            }
        }
    }

    /**
     * @param iParams
     * @param clazz
     * @param listener
     * @param body     非空时作为JSON请求体以POST方式发送
     * @param <T>
     */
    public <T> void request(IParams iParams, Class<T> clazz, final ResponseListener<T> listener, String body) {

        // Always uses DEFAULT_CLIENT, without the per-domain lookup done by the three-argument
        // overload.
        request(DEFAULT_CLIENT, iParams, clazz, listener, body);

    }

    public <T> void request(OkHttpClient client, IParams iParams, Class<T> clazz,
                            final ResponseListener<T> listener, String body) {
        DebugLog.i("HttpUtils","url-->"+iParams.getUrl());
        DebugLog.i("HttpUtils","body-->"+body);
        iParams.setRequestTime(System.currentTimeMillis());
        if (listener != null) {
            // onBefore is posted rather than called, so it runs on the main thread even when
            // request is called from a worker. It is also queued ahead of the result callbacks,
            // which are posted later.
            uiHandler.post(listener::onBefore);
        }
        //第一步创建callback，onfailuer,onresponse 这两个方法运行在子线程中， 需要自己用logic线程包起来
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // OkHttp calls these methods on its own threads. Each listener callback is
                // therefore posted to uiHandler so that UI code can run inside it.
                if (listener == null) return;
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish();
                        listener.onError(e);
                        listener.onAfter();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (listener == null) {
                    // The response is closed even when there is no listener, so the connection
                    // returns to the pool.
                    response.close();
                    return;
                }
                if (!isSuccess(response.code())) {
                    response.close();
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFinish();
                            NetException exception = new NetException(response.code() + "", "");
                            listener.onError(exception);
                            listener.onAfter();
                        }
                    });
                    return;
                }

                String responseBody;
                try {
                    // An IOException while reading the body is routed through onFailure, so the
                    // listener sees the same onFinish, onError, onAfter sequence as for a network
                    // failure.
                    responseBody = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                listener.onResponse(responseBody);
                responseBody = interceptData(responseBody);
                DebugLog.i("HttpUtils","Url: " + response.request().url() + "\nresponse: " + responseBody );

                // Parsing runs on the network thread. A null result is reported on the main thread
                // as a "json parsing error".
                final T t = listener.parserResponse(uiHandler, responseBody, clazz);
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish();
                        if (t == null) {
                            listener.onError(new NetException("json parsing error", ""));
                        } else {
                            listener.onSuccess(t);
                        }
                        listener.onAfter();
                    }
                });
            }
        };
        // Signing mutates the parameter map in place, adding time, c_token and sig, so it must run
        // before RequestFactory reads the params.
        if (iParams instanceof PostParams) {
            PostParams postParams = (PostParams) iParams;
            sig(postParams.postParams());
        } else if (iParams instanceof GetParams) {
            GetParams getParams = (GetParams) iParams;
            sig(getParams.getParams());
        }
        Request request = RequestFactory.createRequest(iParams);
        // A non-empty body replaces whatever method RequestFactory chose with a JSON POST.
        if (!TextUtils.isEmpty(body)) {
            RequestBody requestBody = RequestBody.create(JSONTYPE, body);
            request = request.newBuilder().post(requestBody).build();
        }
        // The tag is the result class, so cancelByTag(SomeResult.class) targets calls made for
        // that type.
        request = request.newBuilder().tag(clazz).build();
        //第三步根据opHttpClient去发请求
        Call call = client.newCall(request);
        //第5步调用call.enqueue(callback)，这个是异步的
        call.enqueue(callback);
    }

    //解决不同返回值的json数据解析问题，
    //当返回的是数组类型的时候，用[]---》array包裹之后就可以解析了。
    private String interceptData(String resp) {
        if (TextUtils.isEmpty(resp)) return resp;
        // For example, "[1,2]" becomes {"array":[1,2]}, so a class with an array field can parse
        // list responses. Any other body passes through unchanged.
        if (resp.startsWith("[") && resp.endsWith("]")) {
            return new StringBuffer().append("{\"array\":").append(resp).append("}").toString();
        }
        return resp;
    }


    public <T> void request(OkHttpClient client, IParams params, Class<T> clazz, final ResponseListener<T> listener) {
        request(client, params, clazz, listener, null);
    }
    
    /**
     * 取消请求
     */
    public void cancelByTag(Object tag) {
        cancelByTag(DEFAULT_CLIENT, tag);
    }


    /**
     * Cancels only the first running or queued call whose tag equals the given one, then stops. A
     * null tag does nothing, and exceptions from the scan are logged.
     */
    public void cancelByTag(OkHttpClient client, Object tag) {
        if (tag == null) return;
        List<Call> calls = new ArrayList<>(client.dispatcher().runningCalls());
        calls.addAll(client.dispatcher().queuedCalls());
        try {
            for (Call call : calls) {
                if (call.request().tag().equals(tag)) {
                    call.cancel();
                    return;
                }
            }
        } catch (Exception e) {
            DebugLog.e(e);
        }
    }

    /**
     * Builds the signature in place. It adds a millisecond "time" stamp and, when present, the
     * c_token, then drops any earlier sig and sorts the keys. The key=value pairs are
     * concatenated, hashed with Encode.encodeMD5 and stored under "sig".
     */
    public static void sig(Map<String, Object> map) {
        if (map != null) {
            map.put("time", String.valueOf(System.currentTimeMillis()));
            if (!TextUtils.isEmpty(CookieUtils.getInstance().getCToken())){
                map.put("c_token", CookieUtils.getInstance().getCToken());
            }
        }
        map.remove("sig");
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            keys.add(entry.getKey());
        }
        StringBuilder signSource = new StringBuilder();

        //这里需要检查Key的码值， 要按照unicode码值的大小顺序来排序。
        Collections.sort(keys);

        DebugLog.d("--------->sig start");
        //不要打乱上面的顺序！！！！
        for (String key : keys) {
            // Pairs are joined with no separator, in UTF-16 code-unit order, so uppercase keys
            // come before lowercase ones and "c_token" comes before "time". A null value is
            // written as the text "null", e.g. "a=1b=null".
            signSource.append(key)
                    .append('=')
                    .append(defaultString(String.valueOf(map.get(key))));
        }
        String sig = Encode.encodeMD5(signSource.toString(), CApplication.getInstance());
        DebugLog.d("--------->sig soure = " + signSource);
        DebugLog.d("--------->sig end sig = " + sig);
        map.put("sig", sig);

    }

    public void setHttpDns(Dns dns) {

    }

    @Deprecated
    public void addInterceptor(ResponseInterceptor interceptor) {
        responseInterceptors.add(interceptor);
    }
    public void addInterceptor(io.bhex.baselib.network.interceptor.Interceptor interceptor){
        interceptorWrapper.addInterceptor(interceptor);
    }



    @Deprecated
    public boolean removeInterceptor(ResponseInterceptor interceptor) {
        return responseInterceptors.remove(interceptor);
    }
    public void removeInterceptor(io.bhex.baselib.network.interceptor.Interceptor interceptor){
        interceptorWrapper.removeInterceptor(interceptor);
    }

    //log
    private static void logCurl(String msg) {
        DebugLog.d("CurlInterceptor", msg);
    }

    private  static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Builds a TLS context around TrustAllCerts, whose server check defers to the platform
            // default trust manager. Any failure yields null.
            sc.init(null, new TrustManager[] { new TrustAllCerts() },
                    new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
        }

        return sSLSocketFactory;
    }

}
