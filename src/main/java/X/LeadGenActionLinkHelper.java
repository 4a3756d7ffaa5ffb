package X;

import com.facebook.graphql.model.GraphQLLeadGenActionLink;

import javax.annotation.Nullable;

public final class LeadGenActionLinkHelper extends GraphQLModelHelper {
  public LeadGenActionLinkHelper(@Nullable GraphQLLeadGenActionLink model) {
    super(model, GraphQLLeadGenActionLink.class);
  }
}
