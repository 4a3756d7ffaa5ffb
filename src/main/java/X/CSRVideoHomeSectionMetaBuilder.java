package X;

import com.facebook.graphql.model.GraphQLCSRVideoHomeSectionMeta;

import javax.annotation.Nullable;

public final class CSRVideoHomeSectionMetaBuilder extends GraphQLModelHelper {
  public CSRVideoHomeSectionMetaBuilder(@Nullable GraphQLCSRVideoHomeSectionMeta model) {
    super(model, GraphQLCSRVideoHomeSectionMeta.class);
  }
}
