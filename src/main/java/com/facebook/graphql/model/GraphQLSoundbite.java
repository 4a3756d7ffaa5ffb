/*
 * Defines the Soundbite model, tagged -1702338028, whose one copied field is a list of
 * GraphQLSoundbiteTheme models. Each freeze method builds a SoundbiteBuilder that receives this
 * instance only when isValidGraphServicesJNIModel() holds. It then copies that list and freezes
 * eagerly or lazily under the fixed name "Soundbite".
 */
package com.facebook.graphql.model;

import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;
import modelsupport.SoundbiteBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1702338028)
public final class GraphQLSoundbite extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSoundbite(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "Soundbite";
    }

    @Override
    public final BaseModelWithTree freezeModel() {
        GraphQLSoundbite graphQLSoundbite = isValidGraphServicesJNIModel() ? this : null;
        SoundbiteBuilder soundbiteBuilder = new SoundbiteBuilder(graphQLSoundbite);
        // The element class is GraphQLSoundbiteTheme, and the last argument, -985302539, is the
        // typeTag on that class's @ModelIdentity, so the two must change together. -1274780143 is
        // the key of the list field, and freezeModelLazily repeats all three arguments.
        GraphQLModelHelper.copyModelListField(soundbiteBuilder, this, GraphQLSoundbiteTheme.class, -1274780143, -985302539);
        return GraphQLModelHelper.freeze(soundbiteBuilder, GraphQLSoundbite.class, "Soundbite", -1702338028);
    }

    @Override
    public final BaseModelWithTree freezeModelLazily() {
        GraphQLSoundbite graphQLSoundbite = isValidGraphServicesJNIModel() ? this : null;
        SoundbiteBuilder soundbiteBuilder = new SoundbiteBuilder(graphQLSoundbite);
        GraphQLModelHelper.copyModelListField(soundbiteBuilder, this, GraphQLSoundbiteTheme.class, -1274780143, -985302539);
        return GraphQLModelHelper.freezeLazily(soundbiteBuilder, GraphQLSoundbite.class, "Soundbite", -1702338028);
    }
}
