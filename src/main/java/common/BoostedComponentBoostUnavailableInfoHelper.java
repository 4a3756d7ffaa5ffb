package common;

import com.facebook.graphql.model.GraphQLBoostedComponentBoostUnavailableInfo;

import javax.annotation.Nullable;

public final class BoostedComponentBoostUnavailableInfoHelper extends GraphQLModelHelper {
  public BoostedComponentBoostUnavailableInfoHelper(@Nullable GraphQLBoostedComponentBoostUnavailableInfo model) {
    super(model, GraphQLBoostedComponentBoostUnavailableInfo.class);
  }

  public static BoostedComponentBoostUnavailableInfoHelper forModel(@Nullable GraphQLBoostedComponentBoostUnavailableInfo model) {
    return new BoostedComponentBoostUnavailableInfoHelper(model);
  }
}
