/*
 * Produces immutable and mutable copies of an InstantExperiencesSetting model through an
 * InstantExperiencesSettingTree. Each builder constructs a new tree from this, or from null when
 * isValidGraphServicesJNIModel() returns false. It calls populateFields and then hands the tree to
 * GraphQLModelHelper with this class, the type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.InstantExperiencesSettingTree;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -423973313)
public final class GraphQLInstantExperiencesSetting extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLInstantExperiencesSetting(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "InstantExperiencesSetting";
    }

    @Override
    public final BaseModelWithTree buildImmutableModel() {
        GraphQLInstantExperiencesSetting graphQLInstantExperiencesSetting = this;
        // If the check fails, the local becomes null and the tree below is constructed without
        // this instance.
        if (!isValidGraphServicesJNIModel()) {
            graphQLInstantExperiencesSetting = null;
        }
        InstantExperiencesSettingTree instantExperiencesSettingTree = new InstantExperiencesSettingTree(graphQLInstantExperiencesSetting);
        // populateFields runs before createImmutable, so the helper gets the tree after that call.
        instantExperiencesSettingTree.populateFields();
        return GraphQLModelHelper.createImmutable(instantExperiencesSettingTree, GraphQLInstantExperiencesSetting.class, "InstantExperiencesSetting", -423973313);
    }

    @Override
    public final BaseModelWithTree buildMutableModel() {
        GraphQLInstantExperiencesSetting graphQLInstantExperiencesSetting = this;
        if (!isValidGraphServicesJNIModel()) {
            graphQLInstantExperiencesSetting = null;
        }
        InstantExperiencesSettingTree instantExperiencesSettingTree = new InstantExperiencesSettingTree(graphQLInstantExperiencesSetting);
        instantExperiencesSettingTree.populateFields();
        // This differs from buildImmutableModel only in createMutable. The name and tag must stay
        // equal to getTypeName() and @ModelIdentity.
        return GraphQLModelHelper.createMutable(instantExperiencesSettingTree, GraphQLInstantExperiencesSetting.class, "InstantExperiencesSetting", -423973313);
    }
}
