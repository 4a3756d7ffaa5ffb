package X;

import com.facebook.graphql.model.GraphQLNativeMask;

import javax.annotation.Nullable;

public final class NativeMaskHelper extends GraphQLModelHelper {
  public NativeMaskHelper(@Nullable GraphQLNativeMask model) {
    super(model, GraphQLNativeMask.class);
  }
}
