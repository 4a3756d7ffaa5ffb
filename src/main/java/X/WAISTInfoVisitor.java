package X;

import com.facebook.graphql.model.GraphQLWAISTInfo;

import javax.annotation.Nullable;

public final class WAISTInfoVisitor extends GraphQLModelHelper {
  public WAISTInfoVisitor(@Nullable GraphQLWAISTInfo model) {
    super(model, GraphQLWAISTInfo.class);
  }
}
