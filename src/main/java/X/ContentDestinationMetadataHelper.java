package X;

import com.facebook.graphql.model.GraphQLXCXPContentDestinationMetadata;

import javax.annotation.Nullable;

public final class ContentDestinationMetadataHelper extends GraphQLModelHelper {
  public ContentDestinationMetadataHelper(@Nullable GraphQLXCXPContentDestinationMetadata model) {
    super(model, GraphQLXCXPContentDestinationMetadata.class);
  }

  public static ContentDestinationMetadataHelper fromModel(@Nullable GraphQLXCXPContentDestinationMetadata model) {
    return new ContentDestinationMetadataHelper(model);
  }
}
