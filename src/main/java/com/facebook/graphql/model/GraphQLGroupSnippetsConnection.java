/*
 * Wraps a GroupSnippetsConnection model and makes frozen or mutable copies of it. Each copy method
 * first picks a source for GroupSnippetsConnectionBuilder: this model when
 * isValidGraphServicesJNIModel holds, otherwise null. It then copies the list of
 * GraphQLGroupSnippet entries into the builder and passes the builder to GraphQLModelHelper with
 * the class, type name and type tag. The two methods differ only in ending with freezeTree or
 * mutableTree.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GroupSnippetsConnectionBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 398225996)
public final class GraphQLGroupSnippetsConnection extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLGroupSnippetsConnection(
      int modelVersionId,
      @Nullable int[] optionalFields) {
    super(modelVersionId, optionalFields);
  }
  @Override
  public final BaseModelWithTree freezeCopy() {
    // The builder only starts from this model when it is backed by a valid native tree
    final GraphQLGroupSnippetsConnection source = isValidGraphServicesJNIModel() ? this : null;
    final GroupSnippetsConnectionBuilder builder = new GroupSnippetsConnectionBuilder(source);
    // The snippet list is copied before the tree is built, so the copy carries the list the
    // builder holds at that point. mutableCopy passes the same two integer ids, so both kinds of
    // copy take the same list.
    GraphQLModelHelper.copyModelList(builder, this, GraphQLGroupSnippet.class, 104993457, -624790591);
    // The tag passed here equals the @ModelIdentity typeTag, and the name equals the string
    // getTypeName returns; keep all three in step if any changes.
    return GraphQLModelHelper.freezeTree(builder, GraphQLGroupSnippetsConnection.class, "GroupSnippetsConnection", 398225996);
  }

  @Override
  public final BaseModelWithTree mutableCopy() {
    final GraphQLGroupSnippetsConnection source = isValidGraphServicesJNIModel() ? this : null;
    final GroupSnippetsConnectionBuilder builder = new GroupSnippetsConnectionBuilder(source);
    GraphQLModelHelper.copyModelList(builder, this, GraphQLGroupSnippet.class, 104993457, -624790591);
    return GraphQLModelHelper.mutableTree(builder, GraphQLGroupSnippetsConnection.class, "GroupSnippetsConnection", 398225996);
  }
  @Override
  @Nullable @ImmutableGetter
  public final String getTypeName() {
    return "GroupSnippetsConnection";
  }
}
