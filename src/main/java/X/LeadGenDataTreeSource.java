package X;

import com.facebook.graphql.model.GraphQLLeadGenData;

import javax.annotation.Nullable;

public final class LeadGenDataTreeSource extends GraphQLModelHelper {
  public LeadGenDataTreeSource(@Nullable GraphQLLeadGenData model) {
    super(model, GraphQLLeadGenData.class);
  }

  public static LeadGenDataTreeSource fromModel(@Nullable GraphQLLeadGenData model) {
    return new LeadGenDataTreeSource(model);
  }
}
