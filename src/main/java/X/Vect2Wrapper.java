package X;

import com.facebook.graphql.model.GraphQLVect2;

import javax.annotation.Nullable;

public final class Vect2Wrapper extends GraphQLModelHelper {
  public Vect2Wrapper(@Nullable GraphQLVect2 model) {
    super(model, GraphQLVect2.class);
  }
}
