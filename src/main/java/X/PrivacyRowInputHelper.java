package X;

import com.facebook.graphql.model.GraphQLPrivacyRowInput;

import javax.annotation.Nullable;

public final class PrivacyRowInputHelper extends GraphQLModelHelper {
  public PrivacyRowInputHelper(@Nullable GraphQLPrivacyRowInput model) {
    super(model, GraphQLPrivacyRowInput.class);
  }

  public static PrivacyRowInputHelper wrap(@Nullable GraphQLPrivacyRowInput model) {
    return new PrivacyRowInputHelper(model);
  }
}
