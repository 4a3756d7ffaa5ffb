/*
 * Turns a TopLevelCommentsConnection model into an immutable or a mutable copy. Both methods leave
 * the copying to TopLevelCommentsConnectionCopy.from(this) and pass its result to the matching
 * GraphQLModelHelper build method, so they differ only in the build call.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.TopLevelCommentsConnectionCopy;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1193035112)
public final class GraphQLTopLevelCommentsConnection extends BaseModelWithTree implements GraphQLModel {
  @Override
  public final BaseModelWithTree toImmutable() {
    // The type name and tag here must match getTypeName() and the @ModelIdentity typeTag on this
    // class.
    return GraphQLModelHelper.buildImmutable(TopLevelCommentsConnectionCopy.from(this), GraphQLTopLevelCommentsConnection.class, "TopLevelCommentsConnection", -1193035112);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    return GraphQLModelHelper.buildMutable(TopLevelCommentsConnectionCopy.from(this), GraphQLTopLevelCommentsConnection.class, "TopLevelCommentsConnection", -1193035112);
  }

  @DoNotStrip
  public GraphQLTopLevelCommentsConnection(int offset, @Nullable int[] utf16Length) {
    super(offset, utf16Length);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "TopLevelCommentsConnection";
  }
}
