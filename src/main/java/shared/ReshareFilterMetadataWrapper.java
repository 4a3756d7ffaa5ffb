package shared;

import com.facebook.graphql.model.GraphQLReshareFilterMetadata;

import javax.annotation.Nullable;

public final class ReshareFilterMetadataWrapper extends GraphQLModelHelper {
  public ReshareFilterMetadataWrapper(@Nullable GraphQLReshareFilterMetadata model) {
    super(model, GraphQLReshareFilterMetadata.class);
  }
}
