package X;

import com.facebook.graphql.model.GraphQLVideoHomeSection;

import javax.annotation.Nullable;

public final class HomeSectionBuilder extends GraphQLModelHelper {
  public HomeSectionBuilder(@Nullable GraphQLVideoHomeSection model) {
    super(model, GraphQLVideoHomeSection.class);
  }
}
