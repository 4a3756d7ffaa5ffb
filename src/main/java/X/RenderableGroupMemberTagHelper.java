package X;

import com.facebook.graphql.model.GraphQLRenderableGroupMemberTag;

import javax.annotation.Nullable;

public final class RenderableGroupMemberTagHelper extends GraphQLModelHelper {
  public RenderableGroupMemberTagHelper(@Nullable GraphQLRenderableGroupMemberTag model) {
    super(model, GraphQLRenderableGroupMemberTag.class);
  }

  public static RenderableGroupMemberTagHelper from(@Nullable GraphQLRenderableGroupMemberTag model) {
    return new RenderableGroupMemberTagHelper(model);
  }
}
