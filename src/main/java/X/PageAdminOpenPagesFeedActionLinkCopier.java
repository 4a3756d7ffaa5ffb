package X;

import com.facebook.graphql.model.GraphQLPageAdminOpenPagesFeedActionLink;

import javax.annotation.Nullable;

public final class PageAdminOpenPagesFeedActionLinkCopier extends GraphQLModelHelper {
  public PageAdminOpenPagesFeedActionLinkCopier(@Nullable GraphQLPageAdminOpenPagesFeedActionLink model) {
    super(model, GraphQLPageAdminOpenPagesFeedActionLink.class);
  }
}
