/*
 * Converts a privacy scope into immutable or mutable form without assembling a copier here. Both
 * conversion methods pass PrivacyScopeHelper.wrap(this) to GraphQLModelHelper with the class, the
 * name "PrivacyScope" and the tag -1006491080. Only the choice of buildImmutable or buildMutable
 * differs between them.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PrivacyScopeHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1006491080)
public final class GraphQLPrivacyScope extends BaseModelWithTree implements GraphQLModel {
  
  @DoNotStrip
  public GraphQLPrivacyScope(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree getImmutableModel() {
    return GraphQLModelHelper.buildImmutable(PrivacyScopeHelper.wrap(this), GraphQLPrivacyScope.class, "PrivacyScope", -1006491080);
  }

  @Override
  public final BaseModelWithTree getMutableModel() {
    // The tag matches the @ModelIdentity typeTag above, so keep the two equal.
    return GraphQLModelHelper.buildMutable(PrivacyScopeHelper.wrap(this), GraphQLPrivacyScope.class, "PrivacyScope", -1006491080);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "PrivacyScope";
  }
}
