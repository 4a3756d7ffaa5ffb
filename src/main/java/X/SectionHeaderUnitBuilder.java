package X;

import com.facebook.graphql.model.GraphQLGroupsSectionHeaderUnit;

import javax.annotation.Nullable;

public final class SectionHeaderUnitBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails metadata;

  public SectionHeaderUnitBuilder(@Nullable GraphQLGroupsSectionHeaderUnit model) {
    super(model, GraphQLGroupsSectionHeaderUnit.class);
  }

  public static SectionHeaderUnitBuilder of(@Nullable GraphQLGroupsSectionHeaderUnit model) {
    return new SectionHeaderUnitBuilder(model);
  }
}
