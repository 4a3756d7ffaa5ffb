package com.facebook.common.callercontext;

public interface ImageAttribution {
  String getCallingClass();

  ContextChain getContextChain();
}
