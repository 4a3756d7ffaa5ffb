package support;

import com.facebook.graphql.model.GraphQLContactPoint;

import javax.annotation.Nullable;

public final class ContactPointContext extends GraphQLModelHelper {
  public ContactPointContext(@Nullable GraphQLContactPoint model) {
    super(model, GraphQLContactPoint.class);
  }
}
