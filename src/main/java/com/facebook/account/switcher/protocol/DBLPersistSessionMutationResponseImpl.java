/*
 * Concrete, tree-backed response model for the persist-session mutation; its @ModelIdentity
 * typeTag is the same number the builder passes when creating the mutation string.
 */
package com.facebook.account.switcher.protocol;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.BaseTreeModel;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ModelIdentity(typeTag = -257734052)
@ThreadSafe
public final class DBLPersistSessionMutationResponseImpl extends BaseTreeModel implements DBLPersistSessionMutationResponse, Tree {
  @DoNotStrip
  private DBLPersistSessionMutationResponseImpl(int i, @Nullable int[] iArr) {
    super(i, iArr);
  }
}
