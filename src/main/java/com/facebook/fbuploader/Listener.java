package com.facebook.fbuploader;

/** Callbacks for one upload. */
public interface Listener {
  void onStart();

  void onProgress(float progress);

  void onFailure(UploadFailureException error);

  void onCancel();

  void onCompletion(UploadResult result);
}
