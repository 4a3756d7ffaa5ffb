/*
 * Builds flat or tree forms of a GraphQLAskMeAnythingSession through AskMeAnythingSessionWrapper.
 * The wrapper is prepared and then passed, with this class, "AskMeAnythingSession" and typeTag
 * 1105805865, to the corresponding GraphQLModelHelper builder.
 */
package com.facebook.graphql.model;

import X.AskMeAnythingSessionWrapper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1105805865)
public final class GraphQLAskMeAnythingSession extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLAskMeAnythingSession(int typeTag, @Nullable int[] fieldKeys) {
    // Forwards typeTag and the nullable fieldKeys array to BaseModelWithTree without checking
    // them.
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toFlatModel() {
    GraphQLAskMeAnythingSession gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper helper = new AskMeAnythingSessionWrapper(gqlSelf);
    helper.prepare();

    return GraphQLModelHelper.buildFlatModel(helper, GraphQLAskMeAnythingSession.class, "AskMeAnythingSession", 1105805865);
  }

  @Override
  public final BaseModelWithTree toTreeModel() {
    GraphQLAskMeAnythingSession gqlSelf = !isValidGraphServicesJNIModel() ? null : this;
    // The ternary yields null when isValidGraphServicesJNIModel is false; otherwise the wrapper
    // holds this instance.
    GraphQLModelHelper helper = new AskMeAnythingSessionWrapper(gqlSelf);
    helper.prepare();

    return GraphQLModelHelper.buildTreeModel(helper, GraphQLAskMeAnythingSession.class, "AskMeAnythingSession", 1105805865);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "AskMeAnythingSession";
  }
}
