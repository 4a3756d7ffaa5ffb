package com.facebook.common.callercontext;

import javax.annotation.Nullable;

public class CallerContext implements ImageAttribution {
  public static final CallerContext DEFAULT = new CallerContext("unknown", null, null, null, null);

  public final String callingClass;
  public final String callingClassName;
  @Nullable public final ContextChain contextChain;
  @Nullable private final String analyticsTag;
  @Nullable private final String featureTag;
  @Nullable private final String moduleAnalyticsTag;

  public CallerContext(
      String callingClass,
      @Nullable String analyticsTag,
      @Nullable String featureTag,
      @Nullable String moduleAnalyticsTag,
      @Nullable ContextChain contextChain) {
    this.callingClass = callingClass;
    this.callingClassName = callingClass;
    this.analyticsTag = analyticsTag;
    this.featureTag = featureTag;
    this.moduleAnalyticsTag = moduleAnalyticsTag;
    this.contextChain = contextChain;
  }

  public static CallerContext create(String callingClass) {
    return new CallerContext(callingClass, null, null, null, null);
  }

  public static CallerContext withContextChain(CallerContext base, @Nullable ContextChain contextChain) {
    return new CallerContext(base.callingClass, base.analyticsTag, base.featureTag, base.moduleAnalyticsTag, contextChain);
  }

  public static CallerContext fromClassAndFeatureTag(Class<?> cls, String featureTag) {
    return new CallerContext(cls.getSimpleName(), null, featureTag, null, null);
  }

  public static CallerContext fromClass(Class<?> cls) {
    return create(cls.getSimpleName());
  }

  public static CallerContext forClass(Class<?> cls) {
    return fromClass(cls);
  }

  public static CallerContext fromClassAndTag(Class<?> cls, String analyticsTag) {
    return new CallerContext(cls.getSimpleName(), analyticsTag, null, null, null);
  }

  @Override
  public String getCallingClass() {
    return callingClass;
  }

  @Nullable
  public String getFeatureTag() {
    return featureTag;
  }

  @Nullable
  public String getAnalyticsTag() {
    return analyticsTag;
  }

  @Nullable
  public String getModuleAnalyticsTag() {
    return moduleAnalyticsTag;
  }

  @Override
  @Nullable
  public ContextChain getContextChain() {
    return contextChain;
  }

  @Override
  public String toString() {
    return "CallerContext{" + callingClass + ", " + analyticsTag + ", " + featureTag + ", " + contextChain + "}";
  }
}
