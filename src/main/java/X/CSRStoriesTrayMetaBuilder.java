package X;

import com.facebook.graphql.model.GraphQLCSRStoriesTrayMeta;

import javax.annotation.Nullable;

public final class CSRStoriesTrayMetaBuilder extends GraphQLModelHelper {
  public CSRStoriesTrayMetaBuilder(@Nullable GraphQLCSRStoriesTrayMeta model) {
    super(model, GraphQLCSRStoriesTrayMeta.class);
  }
}
