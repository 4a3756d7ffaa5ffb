/*
 * Wraps an XFBAdIdToTTL result made of one string field and one int field. freeze and thaw copy
 * both fields into a new AdIdToTTLBuilder, then let GraphQLModelHelper produce a frozen or thawed
 * model with the class, name and tag 61464398 declared by this type.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.AdIdToTTLBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 61464398)
public final class GraphQLXFBAdIdToTTL extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "XFBAdIdToTTL";
    }

    @DoNotStrip
    public GraphQLXFBAdIdToTTL(int resultModelVersion, @Nullable int[] immutableValue) {
        super(resultModelVersion, immutableValue);
    }

    @Override
    public final BaseModelWithTree freeze() {
        // Seeds the builder with this model only when isValidGraphServicesJNIModel() is true, and
        // with null otherwise.
        AdIdToTTLBuilder p = new AdIdToTTLBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyStringField(p, this, 92655287);
        // Copies the int field under key -1422642224, after the string field under key 92655287.
        GraphQLModelHelper.copyIntField(p, this, -1422642224);
        return GraphQLModelHelper.freezeBuilder(p, GraphQLXFBAdIdToTTL.class, "XFBAdIdToTTL", 61464398);
    }

    @Override
    public final BaseModelWithTree thaw() {
        AdIdToTTLBuilder p = new AdIdToTTLBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyStringField(p, this, 92655287);
        // thaw copies the same two keys as freeze, so both kinds of copy hold the same string and
        // int values.
        GraphQLModelHelper.copyIntField(p, this, -1422642224);
        return GraphQLModelHelper.thawBuilder(p, GraphQLXFBAdIdToTTL.class, "XFBAdIdToTTL", 61464398);
    }
}
