package X;

import com.facebook.graphql.model.GraphQLEntGKCheck;

import javax.annotation.Nullable;

public final class EntGKCheckBuilder extends GraphQLModelHelper {
  public EntGKCheckBuilder(@Nullable GraphQLEntGKCheck model) {
    super(model, GraphQLEntGKCheck.class);
  }
}
