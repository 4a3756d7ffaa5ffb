package support;

import com.facebook.graphql.model.GraphQLPhotosphereMetadata;

import javax.annotation.Nullable;

public final class PhotosphereMetadataCopier extends GraphQLModelHelper {
  public PhotosphereMetadataCopier(@Nullable GraphQLPhotosphereMetadata model) {
    super(model, GraphQLPhotosphereMetadata.class);
  }

  public static PhotosphereMetadataCopier of(@Nullable GraphQLPhotosphereMetadata model) {
    return new PhotosphereMetadataCopier(model);
  }
}
