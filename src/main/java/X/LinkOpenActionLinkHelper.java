package X;

import com.facebook.graphql.model.GraphQLLinkOpenActionLink;

import javax.annotation.Nullable;

public final class LinkOpenActionLinkHelper extends GraphQLModelHelper {
  public LinkOpenActionLinkHelper(@Nullable GraphQLLinkOpenActionLink model) {
    super(model, GraphQLLinkOpenActionLink.class);
  }

  public static LinkOpenActionLinkHelper forModel(@Nullable GraphQLLinkOpenActionLink model) {
    return new LinkOpenActionLinkHelper(model);
  }
}
