package X;

import com.facebook.graphql.model.GraphQLXFBDiscussionsFeedbackMetadata;

import javax.annotation.Nullable;

public final class DiscussionsFeedbackMetadataBuilder extends GraphQLModelHelper {
  public DiscussionsFeedbackMetadataBuilder(@Nullable GraphQLXFBDiscussionsFeedbackMetadata model) {
    super(model, GraphQLXFBDiscussionsFeedbackMetadata.class);
  }
}
