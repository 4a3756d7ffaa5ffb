package X;

import com.facebook.graphql.model.GraphQLCommunityReportableModerationInfo;

import javax.annotation.Nullable;

public final class CommunityReportableModerationInfoHelper extends GraphQLModelHelper {
  public CommunityReportableModerationInfoHelper(@Nullable GraphQLCommunityReportableModerationInfo model) {
    super(model, GraphQLCommunityReportableModerationInfo.class);
  }
}
