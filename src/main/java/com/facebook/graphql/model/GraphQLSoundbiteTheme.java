/*
 * Defines the SoundbiteTheme model, tagged -985302539, the element type that GraphQLSoundbite
 * copies as a list. Each freeze method builds a SoundbiteThemeBuilder that receives this instance
 * only when isValidGraphServicesJNIModel() holds. It then copies one string field and one URL
 * field into the builder and freezes eagerly or lazily under the fixed name.
 */
package com.facebook.graphql.model;

import modelsupport.GraphQLModel;
import modelsupport.GraphQLModelHelper;
import modelsupport.SoundbiteThemeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -985302539)
public final class GraphQLSoundbiteTheme extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLSoundbiteTheme(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "SoundbiteTheme";
    }

    @Override
    public final BaseModelWithTree freezeModel() {
        GraphQLSoundbiteTheme graphQLSoundbiteTheme = isValidGraphServicesJNIModel() ? this : null;
        SoundbiteThemeBuilder soundbiteThemeBuilder = new SoundbiteThemeBuilder(graphQLSoundbiteTheme);
        // Keys -1191245906 and 2036780306 are repeated in freezeModelLazily, so a change on one
        // path must be made on the other.
        GraphQLModelHelper.copyStringField(soundbiteThemeBuilder, this, -1191245906);
        GraphQLModelHelper.copyUrlField(soundbiteThemeBuilder, this, 2036780306);
        // -985302539 is also the tag GraphQLSoundbite passes when it copies its theme list, so
        // changing it here means changing it there.
        return GraphQLModelHelper.freeze(soundbiteThemeBuilder, GraphQLSoundbiteTheme.class, "SoundbiteTheme", -985302539);
    }

    @Override
    public final BaseModelWithTree freezeModelLazily() {
        GraphQLSoundbiteTheme graphQLSoundbiteTheme = isValidGraphServicesJNIModel() ? this : null;
        SoundbiteThemeBuilder soundbiteThemeBuilder = new SoundbiteThemeBuilder(graphQLSoundbiteTheme);
        GraphQLModelHelper.copyStringField(soundbiteThemeBuilder, this, -1191245906);
        GraphQLModelHelper.copyUrlField(soundbiteThemeBuilder, this, 2036780306);
        return GraphQLModelHelper.freezeLazily(soundbiteThemeBuilder, GraphQLSoundbiteTheme.class, "SoundbiteTheme", -985302539);
    }
}
