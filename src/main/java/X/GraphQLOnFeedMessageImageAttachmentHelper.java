package X;

import com.facebook.graphql.model.GraphQLOnFeedMessageImageAttachment;

import javax.annotation.Nullable;

public final class GraphQLOnFeedMessageImageAttachmentHelper extends GraphQLModelHelper {
  public GraphQLOnFeedMessageImageAttachmentHelper(@Nullable GraphQLOnFeedMessageImageAttachment model) {
    super(model, GraphQLOnFeedMessageImageAttachment.class);
  }
}
