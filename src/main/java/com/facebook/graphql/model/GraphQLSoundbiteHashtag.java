/*
 * Defines the SoundbiteHashtag model, tagged -697884890, which copies no fields of its own when
 * frozen. Both freeze methods build a SoundbiteHashtagBuilder that receives this instance only
 * when isValidGraphServicesJNIModel() holds, and null otherwise. They call finishBuilding on it
 * and pass it to GraphQLModelHelper.freeze or freezeLazily with the name that getTypeName returns.
 */
package com.facebook.graphql.model;

import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;
import modelsupport.SoundbiteHashtagBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -697884890)
public final class GraphQLSoundbiteHashtag extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSoundbiteHashtag(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SoundbiteHashtag";
    }

    @Override
    public final BaseModelWithTree freezeModel() {
        // The negated test yields the same result as the this-or-null form used elsewhere.
        GraphQLSoundbiteHashtag graphQLSoundbiteHashtag = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper soundbiteHashtagBuilder = new SoundbiteHashtagBuilder(graphQLSoundbiteHashtag);
        // finishBuilding comes before the freeze call on both paths.
        soundbiteHashtagBuilder.finishBuilding();
        return GraphQLModelHelper.freeze(soundbiteHashtagBuilder, GraphQLSoundbiteHashtag.class, "SoundbiteHashtag", -697884890);
    }

    @Override
    public final BaseModelWithTree freezeModelLazily() {
        GraphQLSoundbiteHashtag graphQLSoundbiteHashtag = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper soundbiteHashtagBuilder = new SoundbiteHashtagBuilder(graphQLSoundbiteHashtag);
        soundbiteHashtagBuilder.finishBuilding();
        return GraphQLModelHelper.freezeLazily(soundbiteHashtagBuilder, GraphQLSoundbiteHashtag.class, "SoundbiteHashtag", -697884890);
    }
}
