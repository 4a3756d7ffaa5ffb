package X;

import com.facebook.graphql.model.GraphQLPageAdminEventActionLink;

import javax.annotation.Nullable;

public final class PageAdminEventActionLinkCopier extends GraphQLModelHelper {
  public PageAdminEventActionLinkCopier(@Nullable GraphQLPageAdminEventActionLink model) {
    super(model, GraphQLPageAdminEventActionLink.class);
  }
}
