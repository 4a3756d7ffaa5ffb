package X;

import com.facebook.graphql.model.GraphQLLiveVirtualEventInfo;

import javax.annotation.Nullable;

public final class LiveVirtualEventInfoDraft extends GraphQLModelHelper {
  public LiveVirtualEventInfoDraft(@Nullable GraphQLLiveVirtualEventInfo model) {
    super(model, GraphQLLiveVirtualEventInfo.class);
  }
}
