package com.facebook.graphql.minimal.service.interfaces;

import com.google.common.collect.ImmutableMap;

/**
 * An HTTP client over OkHttp, typed by its request, response, body builder, headers builder and
 * call.
 */
public interface IOkHttpClient<Request, Response, BodyBuilder, HeadersBuilder, Call> {
  Call newCall(ImmutableMap<String, String> params, ImmutableMap<String, String> headers);
}
