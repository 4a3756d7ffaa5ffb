package X;

import com.facebook.graphql.model.GraphQLCreativeFilter;

import javax.annotation.Nullable;

public final class CreativeFilterBuilder extends GraphQLModelHelper {
  public CreativeFilterBuilder(@Nullable GraphQLCreativeFilter model) {
    super(model, GraphQLCreativeFilter.class);
  }
}
