package com.facebook.common.callercontext;

import javax.annotation.Nullable;

public class CallerContext implements ImageAttribution {
  public static final CallerContext DEFAULT = new CallerContext("unknown", null, null, null, null);
  public static final CallerContext a = DEFAULT;
  public static final CallerContext c = DEFAULT;

  public final String b;
  public final String d;
  public final String callingClassName;
  @Nullable public final ContextChain e;
  @Nullable private final String analyticsTag;
  @Nullable private final String featureTag;
  @Nullable private final String moduleAnalyticsTag;

  public CallerContext(
      String callingClass,
      @Nullable String analyticsTag,
      @Nullable String featureTag,
      @Nullable String moduleAnalyticsTag,
      @Nullable ContextChain contextChain) {
    this.b = callingClass;
    this.d = callingClass;
    this.callingClassName = callingClass;
    this.analyticsTag = analyticsTag;
    this.featureTag = featureTag;
    this.moduleAnalyticsTag = moduleAnalyticsTag;
    this.e = contextChain;
  }

  public static CallerContext a(String callingClass) {
    return new CallerContext(callingClass, null, null, null, null);
  }

  public static CallerContext b(String callingClass) {
    return a(callingClass);
  }

  public static CallerContext a(CallerContext base, @Nullable ContextChain contextChain) {
    return new CallerContext(base.d, base.analyticsTag, base.featureTag, base.moduleAnalyticsTag, contextChain);
  }

  public static CallerContext b(Class<?> cls, String featureTag) {
    return new CallerContext(cls.getSimpleName(), null, featureTag, null, null);
  }

  public static CallerContext fromClass(Class<?> cls) {
    return a(cls.getSimpleName());
  }

  public static CallerContext forClass(Class<?> cls) {
    return fromClass(cls);
  }

  public static CallerContext fromClassAndTag(Class<?> cls, String analyticsTag) {
    return new CallerContext(cls.getSimpleName(), analyticsTag, null, null, null);
  }

  @Override
  public String a() {
    return d;
  }

  @Nullable
  public String b() {
    return featureTag;
  }

  @Nullable
  public String c() {
    return analyticsTag;
  }

  @Nullable
  public String d() {
    return moduleAnalyticsTag;
  }

  @Override
  @Nullable
  public ContextChain e() {
    return e;
  }

  @Nullable
  public ContextChain getContextChain() {
    return e;
  }

  @Override
  public String toString() {
    return "CallerContext{" + d + ", " + analyticsTag + ", " + featureTag + ", " + e + "}";
  }
}
