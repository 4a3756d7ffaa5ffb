package X;

import com.facebook.graphql.model.GraphQLFaceBoxTagSuggestionsEdge;

import javax.annotation.Nullable;

public final class FaceBoxTagSuggestionsEdgeBuilder extends GraphQLModelHelper {
  public FaceBoxTagSuggestionsEdgeBuilder(@Nullable GraphQLFaceBoxTagSuggestionsEdge model) {
    super(model, GraphQLFaceBoxTagSuggestionsEdge.class);
  }
}
