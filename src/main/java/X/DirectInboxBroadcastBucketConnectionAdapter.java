package X;

import com.facebook.graphql.model.GraphQLDirectInboxBroadcastBucketConnection;

import javax.annotation.Nullable;

public final class DirectInboxBroadcastBucketConnectionAdapter extends GraphQLModelHelper {
  public DirectInboxBroadcastBucketConnectionAdapter(@Nullable GraphQLDirectInboxBroadcastBucketConnection model) {
    super(model, GraphQLDirectInboxBroadcastBucketConnection.class);
  }
}
