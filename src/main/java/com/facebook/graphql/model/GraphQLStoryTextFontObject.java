/*
 * Model class for the StoryTextFontObject GraphQL type that produces immutable and mutable copies
 * of itself. Each copy method seeds a TextFontObjectBuilder with this instance when
 * isValidGraphServicesJNIModel() is true and with null otherwise. It prepares the builder and
 * hands it to the helper with the type name and the tag from the ModelIdentity annotation. No
 * fields are declared here.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.TextFontObjectBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1973501630)
@GeneratedGraphQL
public final class GraphQLStoryTextFontObject extends BaseModelWithTree implements GraphQLModel {

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "StoryTextFontObject";
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        TextFontObjectBuilder builder;
        GraphQLStoryTextFontObject graphQLModel;
        // Only a JNI-backed model becomes the builder's seed; other instances pass null.
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        builder = new TextFontObjectBuilder(graphQLModel);
        // prepare() must come between building the builder and handing it to the helper; both copy
        // methods use this order.
        builder.prepare();
        return GraphQLModelHelper.buildImmutable(builder, GraphQLStoryTextFontObject.class, "StoryTextFontObject", 1973501630);
    }

    @DoNotStrip
    public GraphQLStoryTextFontObject(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        TextFontObjectBuilder builder;
        GraphQLStoryTextFontObject graphQLModel;
        if (isValidGraphServicesJNIModel()) {
            graphQLModel = this;
        } else {
            graphQLModel = null;
        }
        builder = new TextFontObjectBuilder(graphQLModel);
        builder.prepare();
        return GraphQLModelHelper.buildMutable(builder, GraphQLStoryTextFontObject.class, "StoryTextFontObject", 1973501630);
    }
}
