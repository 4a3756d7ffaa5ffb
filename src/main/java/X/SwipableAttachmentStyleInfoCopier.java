package X;

import com.facebook.graphql.model.GraphQLSwipableAttachmentStyleInfo;

import javax.annotation.Nullable;

public final class SwipableAttachmentStyleInfoCopier extends GraphQLModelHelper {
  public SwipableAttachmentStyleInfoCopier(@Nullable GraphQLSwipableAttachmentStyleInfo model) {
    super(model, GraphQLSwipableAttachmentStyleInfo.class);
  }
}
