package shared;

import com.facebook.graphql.model.GraphQLIntegrityContextImageContextTrigger;

import javax.annotation.Nullable;

public final class IntegrityContextImageContextTriggerBuilder extends ModelBuilder {
  public IntegrityContextImageContextTriggerBuilder(@Nullable GraphQLIntegrityContextImageContextTrigger model) {
    super(model, GraphQLIntegrityContextImageContextTrigger.class);
  }
}
