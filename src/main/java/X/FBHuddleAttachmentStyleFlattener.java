package X;

import com.facebook.graphql.model.GraphQLFBHuddleAttachmentStyleInfo;

import javax.annotation.Nullable;

public final class FBHuddleAttachmentStyleFlattener extends GraphQLModelHelper {
  public FBHuddleAttachmentStyleFlattener(@Nullable GraphQLFBHuddleAttachmentStyleInfo model) {
    super(model, GraphQLFBHuddleAttachmentStyleInfo.class);
  }
}
