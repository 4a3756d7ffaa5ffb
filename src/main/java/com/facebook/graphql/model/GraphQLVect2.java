/*
 * Model class for the Vect2 type, with a fixed type name. Unlike the wrappers that rely on
 * prepareBuild, the Vect2Wrapper used by both copy methods is filled field by field. Each method
 * seeds the wrapper, then calls GraphQLModelHelper.copyField and copyFieldValue with this model
 * and one field key each, before the helper builds an immutable or mutable copy under the fixed
 * name and type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.Vect2Wrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -827838883)
public final class GraphQLVect2 extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "Vect2";
    }

    @DoNotStrip
    public GraphQLVect2(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutable() {
        GraphQLVect2 source = null;
        // source stays null unless this is a valid JNI-backed model, and the wrapper is seeded with
        // source.
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        Vect2Wrapper vect2Wrapper = new Vect2Wrapper(source);
        // Both helper calls get this model directly, so they read from it even when the wrapper
        // was seeded with null; one uses copyField and the other copyFieldValue, each with its own
        // literal key.
        GraphQLModelHelper.copyField(vect2Wrapper, this, 120);
        // The keys here must match those in toMutable, which repeats the same two calls in the
        // same order.
        GraphQLModelHelper.copyFieldValue(vect2Wrapper, this, 121);
        return GraphQLModelHelper.createImmutableCopy(vect2Wrapper, GraphQLVect2.class, "Vect2", -827838883);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        // Same seeding rule as toImmutable: this model only when isValidGraphServicesJNIModel()
        // holds, otherwise null.
        GraphQLVect2 source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        Vect2Wrapper vect2Wrapper = new Vect2Wrapper(source);
        GraphQLModelHelper.copyField(vect2Wrapper, this, 120);
        GraphQLModelHelper.copyFieldValue(vect2Wrapper, this, 121);
        return GraphQLModelHelper.createMutableCopy(vect2Wrapper, GraphQLVect2.class, "Vect2", -827838883);
    }
}
