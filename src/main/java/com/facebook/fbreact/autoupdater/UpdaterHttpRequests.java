package com.facebook.fbreact.autoupdater;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import javax.annotation.Nullable;

/** The two server calls of the over-the-air updater: what update there is, and its files. */
public interface UpdaterHttpRequests {
  @Nullable
  UpdateMetadata fetchMetadata(Context context);

  void download(String url, File destFile) throws IOException;
}
