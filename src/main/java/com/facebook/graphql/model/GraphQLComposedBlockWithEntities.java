/*
 * Defines a generated model whose type name is not fixed but read at runtime. Both copy methods
 * take a ModelTreeContext from this model and read the type name from that context. They check
 * that the name is present, then pass the context, this class, the name and the tag to
 * GraphQLModelHelper. The two methods differ only in whether they call buildImmutable or
 * buildMutable.
 */
package com.facebook.graphql.model;

import support.GraphQLAssertions;
import support.ModelTypeNameResolver;
import support.GraphQLModelHelper;
import support.ModelTreeContext;
import support.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1759677061)
@GeneratedGraphQL
public final class GraphQLComposedBlockWithEntities extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLComposedBlockWithEntities(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree copyAsImmutable() {
    ModelTreeContext modelTreeContext = ModelTreeContext.fromModel(this);
    String string = GraphQLModelHelper.typeNameOf(modelTreeContext);
    // A missing name is caught here, before any copy is built, even though getTypeName itself is
    // allowed to return null.
    GraphQLAssertions.checkNotNull(string);
    // The last argument equals the typeTag in @ModelIdentity, so change both together.
    return GraphQLModelHelper.buildImmutable(modelTreeContext, GraphQLComposedBlockWithEntities.class, string, -1759677061);
  }

  @Override
  public final BaseModelWithTree copyAsMutable() {
    ModelTreeContext modelTreeContext = ModelTreeContext.fromModel(this);
    String string = GraphQLModelHelper.typeNameOf(modelTreeContext);
    GraphQLAssertions.checkNotNull(string);
    return GraphQLModelHelper.buildMutable(modelTreeContext, GraphQLComposedBlockWithEntities.class, string, -1759677061);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // A valid native-backed model takes its name from the base class and skips the resolver.
    if (isValidGraphServicesJNIModel()) {
      return super.getTypeName();
    }
    // Not backed by a native model: resolve the concrete type name from the model itself.
    return ModelTypeNameResolver.resolveTypeName(this);
  }
}
