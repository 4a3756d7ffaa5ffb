package X;

import com.facebook.graphql.model.GraphQLThrowbackSectionHeaderFeedUnit;

import javax.annotation.Nullable;

public final class ThrowbackSectionHeaderFeedUnitCopy extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails tree;

  public ThrowbackSectionHeaderFeedUnitCopy(@Nullable GraphQLThrowbackSectionHeaderFeedUnit model) {
    super(model, GraphQLThrowbackSectionHeaderFeedUnit.class);
  }
}
