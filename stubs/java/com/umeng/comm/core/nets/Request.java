// Plain stand-in for the outside Umeng community SDK, which cannot be had; a request is answered in memory.
package com.umeng.comm.core.nets;

import com.umeng.comm.core.listeners.Listeners.FetchListener;
import com.umeng.comm.core.nets.RequestParams.FilePair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request<T extends Response> {
    public enum HttpType {
        GET, POST, PUT, DELETE
    }

    protected final HttpType httpType;
    protected final String url;
    protected final FetchListener<T> listener;
    protected final Map<String, Object> bodyParams = new LinkedHashMap<>();
    protected final List<FilePair> fileParams = new ArrayList<>();

    public Request(HttpType httpType, String url, FetchListener<T> listener) {
        this.httpType = httpType;
        this.url = url;
        this.listener = listener;
    }

    public Request(String url, FetchListener<T> listener) {
        this(HttpType.GET, url, listener);
    }

    public void addBodyParams(String key, Object value) {
        bodyParams.put(key, value);
    }

    public void addFileParams(FilePair pair) {
        fileParams.add(pair);
    }

    /** Answers at once with a response of the given class, errCode 0, filled by fill(). */
    public void performAsync(Class<T> responseClass) {
        if (listener != null) {
            listener.onStart();
        }
        T response;
        try {
            response = responseClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create " + responseClass.getName(), e);
        }
        response.errCode = 0;
        fill(response);
        if (listener != null) {
            listener.onComplete(response);
        }
    }

    protected void fill(T response) {
    }
}
