package X;

import com.facebook.graphql.model.GraphQLCopyrightBlockInfo;

import javax.annotation.Nullable;

public final class CopyrightBlockInfoHelper extends GraphQLModelHelper {
  public CopyrightBlockInfoHelper(@Nullable GraphQLCopyrightBlockInfo model) {
    super(model, GraphQLCopyrightBlockInfo.class);
  }

  public static CopyrightBlockInfoHelper wrap(@Nullable GraphQLCopyrightBlockInfo model) {
    return new CopyrightBlockInfoHelper(model);
  }
}
