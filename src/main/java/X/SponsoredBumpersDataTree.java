package X;

import com.facebook.graphql.model.GraphQLXFBSponsoredBumpersData;

import javax.annotation.Nullable;

public final class SponsoredBumpersDataTree extends GraphQLModelHelper {
  public SponsoredBumpersDataTree(@Nullable GraphQLXFBSponsoredBumpersData model) {
    super(model, GraphQLXFBSponsoredBumpersData.class);
  }
}
