package com.facebook.fbuploader;

/** Receives the uploader's named events. */
public interface FbUploaderLogger extends EventLogger {}
