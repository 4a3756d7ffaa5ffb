package X;

import com.facebook.graphql.model.GraphQLLiveAboutShare;

import javax.annotation.Nullable;

public final class LiveAboutShareAdapter extends GraphQLModelHelper {
  public LiveAboutShareAdapter(@Nullable GraphQLLiveAboutShare model) {
    super(model, GraphQLLiveAboutShare.class);
  }
}
