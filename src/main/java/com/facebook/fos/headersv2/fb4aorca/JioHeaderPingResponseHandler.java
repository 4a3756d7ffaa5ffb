/*
 * Apache ResponseHandler that reads a ping response body as UTF-8 and passes it, with the status
 * code, to a HeadersResponseListener. The response itself is returned unchanged.
 */
package com.facebook.fos.headersv2.fb4aorca;

import com.facebook.fos.headersv2.core.HeadersResponseListener;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;

class JioHeaderPingResponseHandler implements ResponseHandler<HttpResponse> {
    final HeadersResponseListener listener;

    JioHeaderPingResponseHandler(HeadersResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public HttpResponse handleResponse(HttpResponse response) {
        return processResponse(response);
    }

    private HttpResponse processResponse(HttpResponse httpResponse) {
        // A null response is reported as a null body with status -1.
        if (httpResponse == null) {
            this.listener.onResponse((String) null, -1);
            return httpResponse;
        }
        try {
            // A response without an entity yields a null body; reading the entity consumes it, so
            // the returned response may no longer have a readable body.
            this.listener.onResponse(httpResponse.getEntity() == null ? null : EntityUtils.toString(httpResponse.getEntity(), "UTF-8"), httpResponse.getStatusLine().getStatusCode());
            return httpResponse;
        } catch (IOException e) {
            // A failed read still reports the status line's code, through onError instead of
            // onResponse.
            this.listener.onError(e, httpResponse.getStatusLine().getStatusCode());
            return httpResponse;
        }
    }
}
