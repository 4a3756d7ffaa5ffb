package com.lorletix.graphql.oculus.calls;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.redex.annotations.MethodMeta;

import javax.annotation.Nullable;

/**
 * Input for a Garvoria app query. Each setter stores its value under the field named in MethodMeta
 * and returns this for chaining.
 */
public final class GarvoriaAppQueryData extends GraphQlCallInput {
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"app_id"}
  )
  public GarvoriaAppQueryData setAppId(String appId) {
    set("app_id", appId);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"garvoria_versioning_id"}
  )
  public GarvoriaAppQueryData setGarvoriaVersioningId(String garvoriaVersioningId) {
    set("garvoria_versioning_id", garvoriaVersioningId);
    return this;
  }

  /**
   * params may be null, and the null is passed to set as is.
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"params"}
  )
  public GarvoriaAppQueryData setParams(@Nullable String params) {
    set("params", params);
    return this;
  }
}
