package support;

import com.facebook.graphql.model.GraphQLPercepticonsPhotoBoothSceneToScenePhotosEdge;

import javax.annotation.Nullable;

public final class PercepticonsPhotoBoothSceneToScenePhotosEdgeCopier extends GraphQLModelHelper {
  public PercepticonsPhotoBoothSceneToScenePhotosEdgeCopier(@Nullable GraphQLPercepticonsPhotoBoothSceneToScenePhotosEdge model) {
    super(model, GraphQLPercepticonsPhotoBoothSceneToScenePhotosEdge.class);
  }
}
