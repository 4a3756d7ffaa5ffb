package X;

import com.facebook.graphql.model.GraphQLLocalPivot;

import javax.annotation.Nullable;

public final class LocalPivotDraft extends GraphQLModelHelper {
  public LocalPivotDraft(@Nullable GraphQLLocalPivot model) {
    super(model, GraphQLLocalPivot.class);
  }
}
