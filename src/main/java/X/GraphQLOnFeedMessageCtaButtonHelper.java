package X;

import com.facebook.graphql.model.GraphQLOnFeedMessageCtaButton;

import javax.annotation.Nullable;

public final class GraphQLOnFeedMessageCtaButtonHelper extends GraphQLModelHelper {
  public GraphQLOnFeedMessageCtaButtonHelper(@Nullable GraphQLOnFeedMessageCtaButton model) {
    super(model, GraphQLOnFeedMessageCtaButton.class);
  }
}
