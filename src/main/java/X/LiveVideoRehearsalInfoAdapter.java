package X;

import com.facebook.graphql.model.GraphQLLiveVideoRehearsalInfo;

import javax.annotation.Nullable;

public final class LiveVideoRehearsalInfoAdapter extends GraphQLModelHelper {
  public LiveVideoRehearsalInfoAdapter(@Nullable GraphQLLiveVideoRehearsalInfo model) {
    super(model, GraphQLLiveVideoRehearsalInfo.class);
  }
}
