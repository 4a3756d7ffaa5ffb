/*
 * Model for the PaginatedPYMLNTInsert type with no cached details. Each clone method makes a
 * dedicated cloner, from this model or from null when isValidGraphServicesJNIModel is false,
 * finishes it, and passes it to GraphQLModelHelper with this class, type name and tag to get an
 * immutable or a mutable copy.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.PaginatedPYMLNTInsertCloner;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1493368378)
public final class GraphQLPaginatedPYMLNTInsert
  extends BaseModelWithTree
  implements GraphQLModel
{
  @DoNotStrip
  public GraphQLPaginatedPYMLNTInsert(int paramInt, @Nullable int[] paramArrayOfInt)
  {
    super(paramInt, paramArrayOfInt);
  }
  
  @Override
  public final BaseModelWithTree cloneImmutable()
  {
    // A failed validity check replaces this with null, so the cloner receives no source model.
    GraphQLPaginatedPYMLNTInsert localInsert = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper localHelper = new PaginatedPYMLNTInsertCloner(localInsert);
    // finish precedes the conversion on both paths.
    localHelper.finish();
    // The literal and the number must stay equal to getTypeName and the @ModelIdentity typeTag.
    return GraphQLModelHelper.toImmutable(localHelper, GraphQLPaginatedPYMLNTInsert.class, "PaginatedPYMLNTInsert", -1493368378);
  }
  
  @Override
  public final BaseModelWithTree cloneMutable()
  {
    GraphQLPaginatedPYMLNTInsert localInsert = !isValidGraphServicesJNIModel() ? null : this;
    GraphQLModelHelper localHelper = new PaginatedPYMLNTInsertCloner(localInsert);
    localHelper.finish();
    // Differs from cloneImmutable only in asking for a mutable copy.
    return GraphQLModelHelper.toMutable(localHelper, GraphQLPaginatedPYMLNTInsert.class, "PaginatedPYMLNTInsert", -1493368378);
  }
  
  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName()
  {
    // Constant non-null result despite @Nullable.
    return "PaginatedPYMLNTInsert";
  }
}
