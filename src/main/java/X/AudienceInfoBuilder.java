package X;

import com.facebook.graphql.model.GraphQLAudienceInfo;

import javax.annotation.Nullable;

public final class AudienceInfoBuilder extends GraphQLModelHelper {
  public AudienceInfoBuilder(@Nullable GraphQLAudienceInfo model) {
    super(model, GraphQLAudienceInfo.class);
  }
}
