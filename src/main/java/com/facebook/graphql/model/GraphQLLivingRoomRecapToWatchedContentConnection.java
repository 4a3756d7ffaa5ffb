/*
 * Represents the LivingRoomRecapToWatchedContentConnection type over an int[] payload and produces
 * copies of it. getTypeName returns a fixed string. getImmutableCopy and getMutableCopy each build
 * a LivingRoomRecapToWatchedContentConnectionDraft and finish it without setting fields. They pass
 * it to GraphQLModelHelper with this class, that same string and tag 1073434954.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LivingRoomRecapToWatchedContentConnectionDraft;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1073434954)
public final class GraphQLLivingRoomRecapToWatchedContentConnection extends BaseModelWithTree implements GraphQLModel {
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName()
  {
    // Must stay equal to the name passed to buildImmutable and buildMutable below.
    return "LivingRoomRecapToWatchedContentConnection";
  }

  @DoNotStrip
  public GraphQLLivingRoomRecapToWatchedContentConnection(int modelVersion, @Nullable int[] flatbufferPayload) {
    super(modelVersion, flatbufferPayload);
  }

  @Override
  public final BaseModelWithTree getImmutableCopy()
  {
    // A model that fails isValidGraphServicesJNIModel() is not used as delegate; the draft
    // receives null.
    GraphQLLivingRoomRecapToWatchedContentConnection gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LivingRoomRecapToWatchedContentConnectionDraft(gSmartDelegate);
    // In both copy methods the draft is finished before it reaches the builder.
    helperDraft.finish();
    BaseModelWithTree newModel = GraphQLModelHelper.buildImmutable(helperDraft, GraphQLLivingRoomRecapToWatchedContentConnection.class, "LivingRoomRecapToWatchedContentConnection", 1073434954);
    return newModel;
  }

  @Override
  public final BaseModelWithTree getMutableCopy()
  {
    GraphQLLivingRoomRecapToWatchedContentConnection gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LivingRoomRecapToWatchedContentConnectionDraft(gSmartDelegate);
    helperDraft.finish();
    // Only the builder call differs from getImmutableCopy.
    BaseModelWithTree newModel = GraphQLModelHelper.buildMutable(helperDraft, GraphQLLivingRoomRecapToWatchedContentConnection.class, "LivingRoomRecapToWatchedContentConnection", 1073434954);
    return newModel;
  }
}
