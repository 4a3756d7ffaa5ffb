package X;

import com.facebook.graphql.model.GraphQLPAYClaimedOffer;

import javax.annotation.Nullable;

public final class ClaimedOfferCopier extends GraphQLModelHelper {
  public ClaimedOfferCopier(@Nullable GraphQLPAYClaimedOffer model) {
    super(model, GraphQLPAYClaimedOffer.class);
  }
}
