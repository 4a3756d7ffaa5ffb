/*
 * Makes field-by-field copies of an instream extra-config model through a dedicated builder. Both
 * copy methods pass this model to the builder only when isValidGraphServicesJNIModel() holds, and
 * otherwise pass null. They then copy one long field, one tree field and one boolean field, each
 * named by an int key, and differ only in whether ModelBuilder.build or buildNonStrict finishes
 * the copy. getTypeName returns a fixed name, which is the same one both builds receive.
 */
package com.facebook.graphql.model;

import shared.InstreamExtraConfigBuilder;
import shared.ModelBuilder;
import shared.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1034094619)
@GeneratedGraphQL
public final class GraphQLInstreamExtraConfig extends BaseModelWithTree implements TypedModel {
    @DoNotStrip
    public GraphQLInstreamExtraConfig(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // The ternary decides whether the builder gets this instance or null as its source; the
        // three field copies below run in either case.
        InstreamExtraConfigBuilder builder = new InstreamExtraConfigBuilder(isValidGraphServicesJNIModel() ? this : null);
        ModelBuilder.copyLongField(builder, this, -1298293018);
        ModelBuilder.copyTreeField(builder, this, -1886225454);
        ModelBuilder.copyBooleanField(builder, this, -1383231969);
        // The name and tag passed here must stay in step with getTypeName() and with the
        // @ModelIdentity typeTag.
        return ModelBuilder.build(builder, GraphQLInstreamExtraConfig.class, "InstreamExtraConfig", -1034094619);
    }

    @Override
    public final BaseModelWithTree copyWithTreeNonStrict() {
        // Keep the same field keys as copyWithTree; a key added to only one method makes strict
        // and non-strict copies carry different fields.
        InstreamExtraConfigBuilder builder = new InstreamExtraConfigBuilder(isValidGraphServicesJNIModel() ? this : null);
        ModelBuilder.copyLongField(builder, this, -1298293018);
        ModelBuilder.copyTreeField(builder, this, -1886225454);
        ModelBuilder.copyBooleanField(builder, this, -1383231969);
        return ModelBuilder.buildNonStrict(builder, GraphQLInstreamExtraConfig.class, "InstreamExtraConfig", -1034094619);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "InstreamExtraConfig";
    }
}
