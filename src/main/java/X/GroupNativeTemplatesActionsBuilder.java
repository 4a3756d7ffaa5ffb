package X;

import com.facebook.graphql.model.GraphQLGroupNativeTemplatesActions;

import javax.annotation.Nullable;

public final class GroupNativeTemplatesActionsBuilder extends GraphQLModelHelper {
  public GroupNativeTemplatesActionsBuilder(@Nullable GraphQLGroupNativeTemplatesActions model) {
    super(model, GraphQLGroupNativeTemplatesActions.class);
  }
}
