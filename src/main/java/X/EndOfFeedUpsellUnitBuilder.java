package X;

import com.facebook.graphql.model.GraphQLEndOfFeedUpsellCustomNTFeedUnit;

import javax.annotation.Nullable;

public final class EndOfFeedUpsellUnitBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails customUnit;

  public EndOfFeedUpsellUnitBuilder(@Nullable GraphQLEndOfFeedUpsellCustomNTFeedUnit model) {
    super(model, GraphQLEndOfFeedUpsellCustomNTFeedUnit.class);
  }
}
