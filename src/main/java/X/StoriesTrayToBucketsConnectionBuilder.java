package X;

import com.facebook.graphql.model.GraphQLStoriesTrayToBucketsConnection;

import javax.annotation.Nullable;

public final class StoriesTrayToBucketsConnectionBuilder extends GraphQLModelHelper {
  public StoriesTrayToBucketsConnectionBuilder(@Nullable GraphQLStoriesTrayToBucketsConnection model) {
    super(model, GraphQLStoriesTrayToBucketsConnection.class);
  }
}
