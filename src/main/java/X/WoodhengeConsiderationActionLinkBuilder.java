package X;

import com.facebook.graphql.model.GraphQLWoodhengeConsiderationActionLink;

import javax.annotation.Nullable;

public final class WoodhengeConsiderationActionLinkBuilder extends GraphQLModelHelper {
  public WoodhengeConsiderationActionLinkBuilder(@Nullable GraphQLWoodhengeConsiderationActionLink model) {
    super(model, GraphQLWoodhengeConsiderationActionLink.class);
  }
}
