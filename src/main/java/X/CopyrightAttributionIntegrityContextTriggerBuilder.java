package X;

import com.facebook.graphql.model.GraphQLCopyrightAttributionIntegrityContextTrigger;

import javax.annotation.Nullable;

public final class CopyrightAttributionIntegrityContextTriggerBuilder extends GraphQLModelHelper {
  public CopyrightAttributionIntegrityContextTriggerBuilder(@Nullable GraphQLCopyrightAttributionIntegrityContextTrigger model) {
    super(model, GraphQLCopyrightAttributionIntegrityContextTrigger.class);
  }
}
