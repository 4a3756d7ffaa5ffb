package X;

import com.facebook.graphql.model.GraphQLIdentityBadge;

import javax.annotation.Nullable;

public final class IdentityBadgeBuilder extends GraphQLModelHelper {
  public IdentityBadgeBuilder(@Nullable GraphQLIdentityBadge model) {
    super(model, GraphQLIdentityBadge.class);
  }
}
