/*
 * Converts a GraphQLAttributionEntry into flat or tree form. It wraps the model, or null when the
 * validity check fails, in AttributionEntryWrapper and calls prepare. The wrapper is then passed
 * to the GraphQLModelHelper builder with "AttributionEntry" and typeTag 53664896.
 */
package com.facebook.graphql.model;

import X.AttributionEntryWrapper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 53664896)
public final class GraphQLAttributionEntry extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLAttributionEntry(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toFlatModel() {
    GraphQLAttributionEntry gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    // The wrapper is constructed over gqlSelf, so it receives null rather than this when
    // isValidGraphServicesJNIModel is false.
    GraphQLModelHelper helper = new AttributionEntryWrapper(gqlSelf);
    helper.prepare();

    return GraphQLModelHelper.buildFlatModel(helper, GraphQLAttributionEntry.class, "AttributionEntry", 53664896);
  }

  @Override
  public final BaseModelWithTree toTreeModel() {
    GraphQLAttributionEntry gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new AttributionEntryWrapper(gqlSelf);
    helper.prepare();

    // The type tag argument must stay equal to the @ModelIdentity value on this class.
    return GraphQLModelHelper.buildTreeModel(helper, GraphQLAttributionEntry.class, "AttributionEntry", 53664896);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "AttributionEntry";
  }
}
