package com.facebook.http.protocol;

/** One server API call: builds its request from params and reads its result from the response. */
public interface ApiMethod<PARAMS, RESULT> {
  ApiRequest createRequest(PARAMS params) throws Exception;

  RESULT parseResponse(PARAMS params, ApiResponse response) throws Exception;
}
