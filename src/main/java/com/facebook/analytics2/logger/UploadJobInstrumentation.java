package com.facebook.analytics2.logger;

/** Told of upload job runs. */
public interface UploadJobInstrumentation {
}
