package X;

import com.facebook.graphql.model.GraphQLAggregatedEntitiesAtRange;

import javax.annotation.Nullable;

public final class AggregatedEntitiesAtRangeHelper extends GraphQLModelHelper {
  public AggregatedEntitiesAtRangeHelper(@Nullable GraphQLAggregatedEntitiesAtRange model) {
    super(model, GraphQLAggregatedEntitiesAtRange.class);
  }

  public static AggregatedEntitiesAtRangeHelper wrap(@Nullable GraphQLAggregatedEntitiesAtRange model) {
    return new AggregatedEntitiesAtRangeHelper(model);
  }
}
