package X;

import com.facebook.graphql.model.GraphQLGroupsPendingPostMetadata;

import javax.annotation.Nullable;

public final class PendingPostMetadataBuilder extends GraphQLModelHelper {
  public PendingPostMetadataBuilder(@Nullable GraphQLGroupsPendingPostMetadata model) {
    super(model, GraphQLGroupsPendingPostMetadata.class);
  }

  public static PendingPostMetadataBuilder of(@Nullable GraphQLGroupsPendingPostMetadata model) {
    return new PendingPostMetadataBuilder(model);
  }
}
