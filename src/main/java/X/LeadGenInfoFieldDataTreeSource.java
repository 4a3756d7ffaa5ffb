package X;

import com.facebook.graphql.model.GraphQLLeadGenInfoFieldData;

import javax.annotation.Nullable;

public final class LeadGenInfoFieldDataTreeSource extends GraphQLModelHelper {
  public LeadGenInfoFieldDataTreeSource(@Nullable GraphQLLeadGenInfoFieldData model) {
    super(model, GraphQLLeadGenInfoFieldData.class);
  }

  public static LeadGenInfoFieldDataTreeSource fromModel(@Nullable GraphQLLeadGenInfoFieldData model) {
    return new LeadGenInfoFieldDataTreeSource(model);
  }
}
