package X;

import com.facebook.graphql.model.GraphQLCopyrightBannerInfo;

import javax.annotation.Nullable;

public final class CopyrightBannerInfoHelper extends GraphQLModelHelper {
  public CopyrightBannerInfoHelper(@Nullable GraphQLCopyrightBannerInfo model) {
    super(model, GraphQLCopyrightBannerInfo.class);
  }

  public static CopyrightBannerInfoHelper wrap(@Nullable GraphQLCopyrightBannerInfo model) {
    return new CopyrightBannerInfoHelper(model);
  }
}
