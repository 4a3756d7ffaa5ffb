package X;

import com.facebook.graphql.model.GraphQLXCXPContentDestinationMetadataResponse;

import javax.annotation.Nullable;

public final class ContentDestinationMetadataResponseBuilder extends GraphQLModelHelper {
  public ContentDestinationMetadataResponseBuilder(@Nullable GraphQLXCXPContentDestinationMetadataResponse model) {
    super(model, GraphQLXCXPContentDestinationMetadataResponse.class);
  }
}
