package com.facebook.fbuploader;

import javax.annotation.Nullable;

/**
 * Uploads content to the server
 *
 */
public interface FbUploader {
  /**
   * Starts an upload of the given content
   * @param content Raw data to upload.
   * @param config Upload parameters such as the target namespace.
   * @param listener Callback for the upload.
   * @throws UploadFailureException if the upload is unable to start.
   */
  FbUploadJobHandle upload(Content content, Config config, @Nullable Listener listener)
      throws UploadFailureException;

  /**
   * Get the upload result
   */
  UploadResult getResult(FbUploadJobHandle jobHandle);

  /**
   * Returned by upload and passed back to getResult to identify the job. It declares no members of
   * its own.
   */
  interface FbUploadJobHandle {
  }
}
