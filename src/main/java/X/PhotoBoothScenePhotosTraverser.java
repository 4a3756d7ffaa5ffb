package X;

import com.facebook.graphql.model.GraphQLPercepticonsPhotoBoothSceneToScenePhotosConnection;

import javax.annotation.Nullable;

public final class PhotoBoothScenePhotosTraverser extends GraphQLModelHelper {
  public PhotoBoothScenePhotosTraverser(@Nullable GraphQLPercepticonsPhotoBoothSceneToScenePhotosConnection model) {
    super(model, GraphQLPercepticonsPhotoBoothSceneToScenePhotosConnection.class);
  }
}
