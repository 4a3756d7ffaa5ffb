/*
 * Model class for the VerifiedVoiceContext type, with a fixed type name. Both copy methods wrap
 * this model with VerifiedVoiceContextWrapper.fromModel and let GraphQLModelHelper build an
 * immutable or mutable copy. They pass this class, the same name and the annotation's type tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.VerifiedVoiceContextWrapper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -355912864)
public final class GraphQLVerifiedVoiceContext extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "VerifiedVoiceContext";
    }

    @DoNotStrip
    public GraphQLVerifiedVoiceContext(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutable() {
        // The wrapper comes from fromModel with this model whatever isValidGraphServicesJNIModel()
        // would return; no prepareBuild call is made here.
        return GraphQLModelHelper.createImmutableCopy(VerifiedVoiceContextWrapper.fromModel(this), GraphQLVerifiedVoiceContext.class, "VerifiedVoiceContext", -355912864);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        return GraphQLModelHelper.createMutableCopy(VerifiedVoiceContextWrapper.fromModel(this), GraphQLVerifiedVoiceContext.class, "VerifiedVoiceContext", -355912864);
    }
}
