package X;

import com.facebook.graphql.model.GraphQLPercepticonsPhotoBoothScene;

import javax.annotation.Nullable;

public final class PhotoBoothSceneTraverser extends GraphQLModelHelper {
  public PhotoBoothSceneTraverser(@Nullable GraphQLPercepticonsPhotoBoothScene model) {
    super(model, GraphQLPercepticonsPhotoBoothScene.class);
  }
}
