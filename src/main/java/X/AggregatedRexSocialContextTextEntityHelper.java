package X;

import com.facebook.graphql.model.GraphQLAggregatedRexSocialContextTextEntity;

import javax.annotation.Nullable;

public final class AggregatedRexSocialContextTextEntityHelper extends GraphQLModelHelper {
  public AggregatedRexSocialContextTextEntityHelper(@Nullable GraphQLAggregatedRexSocialContextTextEntity model) {
    super(model, GraphQLAggregatedRexSocialContextTextEntity.class);
  }
}
