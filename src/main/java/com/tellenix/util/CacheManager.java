/*
 * Sends GET and POST requests through one shared OkHttpClient and keeps the last successful GET
 * body per URL in CacheCleaner. query chooses between cache and network by CachePolicy and returns
 * an internal Result. The public string methods return its body. The callback methods go through
 * send, which picks the thread, and deliver, which maps the Result to a RequestCallback or
 * ResultCallback. POST bodies are never cached, and clear/remove drop only the cached copy.
 */
package com.tellenix.util;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP 请求 + 按 URL 缓存最近一次的结果（CacheCleaner）。
 * 同步方法返回响应体，失败返回 null。
 * 带回调的方法：在主线程调用时后台请求、回调回到主线程；在工作线程调用时直接在该线程请求并回调。
 */
public class CacheManager {

    /**
     * Created on the first getInstance call and reused, so all requests share one client and its
     * connection pool.
     */
    private static CacheManager instance;

    private final OkHttpClient client;

    /**
     * A connection must open within 10 s, and each socket read or write may wait up to 20 s. After
     * that the call throws, and execute records the exception.
     */
    private CacheManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /**
     * Outcome of one query. A null body means no data, and code stays -1 when no HTTP response
     * arrived. error holds a thrown exception, and fromCache marks a body taken from CacheCleaner.
     */
    private static class Result {
        String body;
        boolean fromCache;
        int code = -1;
        Exception error;
    }

    /**
     * Runs the call synchronously on the caller's thread. Only a 2xx status fills body; other
     * statuses keep their code and are logged. Exceptions are stored, and any received response is
     * closed in finally.
     */
    private Result execute(Request request) {
        Result result = new Result();
        Response response = null;
        try {
            response = client.newCall(request).execute();
            result.code = response.code();
            if (response.isSuccessful()) {
                result.body = response.body().string();
            } else {
                LogUtil2.logError(CacheManager.class, request.url() + " HTTP " + result.code);
            }
        } catch (Exception e) {
            result.error = e;
            LogUtil2.logError(CacheManager.class, request.url() + " " + e);
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return result;
    }

    /**
     * NetOnly never reads the cache. CacheFirst with a cached value skips the network and returns
     * that value marked fromCache. NetFirst, or CacheFirst with nothing cached, requests the URL
     * and stores a successful body. On failure it falls back to the cached value while keeping the
     * failed call's code and error.
     */
    private Result query(CachePolicy policy, String url) {
        String cached = policy == CachePolicy.NetOnly ? null : CacheCleaner.getInstance().getCache(url);
        Result result;
        if (policy == CachePolicy.CacheFirst && cached != null) {
            result = new Result();
        } else {
            Request request;
            try {
                // An unparsable URL makes the builder throw. This returns an error Result with
                // code -1 and no cache fallback.
                request = new Request.Builder().url(url).build();
            } catch (Exception e) {
                result = new Result();
                result.error = e;
                LogUtil2.logError(CacheManager.class, url + " " + e);
                return result;
            }
            result = execute(request);
            if (result.body != null) {
                CacheCleaner.getInstance().putCache(url, result.body);
                return result;
            }
        }
        if (cached != null) {
            result.body = cached;
            result.fromCache = true;
        }
        return result;
    }

    /**
     * Blocks the caller until query finishes, for up to the client timeouts. The methods below are
     * other names that return this same body or null.
     */
    public String load(CachePolicy policy, String url) {
        return query(policy, url).body;
    }

    public String get(CachePolicy policy, String url) {
        return load(policy, url);
    }

    public String getString(CachePolicy policy, String url) {
        return load(policy, url);
    }

    public String fetch(CachePolicy policy, String url) {
        return load(policy, url);
    }

    public String fetchString(CachePolicy policy, String url) {
        return load(policy, url);
    }

    public String requestSync(CachePolicy policy, String url) {
        return load(policy, url);
    }

    public String prefetch(CachePolicy policy, String url) {
        return load(policy, url);
    }

    public String request(CachePolicy policy, String url) {
        return load(policy, url);
    }

    public String refresh(CachePolicy policy, String url) {
        return load(policy, url);
    }

    public void load(CachePolicy policy, String url, RequestCallback callback) {
        send(policy, url, callback);
    }

    public void load(CachePolicy policy, String url, ResultCallback callback) {
        send(policy, url, callback);
    }

    public void request(CachePolicy policy, String url, RequestCallback callback) {
        send(policy, url, callback);
    }

    public void request(CachePolicy policy, String url, ResultCallback callback) {
        send(policy, url, callback);
    }

    public void requestAsync(CachePolicy policy, String url, RequestCallback callback) {
        send(policy, url, callback);
    }

    public void requestInBackground(CachePolicy policy, String url, RequestCallback callback) {
        send(policy, url, callback);
    }

    /**
     * Off the main thread, the query and callback both run right here on the caller's thread. On
     * the main thread, the query runs in ThreadUtil's pool and deliver is posted back to the main
     * thread.
     */
    private void send(final CachePolicy policy, final String url, final Object callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            deliver(query(policy, url), callback);
            return;
        }
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                final Result result = query(policy, url);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        deliver(result, callback);
                    }
                });
            }
        });
    }

    /**
     * When there is a body, cached or not, RequestCallback gets onSuccess. Otherwise it gets
     * onFailure with the code, e.g. 404, or -1 after an exception. With no body, ResultCallback
     * gets onError for an exception, else onFailure("HTTP 404"). A body gets onCache if fromCache
     * and onSuccess otherwise. Callbacks of any other type receive nothing.
     */
    private static void deliver(Result result, Object callback) {
        if (callback instanceof RequestCallback) {
            RequestCallback requestCallback = (RequestCallback) callback;
            if (result.body != null) {
                requestCallback.onSuccess(result.body);
            } else {
                requestCallback.onFailure(result.code);
            }
        } else if (callback instanceof ResultCallback) {
            ResultCallback resultCallback = (ResultCallback) callback;
            if (result.body == null) {
                if (result.error != null) {
                    resultCallback.onError(result.error);
                } else {
                    resultCallback.onFailure("HTTP " + result.code);
                }
            } else if (result.fromCache) {
                resultCallback.onCache(result.body);
            } else {
                resultCallback.onSuccess(result.body);
            }
        }
    }

    /**
     * Never cached. An unparsable URL throws while the request is built, which is caught here;
     * that and any non-2xx status return null.
     */
    public String post(String url, RequestBody body) {
        try {
            return execute(new Request.Builder().url(url).post(body).build()).body;
        } catch (Exception e) {
            LogUtil2.logError(CacheManager.class, url + " " + e);
            return null;
        }
    }

    public String post(String url, FormBody.Builder builder) {
        return post(url, builder.build());
    }

    /**
     * The policy argument has no effect; POST results never touch the cache.
     */
    public String post(CachePolicy policy, String url, RequestBody body) {
        return post(url, body);
    }

    public String postForm(String url, FormBody.Builder builder) {
        return post(url, builder.build());
    }

    /**
     * Removes only the stored copy for url, from memory and disk.
     */
    public void clear(CachePolicy policy, String url) {
        CacheCleaner.getInstance().remove(url);
    }

    public void remove(CachePolicy policy, String url) {
        clear(policy, url);
    }
}
