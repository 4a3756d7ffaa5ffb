package shared;

import com.facebook.graphql.model.GraphQLIntegrityContextVisualState;

import javax.annotation.Nullable;

public final class IntegrityContextVisualStateBuilder extends ModelBuilder {
  public IntegrityContextVisualStateBuilder(@Nullable GraphQLIntegrityContextVisualState model) {
    super(model, GraphQLIntegrityContextVisualState.class);
  }
}
