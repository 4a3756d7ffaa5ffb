package X;

import com.facebook.graphql.model.GraphQLThrowbackYearMarkerFeedUnit;

import javax.annotation.Nullable;

public final class ThrowbackYearMarkerFeedUnitCopy extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails tree;

  public ThrowbackYearMarkerFeedUnitCopy(@Nullable GraphQLThrowbackYearMarkerFeedUnit model) {
    super(model, GraphQLThrowbackYearMarkerFeedUnit.class);
  }
}
