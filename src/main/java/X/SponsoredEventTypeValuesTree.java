package X;

import com.facebook.graphql.model.GraphQLXFBSponsoredEventTypeValues;

import javax.annotation.Nullable;

public final class SponsoredEventTypeValuesTree extends GraphQLModelHelper {
  public SponsoredEventTypeValuesTree(@Nullable GraphQLXFBSponsoredEventTypeValues model) {
    super(model, GraphQLXFBSponsoredEventTypeValues.class);
  }
}
