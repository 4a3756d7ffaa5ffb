/*
 * Copies an integrity-context trigger model whose type name is not fixed. Each copy method creates
 * the builder, with this model as its source only when the model is a valid JNI model. It asks
 * ModelBuilder.copyTypeName for the name and checks that name for null. It then builds with that
 * name and the tag 1995123894, so the copy keeps the original's concrete name. getTypeName takes
 * the name from the base class for valid JNI models, and from ModelTypeNames for any other
 * instance.
 */
package com.facebook.graphql.model;

import shared.IntegrityContextTriggerBuilder;
import shared.ModelBuilder;
import shared.ModelChecks;
import shared.ModelTypeNames;
import shared.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1995123894)
@GeneratedGraphQL
public final class GraphQLIntegrityContextTrigger extends BaseModelWithTree implements TypedModel {
    @DoNotStrip
    public GraphQLIntegrityContextTrigger(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        IntegrityContextTriggerBuilder builder = new IntegrityContextTriggerBuilder(isValidGraphServicesJNIModel() ? this : null);
        // the concrete type name comes from the model itself
        String typeName = ModelBuilder.copyTypeName(builder, this);
        // The check sits between copyTypeName and build, so build only receives a name that passed
        // ModelChecks.checkNotNull.
        ModelChecks.checkNotNull(typeName);
        return ModelBuilder.build(builder, GraphQLIntegrityContextTrigger.class, typeName, 1995123894);
    }

    @Override
    public final BaseModelWithTree copyWithTreeNonStrict() {
        IntegrityContextTriggerBuilder builder = new IntegrityContextTriggerBuilder(isValidGraphServicesJNIModel() ? this : null);
        // Same name handling as the strict path, because buildNonStrict also needs the concrete
        // name rather than a constant.
        String typeName = ModelBuilder.copyTypeName(builder, this);
        ModelChecks.checkNotNull(typeName);
        return ModelBuilder.buildNonStrict(builder, GraphQLIntegrityContextTrigger.class, typeName, 1995123894);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // The branch follows the same JNI-validity test the copy methods use when choosing the
        // builder's source: valid models report the name held by the base class, and other
        // instances get ModelTypeNames.typeNameOf(this).
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNames.typeNameOf(this);
    }
}
