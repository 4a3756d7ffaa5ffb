package X;

import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;

import javax.annotation.Nullable;

public final class StyleInfoBuilder extends GraphQLModelHelper {
  public StyleInfoBuilder(@Nullable GraphQLStoryAttachmentStyleInfo model) {
    super(model, GraphQLStoryAttachmentStyleInfo.class);
  }

  public static StyleInfoBuilder create(@Nullable GraphQLStoryAttachmentStyleInfo model) {
    return new StyleInfoBuilder(model);
  }
}
