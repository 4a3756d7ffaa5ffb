package X;

import com.facebook.graphql.model.GraphQLSwipableAttachmentStyleInfoSwipableAttachmentsConnection;

import javax.annotation.Nullable;

public final class SwipableAttachmentStyleInfoSwipableAttachmentsConnectionCopier extends GraphQLModelHelper {
  public SwipableAttachmentStyleInfoSwipableAttachmentsConnectionCopier(@Nullable GraphQLSwipableAttachmentStyleInfoSwipableAttachmentsConnection model) {
    super(model, GraphQLSwipableAttachmentStyleInfoSwipableAttachmentsConnection.class);
  }
}
