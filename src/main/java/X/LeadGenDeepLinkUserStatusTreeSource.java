package X;

import com.facebook.graphql.model.GraphQLLeadGenDeepLinkUserStatus;

import javax.annotation.Nullable;

public final class LeadGenDeepLinkUserStatusTreeSource extends GraphQLModelHelper {
  public LeadGenDeepLinkUserStatusTreeSource(@Nullable GraphQLLeadGenDeepLinkUserStatus model) {
    super(model, GraphQLLeadGenDeepLinkUserStatus.class);
  }

  public static LeadGenDeepLinkUserStatusTreeSource fromModel(@Nullable GraphQLLeadGenDeepLinkUserStatus model) {
    return new LeadGenDeepLinkUserStatusTreeSource(model);
  }
}
