/*
 * Model object for the GreetingCardTemplate type whose two conversions produce a flat or a tree
 * model. Each one seeds a GreetingCardTemplateBuilder with this, or with null when
 * isValidGraphServicesJNIModel() is false. It then fills the builder via fillFromModel() and
 * passes it to GraphQLModelHelper with the class, the name "GreetingCardTemplate" and the tag
 * -313964848 that also appears in @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GreetingCardTemplateBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -313964848)
public final class GraphQLGreetingCardTemplate extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGreetingCardTemplate(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        // The builder gets this only when the validity check passes; otherwise it gets null.
        GraphQLGreetingCardTemplate graphQLGreetingCardTemplate;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGreetingCardTemplate = this;
        } else {
            graphQLGreetingCardTemplate = null;
        }
        GraphQLModelHelper greetingCardTemplateBuilder = new GreetingCardTemplateBuilder(graphQLGreetingCardTemplate);
        // The builder is filled before it reaches createFlatModel.
        greetingCardTemplateBuilder.fillFromModel();
        return GraphQLModelHelper.createFlatModel(greetingCardTemplateBuilder, GraphQLGreetingCardTemplate.class, "GreetingCardTemplate", -313964848);
    }

    @Override
    public final BaseModelWithTree getTreeModel() {
        GraphQLGreetingCardTemplate graphQLGreetingCardTemplate;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGreetingCardTemplate = this;
        } else {
            graphQLGreetingCardTemplate = null;
        }
        // Mirrors getFlatModel except for calling createTreeModel; keep the two in step when
        // editing.
        GraphQLModelHelper greetingCardTemplateBuilder = new GreetingCardTemplateBuilder(graphQLGreetingCardTemplate);
        greetingCardTemplateBuilder.fillFromModel();
        return GraphQLModelHelper.createTreeModel(greetingCardTemplateBuilder, GraphQLGreetingCardTemplate.class, "GreetingCardTemplate", -313964848);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Same literal as in both factory calls.
        return "GreetingCardTemplate";
    }
}
