/*
 * Fluent input for a login-approval mutation. Each setter writes its string under a fixed key
 * through the inherited set and returns this for chaining. No parameter here is marked Nullable.
 */
package com.facebook.graphql.calls;

import com.facebook.redex.annotations.MethodMeta;

public final class UserLoginApprovalData extends GraphQlMutationCallInput {
  @MethodMeta(constantTypes = "S", constantValues = "datr")
  public final UserLoginApprovalData setDatr(String datr) {
    set("datr", datr);
    return this;
  }

  @MethodMeta(constantTypes = "S", constantValues = "device")
  public final UserLoginApprovalData setDevice(String device) {
    set("device", device);
    return this;
  }

  @MethodMeta(constantTypes = "S", constantValues = "ip")
  public final UserLoginApprovalData setIp(String ip) {
    set("ip", ip);
    return this;
  }

  /**
   * Only this setter puts an annotation on its parameter, UserLoginApprovalResponseType, which
   * ties the string to that type's declared values.
   */
  @MethodMeta(constantTypes = "S", constantValues = "response_type")
  public final UserLoginApprovalData setResponseType(@UserLoginApprovalResponseType String responseType) {
    set("response_type", responseType);
    return this;
  }
}
