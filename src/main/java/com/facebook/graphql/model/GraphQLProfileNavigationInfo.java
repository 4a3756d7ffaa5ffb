/*
 * Builds nested and flat trees for a generated profile navigation model that has a list field and
 * a GraphQLProfileSurfaceComponent enum. Each method gives the builder this instance only for a
 * valid JNI-backed model. It copies the list, then the enum, then calls applyDefaults, and ends
 * with the name and tag from the class annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ProfileNavigationInfoTreeBuilder;

import com.facebook.graphql.enums.GraphQLProfileSurfaceComponent;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 724974753)
public final class GraphQLProfileNavigationInfo extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLProfileNavigationInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        // This stays null unless isValidGraphServicesJNIModel() is true, in which case the builder
        // receives this instance.
        GraphQLProfileNavigationInfo graphQLProfileNavigationInfo = null;
        if (isValidGraphServicesJNIModel()) {
            graphQLProfileNavigationInfo = this;
        }
        GraphQLModelHelper builder = new ProfileNavigationInfoTreeBuilder(graphQLProfileNavigationInfo);
        // addListField takes no element class, unlike the addModelListField call in
        // GraphQLProductMatchData.
        GraphQLModelHelper.addListField(builder, this, -1049908672);
        // Reads the enum and writes it back under the same key, 2101737733. A change to that key
        // must be made in both arguments.
        builder.setEnumField((GraphQLProfileSurfaceComponent) getEnumField(GraphQLProfileSurfaceComponent.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 2101737733), 2101737733);
        // applyDefaults runs after the explicit copies here, whereas GraphQLProductionPrompt adds
        // its default fields before its other fields.
        builder.applyDefaults();
        return GraphQLModelHelper.buildTree(builder, GraphQLProfileNavigationInfo.class, "ProfileNavigationInfo", 724974753);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        GraphQLProfileNavigationInfo graphQLProfileNavigationInfo = null;
        if (isValidGraphServicesJNIModel()) {
            graphQLProfileNavigationInfo = this;
        }
        GraphQLModelHelper builder = new ProfileNavigationInfoTreeBuilder(graphQLProfileNavigationInfo);
        GraphQLModelHelper.addListField(builder, this, -1049908672);
        builder.setEnumField((GraphQLProfileSurfaceComponent) getEnumField(GraphQLProfileSurfaceComponent.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 2101737733), 2101737733);
        builder.applyDefaults();
        // This is the flat counterpart of buildModelTree, with the same steps in the same order.
        return GraphQLModelHelper.buildFlatTree(builder, GraphQLProfileNavigationInfo.class, "ProfileNavigationInfo", 724974753);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ProfileNavigationInfo";
    }
}
