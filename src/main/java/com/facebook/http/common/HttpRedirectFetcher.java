/*
 * Defines two static handlers for finding where a redirect points without following it. The
 * redirect handler never asks for a redirect and gives no location URI, so an HttpClient using it
 * returns the redirect response itself. The response handler then reads the first Location header
 * of a response and turns it into a URI.
 */
package com.facebook.http.common;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScoped;
import com.facebook.ultralight.Dependencies;

import java.net.URI;

import javax.annotation.Nullable;

import com.google.common.base.Strings;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.RedirectHandler;
import org.apache.http.client.ResponseHandler;
import org.apache.http.protocol.HttpContext;

@ApplicationScoped
@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HttpRedirectFetcher implements CallerContextable {
  private static final RedirectHandler redirectHandler = new RedirectHandler() {
    @Override public boolean isRedirectRequested(HttpResponse response, HttpContext context) {
      return false;
    }

    @Override
    @Nullable
    public URI getLocationURI(HttpResponse response, HttpContext context) { return null; }
  };

  private static final ResponseHandler<URI> uriResponseHandler = new ResponseHandler<URI>() {
    @Override
    public URI handleResponse(HttpResponse response) throws ClientProtocolException {
      Header location = response.getFirstHeader("Location");
      // A missing header and a null or empty value both fail with ClientProtocolException, so the
      // handler never returns null.
      if (location == null || Strings.isNullOrEmpty(location.getValue())) {
        throw new ClientProtocolException("Result had no Location header");
      }
      // A malformed value is reported as ClientProtocolException.
      try {
        // A relative value such as /home is accepted as it stands and is not resolved against the
        // request URI.
        return URI.create(location.getValue());
      } catch (IllegalArgumentException e) {
        throw new ClientProtocolException("Invalid Location header", e);
      }
    }
  };
}
