/*
 * Sends form-encoded POST requests through one shared OkHttp client and turns OkHttp's outcome
 * into DataCallBack calls. The params map becomes the form body, and the call is queued without
 * blocking. A network error or a non-2xx status goes to requestFailure, while a 2xx body goes to
 * requestSuccess as text.
 */
package com.torsatro.h5.util;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpRequestUtil {

    /**
     * One client for all calls, so requests share its connection pool and dispatcher threads.
     */
    private static final OkHttpClient sClient = new OkHttpClient();

    /**
     * 异步表单 POST；回调在 OkHttp 的工作线程中执行，requestFinish 总在成功或失败之后调用
     */
    public static void okPostFormRequest(String url, Map<String, String> params, DataCallBack callBack) {
        FormBody.Builder builder = new FormBody.Builder();
        // params must not be null; each entry is added in the map's iteration order.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        // url() throws IllegalArgumentException for a string that is not a valid http or https
        // URL, before anything is queued.
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        sClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.requestFailure(e);
                callBack.requestFinish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing the response in try-with-resources releases its connection back to the
                // pool.
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        callBack.requestSuccess(r.body().string());
                    } else {
                        // Example: a 500 reply reaches requestFailure as an IOException with the
                        // message "HTTP 500", and its body is never read.
                        callBack.requestFailure(new IOException("HTTP " + r.code()));
                    }
                } finally {
                    // This is in finally, so requestFinish still runs when requestSuccess or
                    // requestFailure throws.
                    callBack.requestFinish();
                }
            }
        });
    }

    public interface DataCallBack {
        void requestSuccess(String data);

        void requestFailure(Exception e);

        void requestFinish();
    }
}
