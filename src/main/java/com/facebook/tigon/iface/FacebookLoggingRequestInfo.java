package com.facebook.tigon.iface;

public class FacebookLoggingRequestInfo {
  public final String requestName;
  public final String analyticsTag;
  public final String callerContext;

  public FacebookLoggingRequestInfo(String requestName, String analyticsTag, String callerContext) {
    this.requestName = requestName;
    this.analyticsTag = analyticsTag;
    this.callerContext = callerContext;
  }
}
