/*
 * Copies an integrity-context visual-state model whose type name varies per instance. Each copy
 * method builds with the name returned by ModelBuilder.copyTypeName rather than a constant, and
 * checks it with ModelChecks.checkNotNull first. The builder is given this model only when
 * isValidGraphServicesJNIModel() holds. getTypeName uses the same test, reading the name from the
 * base class for valid models and from ModelTypeNames otherwise. The tag -1282051051 is shared by
 * both builds and the @ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import shared.IntegrityContextVisualStateBuilder;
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

@ModelIdentity(typeTag = -1282051051)
@GeneratedGraphQL
public final class GraphQLIntegrityContextVisualState extends BaseModelWithTree implements TypedModel {
    @DoNotStrip
    public GraphQLIntegrityContextVisualState(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        IntegrityContextVisualStateBuilder builder = new IntegrityContextVisualStateBuilder(isValidGraphServicesJNIModel() ? this : null);
        // the concrete type name comes from the model itself
        String typeName = ModelBuilder.copyTypeName(builder, this);
        // Checked before the build so that build and buildNonStrict only receive a name that has
        // passed checkNotNull.
        ModelChecks.checkNotNull(typeName);
        return ModelBuilder.build(builder, GraphQLIntegrityContextVisualState.class, typeName, -1282051051);
    }

    @Override
    public final BaseModelWithTree copyWithTreeNonStrict() {
        IntegrityContextVisualStateBuilder builder = new IntegrityContextVisualStateBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The non-strict path repeats the name lookup and the check in the same order, and only
        // the final build call differs.
        String typeName = ModelBuilder.copyTypeName(builder, this);
        ModelChecks.checkNotNull(typeName);
        return ModelBuilder.buildNonStrict(builder, GraphQLIntegrityContextVisualState.class, typeName, -1282051051);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // The name can change from one instance to another, so callers should not treat it as a
        // constant for this class.
        return isValidGraphServicesJNIModel() ? super.getTypeName() : ModelTypeNames.typeNameOf(this);
    }
}
