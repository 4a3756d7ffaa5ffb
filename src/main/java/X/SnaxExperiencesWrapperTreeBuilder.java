package X;

import com.facebook.graphql.model.GraphQLSnaxExperiencesWrapper;

import javax.annotation.Nullable;

public final class SnaxExperiencesWrapperTreeBuilder extends GraphQLModelHelper {
  public SnaxExperiencesWrapperTreeBuilder(@Nullable GraphQLSnaxExperiencesWrapper model) {
    super(model, GraphQLSnaxExperiencesWrapper.class);
  }
}
