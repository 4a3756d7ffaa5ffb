package X;

import com.facebook.graphql.model.GraphQLCrisis;

import javax.annotation.Nullable;

public final class CrisisBuilder extends GraphQLModelHelper {
  public CrisisBuilder(@Nullable GraphQLCrisis model) {
    super(model, GraphQLCrisis.class);
  }
}
