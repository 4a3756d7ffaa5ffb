package com.lorletix.twilight.fitnesstracker;

import com.facebook.debug.log.BLog;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Completes requestGraph's future from OkHttp. Every path sets a value or an exception, so a
 * waiting get() always returns or throws.
 */
class TwilightFitnessDataDownloadWorker$1 implements Callback {
  final TwilightFitnessDataDownloadWorker worker;
  final SettableFuture futureResult;

  TwilightFitnessDataDownloadWorker$1(
      TwilightFitnessDataDownloadWorker worker,
      SettableFuture futureResult
  ) {
    this.worker = worker;
    this.futureResult = futureResult;
  }

  @Override
  public final void onFailure(Call call, IOException e) {
    // A transport failure fails the future and surfaces in the worker as ExecutionException.
    BLog.b(TwilightFitnessDataDownloadWorker.logTag, e, "GraphAPI request failed");
    futureResult.setException(e);
  }

  @Override
  public final void onResponse(Call call, Response response) {
    try {
      // The status code is not looked at. Any body that parses as a JSON object completes the
      // future, and one that doesn't parse fails it.
      JSONObject json = new JSONObject(response.body().string());
      futureResult.set(json);
    } catch (IOException e) {
      BLog.b(
        TwilightFitnessDataDownloadWorker.logTag,
        e,
        "Error parsing response as string");
      futureResult.setException(e);
    } catch (JSONException e) {
      BLog.b(TwilightFitnessDataDownloadWorker.logTag, e, "Error parsing response as JSON");
      futureResult.setException(e);
    }
  }
}
