package X;

import com.facebook.graphql.model.GraphQLGroupReportPostActionLink;

import javax.annotation.Nullable;

public final class ReportPostActionLinkTreeHelper extends GraphQLModelHelper {
  public ReportPostActionLinkTreeHelper(@Nullable GraphQLGroupReportPostActionLink model) {
    super(model, GraphQLGroupReportPostActionLink.class);
  }
}
