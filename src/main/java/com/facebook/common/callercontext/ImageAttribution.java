package com.facebook.common.callercontext;

public interface ImageAttribution {
  String a();

  ContextChain e();
}
