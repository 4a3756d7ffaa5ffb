/*
 * Represents the LiveVirtualEventInfo type over an int[] payload and builds immutable or mutable
 * copies of it. Each copy method picks a delegate, fills a LiveVirtualEventInfoDraft with the one
 * viewer-state enum field, finishes the draft, and passes it to GraphQLModelHelper with this
 * class, its type name and its type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.LiveVirtualEventInfoDraft;

import com.facebook.graphql.enums.GraphQLLiveVirtualEventViewerState;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2046399982)
public final class GraphQLLiveVirtualEventInfo extends BaseModelWithTree implements GraphQLModel {
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName()
  {
    // The same literal is passed to both builders below, so a rename must change all three.
    return "LiveVirtualEventInfo";
  }

  @DoNotStrip
  public GraphQLLiveVirtualEventInfo(int modelVersion, @Nullable int[] flatbufferPayload) {
    super(modelVersion, flatbufferPayload);
  }

  @Override
  public final BaseModelWithTree getImmutableCopy()
  {
    // Only a model that passes isValidGraphServicesJNIModel() is given to the draft as delegate;
    // otherwise the draft gets null.
    GraphQLLiveVirtualEventInfo gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LiveVirtualEventInfoDraft(gSmartDelegate);
    // Reads the enum under key 494732324, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the first
    // argument, and stores it in the draft under that same key, so the read and write keys must
    // match.
    helperDraft.setEnumField((GraphQLLiveVirtualEventViewerState) getEnumField(GraphQLLiveVirtualEventViewerState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 494732324), 494732324);
    helperDraft.finish();
    BaseModelWithTree newModel = GraphQLModelHelper.buildImmutable(helperDraft, GraphQLLiveVirtualEventInfo.class, "LiveVirtualEventInfo", -2046399982);
    return newModel;
  }

  @Override
  public final BaseModelWithTree getMutableCopy()
  {
    GraphQLLiveVirtualEventInfo gSmartDelegate = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper helperDraft = new LiveVirtualEventInfoDraft(gSmartDelegate);
    helperDraft.setEnumField((GraphQLLiveVirtualEventViewerState) getEnumField(GraphQLLiveVirtualEventViewerState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 494732324), 494732324);
    helperDraft.finish();
    // Identical to getImmutableCopy except for calling buildMutable; both use the typeTag from
    // @ModelIdentity.
    BaseModelWithTree newModel = GraphQLModelHelper.buildMutable(helperDraft, GraphQLLiveVirtualEventInfo.class, "LiveVirtualEventInfo", -2046399982);
    return newModel;
  }
}
