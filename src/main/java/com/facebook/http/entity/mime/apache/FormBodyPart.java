package com.facebook.http.entity.mime.apache;

import com.facebook.http.entity.mime.apache.content.ContentBody;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One named part of a multipart/form-data entity: its headers and its body.
 */
public class FormBodyPart {

  private final String name;
  private final ContentBody body;
  private final Map<String, String> headers = new LinkedHashMap<>();

  public FormBodyPart(String name, ContentBody body) {
    if (name == null) {
      throw new IllegalArgumentException("Name may not be null");
    }
    if (body == null) {
      throw new IllegalArgumentException("Body may not be null");
    }
    this.name = name;
    this.body = body;
    StringBuilder disposition = new StringBuilder("form-data; name=\"").append(name).append('"');
    if (body.getFilename() != null) {
      disposition.append("; filename=\"").append(body.getFilename()).append('"');
    }
    headers.put("Content-Disposition", disposition.toString());
    String type = body.getMimeType();
    if (body.getCharset() != null) {
      type += "; charset=" + body.getCharset();
    }
    headers.put("Content-Type", type);
    headers.put("Content-Transfer-Encoding", body.getTransferEncoding());
  }

  public String getName() {
    return name;
  }

  public ContentBody getBody() {
    return body;
  }

  public Map<String, String> getHeaders() {
    return headers;
  }
}
