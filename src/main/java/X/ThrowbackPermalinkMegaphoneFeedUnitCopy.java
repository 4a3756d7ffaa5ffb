package X;

import com.facebook.graphql.model.GraphQLThrowbackPermalinkMegaphoneFeedUnit;

import javax.annotation.Nullable;

public final class ThrowbackPermalinkMegaphoneFeedUnitCopy extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails tree;

  public ThrowbackPermalinkMegaphoneFeedUnitCopy(@Nullable GraphQLThrowbackPermalinkMegaphoneFeedUnit model) {
    super(model, GraphQLThrowbackPermalinkMegaphoneFeedUnit.class);
  }
}
