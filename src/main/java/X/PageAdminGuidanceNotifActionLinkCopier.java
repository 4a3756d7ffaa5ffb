package X;

import com.facebook.graphql.model.GraphQLPageAdminGuidanceNotifActionLink;

import javax.annotation.Nullable;

public final class PageAdminGuidanceNotifActionLinkCopier extends GraphQLModelHelper {
  public PageAdminGuidanceNotifActionLinkCopier(@Nullable GraphQLPageAdminGuidanceNotifActionLink model) {
    super(model, GraphQLPageAdminGuidanceNotifActionLink.class);
  }
}
