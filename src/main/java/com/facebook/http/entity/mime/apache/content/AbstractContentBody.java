package com.facebook.http.entity.mime.apache.content;

public abstract class AbstractContentBody implements ContentBody {

  private final String mimeType;

  public AbstractContentBody(String mimeType) {
    this.mimeType = mimeType;
  }

  @Override
  public String getMimeType() {
    return mimeType;
  }
}
