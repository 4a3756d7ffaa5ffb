/*
 * Rebuilds a bumper exposure handler through a BumperExposureBuilder that receives this instance
 * only when it is JNI-backed. Each conversion copies one string field and one list field by key,
 * then builds with the literal type name and the @ModelIdentity tag. The two methods differ only
 * in ending with flattenModel or toTreeModel.
 */
package com.facebook.graphql.model;

import X.BumperExposureBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -2141088794)
public final class GraphQLStoryBumperExposureHandler extends BaseModelWithTree implements GraphQLModel {
    
    @DoNotStrip
    public GraphQLStoryBumperExposureHandler(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree withFlattenedTree() {
        GraphQLStoryBumperExposureHandler generatedGraphQLObject = isValidGraphServicesJNIModel() ? this : null;
        BumperExposureBuilder bumperExposureBuilder = new BumperExposureBuilder(generatedGraphQLObject);
        // Each copy names its field by integer key, so both keys must stay the same in withTree.
        GraphQLModelHelper.copyStringField(bumperExposureBuilder, this, 299622044);
        // Copied after the string field; withTree keeps the same order.
        GraphQLModelHelper.copyListField(bumperExposureBuilder, this, -447145906);
        return GraphQLModelHelper.flattenModel(bumperExposureBuilder, GraphQLStoryBumperExposureHandler.class, "StoryBumperExposureHandler", -2141088794);
    }

    @Override
    public final BaseModelWithTree withTree() {
        // Same builder seeding and copies as withFlattenedTree.
        GraphQLStoryBumperExposureHandler generatedGraphQLObject = isValidGraphServicesJNIModel() ? this : null;
        BumperExposureBuilder bumperExposureBuilder = new BumperExposureBuilder(generatedGraphQLObject);
        GraphQLModelHelper.copyStringField(bumperExposureBuilder, this, 299622044);
        GraphQLModelHelper.copyListField(bumperExposureBuilder, this, -447145906);
        return GraphQLModelHelper.toTreeModel(bumperExposureBuilder, GraphQLStoryBumperExposureHandler.class, "StoryBumperExposureHandler", -2141088794);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // A literal, matching the name passed to both builds.
        return "StoryBumperExposureHandler";
    }
}
