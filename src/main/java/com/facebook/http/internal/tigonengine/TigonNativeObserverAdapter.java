/*
 * Receives request lifecycle events from the native Tigon observer interfaces and replays them
 * onto a FlowObserverRequestInfo kept for each request. onRequestAdded rebuilds an Apache request
 * from the Tigon request and stores it in a synchronized map keyed by request id. Later callbacks
 * look the entry up by id: succeeded and errored remove it, while the other callbacks leave it in
 * place. Start, error and retry-error events first make sure the flow has received onRequestAdded
 * exactly once. Upload body events attach the complete request body as an entity, and download
 * body events are drained through the stream wrapper the flow supplies.
 */
package com.facebook.http.internal.tigonengine;

import com.facebook.common.iolite.Closeables;
import com.facebook.debug.log.BLog;
import com.facebook.http.common.FbHttpParamsUtility;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.tigon.TigonErrorException;
import com.facebook.tigon.TigonResponse;
import com.facebook.tigon.iface.TigonRequest;
import com.facebook.tigon.tigonliger.TigonLigerConfig;
import com.facebook.tigon.tigonobserver.TigonBodyObservation;
import com.facebook.tigon.tigonobserver.TigonDebugObserver;
import com.facebook.tigon.tigonobserver.TigonObserver;
import com.facebook.tigon.tigonobserver.TigonRequestAdded;
import com.facebook.tigon.tigonobserver.TigonRequestErrored;
import com.facebook.tigon.tigonobserver.TigonRequestResponse;
import com.facebook.tigon.tigonobserver.TigonRequestStarted;
import com.facebook.tigon.tigonobserver.TigonRequestSucceeded;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.apache.http.Header;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;

/**
 * Allows receiving events from Tigon native library and translates them into Java HTTP callbacks.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class TigonNativeObserverAdapter implements TigonDebugObserver, TigonObserver {
    private static final String TAG = TigonNativeObserverAdapter.class.getSimpleName();

    /**
     * Keeps track of an ongoing request and its supporting objects.
     */
    static class RequestInfo {
        FlowObserverRequestInfo flowInfo;
        boolean started;
    }

    private TigonFlowStateController flowStateController;
    private TigonLigerConfig ligerConfig;
    /**
     * Each entry lives from onRequestAdded until onRequestSucceeded or onRequestErrored removes
     * it. Ids that never got an entry make every later callback a logged no-op.
     */
    private final Map<Long, RequestInfo> requestInfoMap =
            Collections.synchronizedMap(new HashMap<Long, RequestInfo>());

    public TigonNativeObserverAdapter(
            TigonFlowStateController flowStateController,
            TigonLigerConfig ligerConfig) {
        this.flowStateController = flowStateController;
        this.ligerConfig = ligerConfig;
    }

    /**
     * Called lazily from the started, errored and retry-errored callbacks rather than from
     * onRequestAdded, so the flow learns of the request only when one of those events arrives.
     */
    private static void notifyFlowAdded(RequestInfo requestInfo, int requestId, TigonRequest request) {
        if (!requestInfo.started) {
            requestInfo.flowInfo.onRequestAdded(request, requestId);
            requestInfo.started = true;
        }
    }

    @Override
    public final void onRequestAdded(TigonRequestAdded requestAdded) {
        TigonRequest request = requestAdded.submittedRequest();

        HttpUriRequest uriRequest = null;

        if (request != null) {
            // Methods are matched case-insensitively, and only GET is marked as following
            // redirects.
            if ("GET".equalsIgnoreCase(request.method())) {
                HttpGet getRequest = new HttpGet(request.url());
                HttpClientParams.setRedirecting(getRequest.getParams(), true);
                uriRequest = getRequest;
            } else if ("POST".equalsIgnoreCase(request.method())) {
                uriRequest = new HttpPost(request.url());
            } else if ("HEAD".equalsIgnoreCase(request.method())) {
                uriRequest = new HttpHead(request.url());
            } else {
                // Any other method leaves uriRequest null, so toDefaultHttpRequest returns null
                // and no entry is stored.
                BLog.warn(TAG, "Unsupported HTTP method %s", request.method());
            }

            uriRequest = toDefaultHttpRequest(uriRequest, request);
        }

        RequestInfo requestInfo = null;

        if (uriRequest != null) {
            FbHttpParamsUtility.setCreationTime(uriRequest, requestAdded.creationTime());
            requestInfo = new RequestInfo();
            // FlowObserverRequestInfo keeps uriRequest as its httpRequest field, which the
            // upload-body callback later fills with the body entity.
            requestInfo.flowInfo = new FlowObserverRequestInfo(
                    flowStateController,
                    uriRequest,
                    ligerConfig.tigonSamplingPolicy,
                    null,
                    null);
            requestInfo.started = false;
        }

        if (requestInfo != null) {
            // A repeated request id overwrites the earlier entry.
            requestInfoMap.put(requestAdded.requestId(), requestInfo);
        } else {
            BLog.warn(TAG, "Failed to create RequestInfo. Events from this request will be ignored");
        }
    }

    /**
     * Returns null when the request is already null or its URI has no host. For example, a
     * relative URL such as "/path" yields a null host. Otherwise the Tigon headers replace any
     * headers the request already had.
     */
    private static HttpUriRequest toDefaultHttpRequest(
            HttpUriRequest httpUriRequest, TigonRequest tigonRequest) {
        if (httpUriRequest != null) {
            if (httpUriRequest.getURI().getHost() != null) {
                httpUriRequest.setHeaders(toHeaderArray(tigonRequest.headers()));
            } else {
                BLog.warn(TAG, "Error parsing host from URI: %s", tigonRequest.url());
                httpUriRequest = null;
            }
        } // else unsupported method, already logged in onRequestAdded.
        return httpUriRequest;
    }

    /**
     * Flattens the map into alternating key/value strings and then pairs them back up. For
     * example, {A=1, B=2} becomes [A, 1, B, 2] and then the headers A: 1 and B: 2, in the map's
     * iteration order.
     */
    private static Header[] toHeaderArray(Map<String, String> headerMap) {
        // Make room for the header fields
        List<String> headerStrings = Lists.b(headerMap.size());

        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            headerStrings.add(entry.getKey());
            headerStrings.add(entry.getValue());
        }

        // If we're given an odd number of header strings, that means somehow we wound up with an
        // unmatched key or value.
        if (headerStrings.size() % 2 != 0) {
            throw new IllegalArgumentException("Received odd number of strings; keys and vals unmatched");
        }
        List<Header> headerList = Lists.b(headerStrings.size() / 2);
        for (int i = 0; i < headerStrings.size(); i += 2) {
            headerList.add(new BasicHeader(headerStrings.get(i), headerStrings.get(i + 1)));
        }

        return headerList.toArray(new Header[headerList.size()]);
    }

    @Override
    public final void onRequestStarted(TigonRequestStarted requestStarted) {
        RequestInfo requestInfo =
                getRequestInfo(requestStarted.requestId(), /* shouldRemove */ false);

        if (requestInfo != null) {
            // The long request id is narrowed to int for the flow's onRequestAdded.
            notifyFlowAdded(requestInfo, (int) requestStarted.requestId(), requestStarted.submittedRequest());
            requestInfo.flowInfo.onRequestStarted(requestStarted.startInfo());
        }
    }

    @Override
    public final void onRequestResponse(TigonRequestResponse requestResponse) {
        RequestInfo requestInfo =
                getRequestInfo(requestResponse.requestId(), /* shouldRemove */ false);

        if (requestInfo != null) {
            FlowObserverRequestInfo flowInfo = requestInfo.flowInfo;
            TigonResponse tigonResponse = requestResponse.response();
            final String reasonPhrase =
                    TigonHttpUtils.getReasonPhrase(tigonResponse.statusCode);
            BasicHttpResponse httpResponse =
                    new BasicHttpResponse(
                        HttpVersion.HTTP_1_1,
                        tigonResponse.statusCode,
                        reasonPhrase);
            for (Map.Entry<String, String> header : tigonResponse.headers.entrySet()) {
                httpResponse.addHeader(header.getKey(), header.getValue());
            }
            flowInfo.onResponse(httpResponse);
        }
    }

    @Override
    public final void onRequestSucceeded(TigonRequestSucceeded requestSucceeded) {
        RequestInfo requestInfo =
                getRequestInfo(requestSucceeded.requestId(), /* shouldRemove */ true);

        if (requestInfo != null) {
            requestInfo.flowInfo.onSucceeded(requestSucceeded.summary());
        }
    }

    @Override
    public final void onRequestErrored(TigonRequestErrored requestErrored) {
        RequestInfo requestInfo =
                getRequestInfo(requestErrored.requestId(), /* shouldRemove */ true);

        if (requestInfo != null) {
            notifyFlowAdded(requestInfo, (int) requestErrored.requestId(), requestErrored.submittedRequest());
            requestInfo.flowInfo.onFailed(requestErrored.summary(),
                    new TigonErrorException(requestErrored.error()));
        }
    }

    @Override
    public final void onRequestRetryErrored(TigonRequestErrored requestErrored) {
        RequestInfo requestInfo =
                getRequestInfo(requestErrored.requestId(), /* shouldRemove */ false);

        if (requestInfo != null) {
            notifyFlowAdded(requestInfo, (int) requestErrored.requestId(), requestErrored.submittedRequest());
            requestInfo.flowInfo.onRetryFailed(requestErrored.error(), requestErrored.summary(), requestErrored.attempts() - 1);
        }
    }

    @Override
    public final void onUploadBodyObserved(TigonBodyObservation bodyChunk) {
        // Chunks not marked complete are ignored; only a complete body observation is attached.
        if (bodyChunk.complete) {
            RequestInfo requestInfo = getRequestInfo(bodyChunk.requestId, /* shouldRemove */ false);

            if (requestInfo != null) {
                HttpUriRequest uriRequest = requestInfo.flowInfo.httpRequest;

                // Among the request types built in onRequestAdded, only HttpPost is
                // entity-enclosing, so GET and HEAD requests never get a body.
                if (uriRequest != null && uriRequest instanceof HttpEntityEnclosingRequestBase) {
                    ByteBuffer buffer = bodyChunk.body();

                    if (buffer != null) {
                        // Copies the buffer's remaining bytes, which also advances the buffer's
                        // position to its limit.
                        byte[] bytes = new byte[buffer.remaining()];
                        buffer.get(bytes, 0, buffer.remaining());

                        ByteArrayEntity byteArrayEntity = new ByteArrayEntity(bytes);
                        Header contentEncoding = uriRequest.getFirstHeader("Content-Encoding");

                        // The encoding header is moved onto the entity so that it is not left
                        // behind as a plain request header as well.
                        if (contentEncoding != null) {
                            // Move the Content-Encoding header from the request onto the entity.
                            byteArrayEntity.setContentEncoding(contentEncoding);
                            uriRequest.removeHeader(contentEncoding);
                        }
                        ((HttpEntityEnclosingRequestBase) uriRequest).setEntity(byteArrayEntity);
                    }
                }
            }
        }
    }

    @Override
    public final void onDownloadBodyObserved(TigonBodyObservation bodyChunk) {
        RequestInfo requestInfo = getRequestInfo(bodyChunk.requestId, /* shouldRemove */ false);

        if (requestInfo != null) {
            ByteBuffer buffer = bodyChunk.body();

            if (buffer != null) {
                ByteBufferInputStream bbis = new ByteBufferInputStream(buffer);
                InputStream wrappedStream = requestInfo.flowInfo.wrapResponseStream(bbis);

                // Identity comparison: an unchanged stream means nothing observes the body, so it
                // is simply closed without being read.
                if (bbis != wrappedStream) {
                    try {
                        // Drain the wrapped stream so that it sees the whole body.
                        int totalBytesRead = 0;
                        int bytesRead;
                        // The stream is read in 32 KiB blocks until read returns -1. Only the
                        // running total is kept; the bytes themselves are discarded.
                        byte[] tmpBuffer = new byte[32768];

                        while (-1 != (bytesRead = wrappedStream.read(tmpBuffer))) {
                            totalBytesRead += bytesRead;
                        }
                        // A mismatch is only logged. For example, a bodyLength of 1000 with 800
                        // bytes read produces a warning, and processing continues.
                        if (totalBytesRead != bodyChunk.bodyLength) {
                            BLog.warn(TAG, "Read %d bytes from download body but was expecting %d",
                                    totalBytesRead, bodyChunk.bodyLength);
                        }
                    } catch (IOException ioe) {
                        BLog.error(TAG, ioe, "Exception while reading native body");
                    } finally {
                        Closeables.closeQuietly(wrappedStream);
                    }
                } else {
                    Closeables.closeQuietly(bbis);
                }
            }
        }
    }

    @Nullable
    private RequestInfo getRequestInfo(long requestId, boolean shouldRemove) {
        RequestInfo requestInfo = null;

        if (shouldRemove) {
            requestInfo = requestInfoMap.remove(requestId);
        } else {
            requestInfo = requestInfoMap.get(requestId);
        }

        if (requestInfo == null) {
            BLog.warn(TAG, "Request was not found for id %d", requestId);
        }
        return requestInfo;
    }
}
