/*
 * Defines the generated FBGarvoriaRootComponent model, which adds no fields of its own. Both copy
 * methods seed an FBGarvoriaRootComponentFlattener with this instance when
 * isValidGraphServicesJNIModel holds, or with null otherwise. They call finishBuild, then have
 * GraphQLModelHelper build a frozen or mutable copy under the same name and tag as getTypeName and
 * ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.FBGarvoriaRootComponentFlattener;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 57527406)
@GeneratedGraphQL
public final class GraphQLFBGarvoriaRootComponent extends BaseModelWithTree implements GraphQLModel {
    /**
     * DoNotStrip keeps this constructor. The tag and the field key array, which may be null, go
     * unchanged to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLFBGarvoriaRootComponent(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FBGarvoriaRootComponent";
    }

    @Override
    public final BaseModelWithTree toFrozenCopy() {
        GraphQLFBGarvoriaRootComponent graphQLFBGarvoriaRootComponent;
        // Chooses the flattener's source: this instance if the check passes, null if it fails.
        if (isValidGraphServicesJNIModel()) {
            graphQLFBGarvoriaRootComponent = this;
        } else {
            graphQLFBGarvoriaRootComponent = null;
        }
        GraphQLModelHelper fBGarvoriaRootComponentFlattener = new FBGarvoriaRootComponentFlattener(graphQLFBGarvoriaRootComponent);
        // Nothing is added between construction and finishBuild, so a new field would need its add
        // call placed before this line.
        fBGarvoriaRootComponentFlattener.finishBuild();
        // The string and int here must match getTypeName and the ModelIdentity typeTag.
        return GraphQLModelHelper.buildFrozen(fBGarvoriaRootComponentFlattener, GraphQLFBGarvoriaRootComponent.class, "FBGarvoriaRootComponent", 57527406);
    }

    /**
     * Repeats toFrozenCopy's steps exactly and ends in buildMutable instead of buildFrozen.
     */
    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLFBGarvoriaRootComponent graphQLFBGarvoriaRootComponent;
        if (isValidGraphServicesJNIModel()) {
            graphQLFBGarvoriaRootComponent = this;
        } else {
            graphQLFBGarvoriaRootComponent = null;
        }
        GraphQLModelHelper fBGarvoriaRootComponentFlattener = new FBGarvoriaRootComponentFlattener(graphQLFBGarvoriaRootComponent);
        fBGarvoriaRootComponentFlattener.finishBuild();
        return GraphQLModelHelper.buildMutable(fBGarvoriaRootComponentFlattener, GraphQLFBGarvoriaRootComponent.class, "FBGarvoriaRootComponent", 57527406);
    }
}
