/*
 * Builds immutable and mutable copies of a Translation model through a TranslationCopy helper.
 * Each method copies three values from this in a fixed order: a text field, a scalar and a double.
 * It then passes the helper to buildImmutable or buildMutable with the class, the type name and
 * the tag.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.TranslationCopy;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1842382964)
public final class GraphQLTranslation extends BaseModelWithTree implements GraphQLModel {
  @Override
  public final BaseModelWithTree toImmutable() {
    // The helper's source is this only if isValidGraphServicesJNIModel() holds, else null; the
    // three copy calls read this either way.
    GraphQLTranslation graphQLTranslation = isValidGraphServicesJNIModel() ? this : null;
    TranslationCopy helper = new TranslationCopy(graphQLTranslation);
    // Each copy call takes its field key as the last argument; toMutable repeats the same three
    // calls with the same keys, and both methods must be changed together.
    GraphQLModelHelper.copyText(helper, this, 954925063);
    GraphQLModelHelper.copyScalar(helper, this, 37109963);
    GraphQLModelHelper.copyDouble(helper, this, -882199191);
    return GraphQLModelHelper.buildImmutable(helper, GraphQLTranslation.class, "Translation", 1842382964);
  }

  @Override
  public final BaseModelWithTree toMutable() {
    GraphQLTranslation graphQLTranslation = isValidGraphServicesJNIModel() ? this : null;
    TranslationCopy helper = new TranslationCopy(graphQLTranslation);
    GraphQLModelHelper.copyText(helper, this, 954925063);
    GraphQLModelHelper.copyScalar(helper, this, 37109963);
    GraphQLModelHelper.copyDouble(helper, this, -882199191);
    return GraphQLModelHelper.buildMutable(helper, GraphQLTranslation.class, "Translation", 1842382964);
  }

  @DoNotStrip
  public GraphQLTranslation(int offset, @Nullable int[] utf16Length) {
    super(offset, utf16Length);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "Translation";
  }
}
