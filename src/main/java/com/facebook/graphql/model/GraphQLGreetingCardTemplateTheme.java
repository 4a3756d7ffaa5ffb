/*
 * Model object for GreetingCardTemplateTheme that converts itself into a flat or a tree model.
 * Both methods build a GreetingCardTemplateThemeBuilder from this, or from null if
 * isValidGraphServicesJNIModel() returns false. They call fillFromModel() on it, then pass it to
 * the GraphQLModelHelper factory together with the class, the name "GreetingCardTemplateTheme" and
 * the tag -1224020008 declared in @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GreetingCardTemplateThemeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1224020008)
public final class GraphQLGreetingCardTemplateTheme extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLGreetingCardTemplateTheme(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        // Holds this when the validity check succeeds and null otherwise; the builder receives
        // whichever is chosen.
        GraphQLGreetingCardTemplateTheme graphQLGreetingCardTemplateTheme;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGreetingCardTemplateTheme = this;
        } else {
            graphQLGreetingCardTemplateTheme = null;
        }
        GraphQLModelHelper greetingCardTemplateThemeBuilder = new GreetingCardTemplateThemeBuilder(graphQLGreetingCardTemplateTheme);
        // Filling happens before createFlatModel, so the factory sees a populated builder.
        greetingCardTemplateThemeBuilder.fillFromModel();
        return GraphQLModelHelper.createFlatModel(greetingCardTemplateThemeBuilder, GraphQLGreetingCardTemplateTheme.class, "GreetingCardTemplateTheme", -1224020008);
    }

    @Override
    public final BaseModelWithTree getTreeModel() {
        GraphQLGreetingCardTemplateTheme graphQLGreetingCardTemplateTheme;
        if (this.isValidGraphServicesJNIModel()) {
            graphQLGreetingCardTemplateTheme = this;
        } else {
            graphQLGreetingCardTemplateTheme = null;
        }
        // Identical builder setup to getFlatModel, so the flat and tree results start from the
        // same input.
        GraphQLModelHelper greetingCardTemplateThemeBuilder = new GreetingCardTemplateThemeBuilder(graphQLGreetingCardTemplateTheme);
        greetingCardTemplateThemeBuilder.fillFromModel();
        return GraphQLModelHelper.createTreeModel(greetingCardTemplateThemeBuilder, GraphQLGreetingCardTemplateTheme.class, "GreetingCardTemplateTheme", -1224020008);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Must stay equal to the name passed in both factory calls.
        return "GreetingCardTemplateTheme";
    }
}
