package support;

import com.facebook.graphql.model.GraphQLNTActionLink;

import javax.annotation.Nullable;

public final class NTActionLinkBuilder extends GraphQLModelHelper {
  public NTActionLinkBuilder(@Nullable GraphQLNTActionLink model) {
    super(model, GraphQLNTActionLink.class);
  }
}
