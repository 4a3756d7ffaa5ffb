package com.lorletix.twilight.modules.fb;

import com.facebook.debug.log.BLog;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/** Parses the FB account info response body and passes it to the fetch callback. */
public class FetchResponseHandler implements ResponseHandler<Void> {
  final FBAccountStore store;
  final FBAccountStore.FetchCallback callback;

  public FetchResponseHandler(FBAccountStore fbAccountService, FBAccountStore.FetchCallback callback) {
    this.store = fbAccountService;
    this.callback = callback;
  }

  @Override
  public Void handleResponse(HttpResponse httpResponse) {
    final String body;
    try {
      body = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
    } catch (IOException e) {
      BLog.e(FBAccountStore.TAG, "Error decoding FB account info response", e);
      callback.onFailure(e);
      return null;
    }

    final String accessToken;
    final String userId;
    try {
      // getString throws JSONException when a key is missing, so a partial body is reported as a
      // failure, never as null values.
      JSONObject json = new JSONObject(body);
      userId = json.getString("fb_user_id");
      accessToken = json.getString("fb_access_token");
    } catch (JSONException e) {
      BLog.e(FBAccountStore.TAG, "Error parsing FB account info as JSON", e);
      callback.onFailure(e);
      return null;
    }

    callback.onSuccess(accessToken, userId);
    return null;
  }
}
