/*
 * Chainable GraphQL input holding an access token and an account type string;
 * FxcalNativeAuthStoreData nests it as its native_auth field.
 */
package com.lorletix.graphql.oculus.calls;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.redex.annotations.MethodMeta;

public final class FXNativeAuth extends GraphQlCallInput {
  /**
   * The token is passed as a nested SensitiveString input, not as a raw string.
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"access_token"}
  )
  public FXNativeAuth setAccessToken(SensitiveString accessToken) {
    set("access_token", accessToken);
    return this;
  }

  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"account_type"}
  )
  public FXNativeAuth setAccountType(@MAEntAccountType String accountType) {
    set("account_type", accountType);
    return this;
  }
}
