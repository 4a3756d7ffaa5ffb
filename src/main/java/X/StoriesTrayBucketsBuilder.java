package X;

import com.facebook.graphql.model.GraphQLStoriesTrayToBucketsEdge;

import javax.annotation.Nullable;

public final class StoriesTrayBucketsBuilder extends GraphQLModelHelper {
  public StoriesTrayBucketsBuilder(@Nullable GraphQLStoriesTrayToBucketsEdge model) {
    super(model, GraphQLStoriesTrayToBucketsEdge.class);
  }
}
