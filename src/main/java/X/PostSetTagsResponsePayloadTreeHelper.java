package X;

import com.facebook.graphql.model.GraphQLGroupPostSetTagsResponsePayload;

import javax.annotation.Nullable;

public final class PostSetTagsResponsePayloadTreeHelper extends GraphQLModelHelper {
  public PostSetTagsResponsePayloadTreeHelper(@Nullable GraphQLGroupPostSetTagsResponsePayload model) {
    super(model, GraphQLGroupPostSetTagsResponsePayload.class);
  }
}
