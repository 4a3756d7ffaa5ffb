/*
 * Model wrapper for PhoneNumber, the type GraphQLPhone nests through tag 1736175551. Both copy
 * methods create a PhoneNumberCopier, add one field by a single int key and build a frozen or
 * unfrozen copy under the fixed name and this class's tag.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.PhoneNumberCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1736175551)
public final class GraphQLPhoneNumber extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PhoneNumber";
    }

    @DoNotStrip
    public GraphQLPhoneNumber(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFrozen() {
        GraphQLPhoneNumber source = null;
        // Only a valid JNI model is passed as the copier's source; any other instance gives it
        // null.
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PhoneNumberCopier copier = new PhoneNumberCopier(source);
        // Unlike the nested-model calls in the other classes here, this passes just one int key,
        // with no class and no type tag.
        GraphQLModelHelper.addFieldOffset(copier, this, -1057996867);
        return GraphQLModelHelper.buildFrozen(copier, GraphQLPhoneNumber.class, "PhoneNumber", 1736175551);
    }

    @Override
    public final BaseModelWithTree copyUnfrozen() {
        GraphQLPhoneNumber source = null;
        if (isValidGraphServicesJNIModel()) {
            source = this;
        }
        PhoneNumberCopier copier = new PhoneNumberCopier(source);
        GraphQLModelHelper.addFieldOffset(copier, this, -1057996867);
        return GraphQLModelHelper.buildUnfrozen(copier, GraphQLPhoneNumber.class, "PhoneNumber", 1736175551);
    }
}
