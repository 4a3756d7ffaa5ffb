package X;

import com.facebook.graphql.model.GraphQLFBStoryColorInfo;

import javax.annotation.Nullable;

public final class FBStoryColorFlattener extends GraphQLModelHelper {
  public FBStoryColorFlattener(@Nullable GraphQLFBStoryColorInfo model) {
    super(model, GraphQLFBStoryColorInfo.class);
  }

  public static FBStoryColorFlattener fromModel(@Nullable GraphQLFBStoryColorInfo model) {
    return new FBStoryColorFlattener(model);
  }
}
