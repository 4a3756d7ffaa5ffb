package X;

import com.facebook.graphql.model.GraphQLGenericURLActionLink;

import javax.annotation.Nullable;

public final class GenericURLActionLinkModelCopier extends GraphQLModelHelper {
  public GenericURLActionLinkModelCopier(@Nullable GraphQLGenericURLActionLink model) {
    super(model, GraphQLGenericURLActionLink.class);
  }
}
