package X;

import com.facebook.graphql.model.GraphQLTagExpansionEducationInfo;

import javax.annotation.Nullable;

public final class TagExpansionEducationInfoBuilder extends GraphQLModelHelper {
  public TagExpansionEducationInfoBuilder(@Nullable GraphQLTagExpansionEducationInfo model) {
    super(model, GraphQLTagExpansionEducationInfo.class);
  }
}
