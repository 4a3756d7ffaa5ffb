package X;

import com.facebook.graphql.model.GraphQLCharity;

import javax.annotation.Nullable;

public final class CharityBuilder extends GraphQLModelHelper {
  public CharityBuilder(@Nullable GraphQLCharity model) {
    super(model, GraphQLCharity.class);
  }
}
