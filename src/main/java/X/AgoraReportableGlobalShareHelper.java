package X;

import com.facebook.graphql.model.GraphQLAgoraReportableGlobalShare;

import javax.annotation.Nullable;

public final class AgoraReportableGlobalShareHelper extends GraphQLModelHelper {
  public AgoraReportableGlobalShareHelper(@Nullable GraphQLAgoraReportableGlobalShare model) {
    super(model, GraphQLAgoraReportableGlobalShare.class);
  }
}
