package X;

import com.facebook.graphql.model.GraphQLLiveVideoAutoSqueezeBackStatuses;

import javax.annotation.Nullable;

public final class LiveVideoAutoSqueezeBackStatusesAdapter extends GraphQLModelHelper {
  public LiveVideoAutoSqueezeBackStatusesAdapter(@Nullable GraphQLLiveVideoAutoSqueezeBackStatuses model) {
    super(model, GraphQLLiveVideoAutoSqueezeBackStatuses.class);
  }
}
