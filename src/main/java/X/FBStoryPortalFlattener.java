package X;

import com.facebook.graphql.model.GraphQLFBStoryPortalInfo;

import javax.annotation.Nullable;

public final class FBStoryPortalFlattener extends GraphQLModelHelper {
  public FBStoryPortalFlattener(@Nullable GraphQLFBStoryPortalInfo model) {
    super(model, GraphQLFBStoryPortalInfo.class);
  }

  public static FBStoryPortalFlattener fromModel(@Nullable GraphQLFBStoryPortalInfo model) {
    return new FBStoryPortalFlattener(model);
  }
}
