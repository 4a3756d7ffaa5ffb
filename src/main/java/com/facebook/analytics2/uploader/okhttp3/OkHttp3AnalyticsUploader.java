package com.facebook.analytics2.uploader.okhttp3;

import android.content.Context;

import com.facebook.analytics2.uploader.Uploader;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Posts batches with the subclass's client and user agent; logged out, with its token. */
public abstract class OkHttp3AnalyticsUploader extends Uploader {
  private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

  protected final Context context;

  protected OkHttp3AnalyticsUploader(Context context) {
    this.context = context;
  }

  protected abstract OkHttpClient getOkHttpClient();

  protected abstract String getUserAgent();

  @Nullable
  protected abstract String getLoggedOutToken();

  @Override
  public void upload(String batchJson) throws IOException {
    Request.Builder request =
        new Request.Builder()
            .url(getUploadUrl())
            .header("User-Agent", getUserAgent())
            .post(RequestBody.create(JSON, batchJson));
    String token = getLoggedOutToken();
    if (token != null) {
      request.header("Authorization", "OAuth " + token);
    }
    try (Response response = getOkHttpClient().newCall(request.build()).execute()) {
      if (!response.isSuccessful()) {
        throw new IOException("Upload failed with HTTP " + response.code());
      }
    }
  }
}
