package X;

import com.facebook.graphql.model.GraphQLGroupsGYSJStoryContextContainer;

import javax.annotation.Nullable;

public final class GYSJStoryContextContainerBuilder extends GraphQLModelHelper {
  public GYSJStoryContextContainerBuilder(@Nullable GraphQLGroupsGYSJStoryContextContainer model) {
    super(model, GraphQLGroupsGYSJStoryContextContainer.class);
  }
}
