package shared;

import com.facebook.graphql.model.GraphQLDocumentLogo;

import javax.annotation.Nullable;

public final class DocumentLogoGraphHelper extends GraphQLModelHelper {
  public DocumentLogoGraphHelper(@Nullable GraphQLDocumentLogo model) {
    super(model, GraphQLDocumentLogo.class);
  }
}
