package support;

import com.facebook.graphql.model.GraphQLConsiderationAggregatedScoreInfo;

import javax.annotation.Nullable;

public final class ConsiderationScoreContext extends GraphQLModelHelper {
  public ConsiderationScoreContext(@Nullable GraphQLConsiderationAggregatedScoreInfo model) {
    super(model, GraphQLConsiderationAggregatedScoreInfo.class);
  }

  public static ConsiderationScoreContext fromModel(@Nullable GraphQLConsiderationAggregatedScoreInfo model) {
    return new ConsiderationScoreContext(model);
  }
}
