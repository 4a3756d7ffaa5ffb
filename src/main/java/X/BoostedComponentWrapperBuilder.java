package X;

import com.facebook.graphql.model.GraphQLBoostedComponentWrapper;

import javax.annotation.Nullable;

public final class BoostedComponentWrapperBuilder extends GraphQLModelHelper {
  public BoostedComponentWrapperBuilder(@Nullable GraphQLBoostedComponentWrapper model) {
    super(model, GraphQLBoostedComponentWrapper.class);
  }
}
