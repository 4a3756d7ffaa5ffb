/*
 * Wraps a Game model node and converts it to a mutable or an immutable graph. Each conversion
 * hands this object straight to GameHelper.create, with no JNI validity check. It then passes the
 * helper, the class, the fixed name and the @ModelIdentity tag to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.GameHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1675042897)
@GeneratedGraphQL
public final class GraphQLGame extends BaseModelWithTree implements GraphQLModel {

  /**
   * Kept from ProGuard stripping; it only forwards its arguments to the superclass.
   */
  @DoNotStrip
  public GraphQLGame(int type, @Nullable int[] values) {
    super(type, values);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "Game";
  }

  @Override
  public final BaseModelWithTree toMutableGraph() {
    return GraphQLModelHelper.toMutableGraph(GameHelper.create(this), GraphQLGame.class, "Game", 1675042897);
  }

  @Override
  public final BaseModelWithTree toImmutableGraph() {
    return GraphQLModelHelper.toImmutableGraph(GameHelper.create(this), GraphQLGame.class, "Game", 1675042897);
  }
}
