package shared;

import com.facebook.graphql.model.GraphQLJobOpening;

import javax.annotation.Nullable;

public final class JobOpeningBuilder extends ModelBuilder {
  public JobOpeningBuilder(@Nullable GraphQLJobOpening model) {
    super(model, GraphQLJobOpening.class);
  }
}
