package X;

import com.facebook.graphql.model.GraphQLGroupNativeTemplatesScreenURIs;

import javax.annotation.Nullable;

public final class GroupNativeTemplatesScreenURIsBuilder extends GraphQLModelHelper {
  public GroupNativeTemplatesScreenURIsBuilder(@Nullable GraphQLGroupNativeTemplatesScreenURIs model) {
    super(model, GraphQLGroupNativeTemplatesScreenURIs.class);
  }
}
