package X;

import com.facebook.graphql.model.GraphQLOnFeedMessageExtensibleAttachment;

import javax.annotation.Nullable;

public final class GraphQLOnFeedMessageExtensibleAttachmentHelper extends GraphQLModelHelper {
  public GraphQLOnFeedMessageExtensibleAttachmentHelper(@Nullable GraphQLOnFeedMessageExtensibleAttachment model) {
    super(model, GraphQLOnFeedMessageExtensibleAttachment.class);
  }

  public static GraphQLOnFeedMessageExtensibleAttachmentHelper fromModel(@Nullable GraphQLOnFeedMessageExtensibleAttachment model) {
    return new GraphQLOnFeedMessageExtensibleAttachmentHelper(model);
  }
}
