package com.facebook.http.entity.mime.apache.content;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import javax.annotation.Nullable;

/**
 * A text field of a multipart entity, encoded in the given charset (US-ASCII when none is given).
 */
public class StringBody extends AbstractContentBody {

  private final byte[] content;
  private final Charset charset;

  public StringBody(String text, @Nullable Charset charset) throws UnsupportedEncodingException {
    super("text/plain");
    if (text == null) {
      throw new IllegalArgumentException("Text may not be null");
    }
    this.charset = charset == null ? Charset.forName("US-ASCII") : charset;
    this.content = text.getBytes(this.charset.name());
  }

  @Override
  @Nullable
  public String getFilename() {
    return null;
  }

  @Override
  public String getCharset() {
    return charset.name();
  }

  @Override
  public String getTransferEncoding() {
    return "8bit";
  }

  @Override
  public long getContentLength() {
    return content.length;
  }

  @Override
  public void writeTo(OutputStream out) throws IOException {
    out.write(content);
  }
}
