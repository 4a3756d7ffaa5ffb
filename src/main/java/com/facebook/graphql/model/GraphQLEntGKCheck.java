/*
 * Model class that copies itself through an EntGKCheckBuilder. The builder is constructed from
 * this instance, or from null when isValidGraphServicesJNIModel() is false.
 * GraphQLModelHelper.copyFieldsWithTag receives the builder, this instance and -944669532, and the
 * builder is then built as immutable or mutable under the name EntGKCheck and tag 330632207.
 */
package com.facebook.graphql.model;

import X.EntGKCheckBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * Only this tag, 330632207, goes to the build calls; -944669532 is a different number used solely
 * for copyFieldsWithTag.
 */
@ModelIdentity(typeTag = 330632207)
@GeneratedGraphQL
public final class GraphQLEntGKCheck extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLEntGKCheck(int flatBufferId, @Nullable int[] elements) {
        super(flatBufferId, elements);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        GraphQLEntGKCheck model = this;
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        EntGKCheckBuilder entGKCheckBuilder = new EntGKCheckBuilder(model);
        // this is passed rather than the local model, so the call receives the instance even when
        // the builder began from null.
        GraphQLModelHelper.copyFieldsWithTag(entGKCheckBuilder, this, -944669532);
        return GraphQLModelHelper.buildImmutable(entGKCheckBuilder, GraphQLEntGKCheck.class, "EntGKCheck", 330632207);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        GraphQLEntGKCheck model = this;
        if (!isValidGraphServicesJNIModel()) {
            model = null;
        }
        EntGKCheckBuilder entGKCheckBuilder = new EntGKCheckBuilder(model);
        GraphQLModelHelper.copyFieldsWithTag(entGKCheckBuilder, this, -944669532);
        return GraphQLModelHelper.buildMutable(entGKCheckBuilder, GraphQLEntGKCheck.class, "EntGKCheck", 330632207);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "EntGKCheck";
    }
}
