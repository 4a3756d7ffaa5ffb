package com.facebook.http.entity.mime.apache.content;

import java.io.IOException;
import java.io.OutputStream;

import javax.annotation.Nullable;

/**
 * The body of one part of a multipart entity.
 */
public interface ContentBody {

  /** The file name given in the part's Content-Disposition, or null for a plain field. */
  @Nullable
  String getFilename();

  String getMimeType();

  @Nullable
  String getCharset();

  String getTransferEncoding();

  /** The body's length in bytes, or -1 when it is not known before writing. */
  long getContentLength();

  void writeTo(OutputStream out) throws IOException;
}
