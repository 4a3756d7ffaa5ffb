package shared;

import com.facebook.graphql.model.GraphQLVideoBroadcast;

import javax.annotation.Nullable;

public final class VideoBroadcastCopier extends ModelCopier {
  public VideoBroadcastCopier(@Nullable GraphQLVideoBroadcast model) {
    super(model, GraphQLVideoBroadcast.class);
  }
}
