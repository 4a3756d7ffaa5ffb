/*
 * Bridges the Headwind host contract to the app's HTTP processor, shared preferences and logger. A
 * delivered result completes the `result` future. Slot values are persisted under one preference
 * key together with a creation time and TTL. Outgoing requests become Apache GET or POST requests,
 * run through the HTTP processor at interactive priority, and their outcome is passed to the
 * Headwind callback on whatever thread completes the future.
 */
package com.facebook.fos.headwind.fb4aorca;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.fos.headwind.core.HeadwindHost;
import com.facebook.fos.headwind.core.HeadwindHttpRequest;
import com.facebook.fos.headwind.core.HeadwindHttpRequestCallback;
import com.facebook.fos.headwind.core.HeadwindHttpResponse;
import com.facebook.fos.headwind.core.HeadwindResult;
import com.facebook.fos.headwind.core.HeadwindRuntimeException;
import com.facebook.http.common.FbHttpRequest;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.prefs.shared.PrefKey;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.nio.charset.UnsupportedCharsetException;
import java.util.Map;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.entity.StringEntity;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class HeadwindFb4aHost implements HeadwindHost {
    private final HeadwindFb4aHttp http;
    private final HeadwindFb4aLogger logger;
    private final HeadwindFb4aStorage storage;

    /**
     * A SettableFuture takes only its first value, so a later deliverResult call cannot replace a
     * result that was already set.
     */
    final SettableFuture<HeadwindResult> result = SettableFuture.create();
    private final PrefKey key;

    public HeadwindFb4aHost(HeadwindFb4aHttp http_, HeadwindFb4aLogger logger_, HeadwindFb4aStorage storage_, PrefKey key_) {
        http = http_;
        logger = logger_;
        storage = storage_;
        key = key_;
    }

    @Override
    public final void deliverResult(HeadwindResult r) {
        result.set(r);
    }

    @Override
    public final void saveString(String l) {
        logger.log(l);
    }

    @Override
    public final String[] loadSlots() {
        return storage.readValues(key);
    }

    @Override
    public final void saveSlots(String[] values, int ttl_ms) {
        // Every call writes all six entries in a single edit under child keys of `key`. `values`
        // needs at least four elements, or indexing throws before anything is stored.
        storage.prefs.get().edit()
            .putLong(key.extend("createdAtMs"), storage.clock.get().now())
            .putInt(key.extend("ttlMs"), ttl_ms)
            .putString(key.extend("0"), values[0])
            .putString(key.extend("1"), values[1])
            .putString(key.extend("2"), values[2])
            .putString(key.extend("3"), values[3])
            .commitImmediately();
    }

    @Override
    public final void sendRequest(HeadwindHttpRequest req, final HeadwindHttpRequestCallback callback) {
        // Requests that expect an encrypted response are refused through the callback with code 9,
        // and nothing is sent.
        if (req.expectFbEncrypted) {
            callback.onError(9, new HeadwindRuntimeException(9, "Insecure HTTPS not supported"));
            return;
        }

        HttpUriRequest httpreq;
        // The method match ignores case, so "post" also works. Any other method throws code 5
        // straight to the caller instead of reaching the callback.
        if ("GET".equalsIgnoreCase(req.method)) {
            httpreq = new HttpGet(req.url);

        } else if ("POST".equalsIgnoreCase(req.method)) {
            HttpPost post = new HttpPost(req.url);
            try {
                StringEntity input = new StringEntity(req.body, "UTF-8");
                post.setEntity(input);
            } catch (UnsupportedCharsetException ex) {
                // A charset failure while encoding the body surfaces as code 8.
                throw new HeadwindRuntimeException(8, ex.getMessage());
            }
            httpreq = post;

        } else {
            throw new HeadwindRuntimeException(5);
        }

        for (Map.Entry<String, String> entry : req.headers.entrySet()) {
            String headerKey = entry.getKey();
            String headerValue = entry.getValue();
            httpreq.setHeader(headerKey, headerValue);
        }

        int extras = req.readTimeoutSeconds;

        FbHttpRequest.Builder builder = new FbHttpRequest.Builder<HeadwindHttpResponse>();
        builder.responseHandler = HeadwindFb4aHttp.ToHeadwindHttpResponse.instance;
        builder.priority = RequestPriority.INTERACTIVE;
        builder.request = httpreq;
        builder.tag = "Headwind: " + req.url;
        // The timeout is given in seconds but the builder takes milliseconds, so 30 becomes 30000.
        // Zero or a negative value keeps the builder's default.
        if (extras > 0) {
            builder.setReadTimeout(extras * 1000);
        }

        // Redirects are turned off only when the response isn't expected to be JSON; JSON requests
        // keep the client's default redirect handling.
        if (!req.expectJson) {
            // Disables redirects
            HttpClientParams.setRedirecting(httpreq.getParams(), false);
        }

        Futures.addCallback(http.processor.get().process(builder.build()).future, new FutureCallback<HeadwindHttpResponse>() {
            @Override
            public void onSuccess(HeadwindHttpResponse response) {
                callback.onResponse(response);
            }
            @Override
            public void onFailure(Throwable t) {
                // Any transport or handler failure reaches the callback as code 6 with the
                // original throwable.
                callback.onError(6, t);
            }
        }, CallerThreadExecutor.INSTANCE);
    }
}
