/*
 * Holds a MediaQuestionOption model and makes copies of it. Each copy method seeds a
 * MediaQuestionOptionTreeBuilder with this model or null, finishes it with no field added, and
 * builds under the literal name and tag. getTypeName returns that same literal for every instance.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.MediaQuestionOptionTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 348134972)
public final class GraphQLMediaQuestionOption extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLMediaQuestionOption(int identity, @Nullable int[] data) {
    super(identity, data);
  }

  // Generated implementation of copyWithTree
  @Override
  public final BaseModelWithTree copyWithTree() {
    // isValidGraphServicesJNIModel() decides whether this model or null is given to the builder.
    GraphQLMediaQuestionOption asParam = isValidGraphServicesJNIModel() ? this : null;
    MediaQuestionOptionTreeBuilder builder = new MediaQuestionOptionTreeBuilder(asParam);
    builder.finish();
    return GraphQLModelHelper.buildCopy(builder, GraphQLMediaQuestionOption.class, "MediaQuestionOption", 348134972);
  }

  // Generated implementation of copyWithoutTree
  @Override
  public final BaseModelWithTree copyWithoutTree() {
    GraphQLMediaQuestionOption asParam = isValidGraphServicesJNIModel() ? this : null;
    MediaQuestionOptionTreeBuilder builder = new MediaQuestionOptionTreeBuilder(asParam);
    builder.finish();
    // The tag 348134972 matches @ModelIdentity on the class and the name matches getTypeName; both
    // copy methods pass the same pair.
    return GraphQLModelHelper.buildCopyWithoutTree(builder, GraphQLMediaQuestionOption.class, "MediaQuestionOption", 348134972);
  }

  @ImmutableGetter
  @Override
  @Nullable
  public final String getTypeName() {
    return "MediaQuestionOption";
  }
}
