package shared;

import com.facebook.graphql.model.GraphQLIntegrityContextTrigger;

import javax.annotation.Nullable;

public final class IntegrityContextTriggerBuilder extends ModelBuilder {
  public IntegrityContextTriggerBuilder(@Nullable GraphQLIntegrityContextTrigger model) {
    super(model, GraphQLIntegrityContextTrigger.class);
  }
}
