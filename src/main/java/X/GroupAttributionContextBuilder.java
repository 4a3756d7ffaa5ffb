package X;

import com.facebook.graphql.model.GraphQLGroupAttributionContext;

import javax.annotation.Nullable;

public final class GroupAttributionContextBuilder extends GraphQLModelHelper {
  public GroupAttributionContextBuilder(@Nullable GraphQLGroupAttributionContext model) {
    super(model, GraphQLGroupAttributionContext.class);
  }
}
