package X;

import com.facebook.graphql.model.GraphQLFaceBox;

import javax.annotation.Nullable;

public final class FaceBoxFlattener extends GraphQLModelHelper {
  public FaceBoxFlattener(@Nullable GraphQLFaceBox model) {
    super(model, GraphQLFaceBox.class);
  }
}
