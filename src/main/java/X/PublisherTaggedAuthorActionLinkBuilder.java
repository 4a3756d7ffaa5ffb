package X;

import com.facebook.graphql.model.GraphQLPublisherTaggedAuthorActionLink;

import javax.annotation.Nullable;

public final class PublisherTaggedAuthorActionLinkBuilder extends GraphQLModelHelper {
  public PublisherTaggedAuthorActionLinkBuilder(@Nullable GraphQLPublisherTaggedAuthorActionLink model) {
    super(model, GraphQLPublisherTaggedAuthorActionLink.class);
  }
}
