/*
 * Declares the read-only view of a promotion template: an optional name and a list of Parameters
 * entries. Each entry exposes itself as an OCQPParameter, and OCQPTemplateImpl implements the
 * interface over JSON.
 */
package com.lorletix.quickpromotion.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@GeneratedGraphQL
@ThreadSafe
@Nullsafe(value = Nullsafe.Mode.LOCAL)
public interface OCQPTemplate extends GraphQLModel {
  @Nullable
  String getName();
  ImmutableList<? extends Parameters> getParameters();

  @GeneratedGraphQL
  @ThreadSafe
  public interface Parameters extends GraphQLModel {

    OCQPParameter getParameter();
  }
}
