package support;

import com.facebook.graphql.model.GraphQLComposerLinkShareActionLink;

import javax.annotation.Nullable;

public final class ComposerLinkShareActionLinkBuilder extends GraphQLModelHelper {
  public ComposerLinkShareActionLinkBuilder(@Nullable GraphQLComposerLinkShareActionLink model) {
    super(model, GraphQLComposerLinkShareActionLink.class);
  }
}
