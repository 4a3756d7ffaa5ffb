package com.facebook.http.entity.mime.apache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.entity.AbstractHttpEntity;

/**
 * A multipart/form-data request body made of the parts added to it, in order.
 */
public class MultipartEntity extends AbstractHttpEntity {

  private static final char[] BOUNDARY_CHARS =
      "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

  private final List<FormBodyPart> parts = new ArrayList<>();
  private final String boundary;

  public MultipartEntity() {
    SecureRandom random = new SecureRandom();
    StringBuilder builder = new StringBuilder();
    for (int i = 30 + random.nextInt(11); i > 0; i--) {
      builder.append(BOUNDARY_CHARS[random.nextInt(BOUNDARY_CHARS.length)]);
    }
    boundary = builder.toString();
    setContentType("multipart/form-data; boundary=" + boundary);
  }

  /** Adds a part. */
  public void addPart(FormBodyPart part) {
    parts.add(part);
  }

  public String getBoundary() {
    return boundary;
  }

  @Override
  public boolean isRepeatable() {
    return getContentLength() >= 0;
  }

  @Override
  public boolean isStreaming() {
    return !isRepeatable();
  }

  @Override
  public long getContentLength() {
    for (FormBodyPart part : parts) {
      if (part.getBody().getContentLength() < 0) {
        return -1;
      }
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      writeTo(out);
    } catch (IOException e) {
      return -1;
    }
    return out.size();
  }

  @Override
  public InputStream getContent() throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    writeTo(out);
    return new ByteArrayInputStream(out.toByteArray());
  }

  @Override
  public void writeTo(OutputStream out) throws IOException {
    for (FormBodyPart part : parts) {
      write(out, "--" + boundary + "\r\n");
      for (Map.Entry<String, String> header : part.getHeaders().entrySet()) {
        write(out, header.getKey() + ": " + header.getValue() + "\r\n");
      }
      write(out, "\r\n");
      part.getBody().writeTo(out);
      write(out, "\r\n");
    }
    write(out, "--" + boundary + "--\r\n");
    out.flush();
  }

  private static void write(OutputStream out, String text) throws IOException {
    out.write(text.getBytes(StandardCharsets.UTF_8));
  }
}
