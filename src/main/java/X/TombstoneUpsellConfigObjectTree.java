package X;

import com.facebook.graphql.model.GraphQLXFBTombstoneUpsellConfigObject;

import javax.annotation.Nullable;

public final class TombstoneUpsellConfigObjectTree extends GraphQLModelHelper {
  public TombstoneUpsellConfigObjectTree(@Nullable GraphQLXFBTombstoneUpsellConfigObject model) {
    super(model, GraphQLXFBTombstoneUpsellConfigObject.class);
  }

  public static TombstoneUpsellConfigObjectTree fromModel(@Nullable GraphQLXFBTombstoneUpsellConfigObject model) {
    return new TombstoneUpsellConfigObjectTree(model);
  }
}
