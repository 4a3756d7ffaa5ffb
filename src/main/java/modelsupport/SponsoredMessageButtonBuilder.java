package modelsupport;

import com.facebook.graphql.model.GraphQLSponsoredMessageButton;

import javax.annotation.Nullable;

public final class SponsoredMessageButtonBuilder extends GraphQLModelHelper {
  public SponsoredMessageButtonBuilder(@Nullable GraphQLSponsoredMessageButton model) {
    super(model, GraphQLSponsoredMessageButton.class);
  }
}
