package X;

import com.facebook.graphql.model.GraphQLLivePageAdminActionLink;

import javax.annotation.Nullable;

public final class LivePageAdminActionLinkAdapter extends GraphQLModelHelper {
  public LivePageAdminActionLinkAdapter(@Nullable GraphQLLivePageAdminActionLink model) {
    super(model, GraphQLLivePageAdminActionLink.class);
  }
}
