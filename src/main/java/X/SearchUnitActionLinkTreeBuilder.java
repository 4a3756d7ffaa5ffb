package X;

import com.facebook.graphql.model.GraphQLSearchUnitActionLink;

import javax.annotation.Nullable;

public final class SearchUnitActionLinkTreeBuilder extends GraphQLModelHelper {
  public SearchUnitActionLinkTreeBuilder(@Nullable GraphQLSearchUnitActionLink model) {
    super(model, GraphQLSearchUnitActionLink.class);
  }
}
