/*
 * Models a graph search snippet and converts it to flat or tree form. Each conversion builds a
 * GraphSearchSnippetAdapter from this instance, or from null when the JNI validity check fails. It
 * then adds one typed field of class GraphQLTextWithEntities from this instance and builds through
 * GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphSearchSnippetAdapter;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1436655048)
public final class GraphQLGraphSearchSnippet extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGraphSearchSnippet(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLGraphSearchSnippet snippet = isValidGraphServicesJNIModel() ? this : null;
        GraphSearchSnippetAdapter __adapter = new GraphSearchSnippetAdapter(snippet);
        // Passes this rather than snippet as the source, so the call receives the current instance
        // even when the adapter was built with null; it runs before createFlat, as it does before
        // createTree below.
        GraphQLModelHelper.addTypedField(__adapter, this, GraphQLTextWithEntities.class, 92313602, -618821372);
        return GraphQLModelHelper.createFlat(__adapter, GraphQLGraphSearchSnippet.class, "GraphSearchSnippet", 1436655048);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLGraphSearchSnippet snippet = isValidGraphServicesJNIModel() ? this : null;
        GraphSearchSnippetAdapter __adapter = new GraphSearchSnippetAdapter(snippet);
        GraphQLModelHelper.addTypedField(__adapter, this, GraphQLTextWithEntities.class, 92313602, -618821372);
        return GraphQLModelHelper.createTree(__adapter, GraphQLGraphSearchSnippet.class, "GraphSearchSnippet", 1436655048);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "GraphSearchSnippet";
    }
}
