package X;

import com.facebook.graphql.model.GraphQLGroupReportRoleActionLink;

import javax.annotation.Nullable;

public final class ReportRoleActionLinkTreeHelper extends GraphQLModelHelper {
  public ReportRoleActionLinkTreeHelper(@Nullable GraphQLGroupReportRoleActionLink model) {
    super(model, GraphQLGroupReportRoleActionLink.class);
  }
}
