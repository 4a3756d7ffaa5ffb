package shared;

import com.facebook.graphql.model.GraphQLDocumentElement;

import javax.annotation.Nullable;

public final class DocumentElementGraphHelper extends GraphQLModelHelper {
  public DocumentElementGraphHelper(@Nullable GraphQLDocumentElement model) {
    super(model, GraphQLDocumentElement.class);
  }
}
