/*
 * Model class for the OnFeedMessageImageAttachment type. Each copy method makes a helper and
 * copies three fields into it by numeric key: a model field, a formatted-text field and a
 * text-with-entities field. It then asks GraphQLModelHelper for a plain or tree copy under the
 * type tag -891497324.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GraphQLOnFeedMessageImageAttachmentHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -891497324)
@GeneratedGraphQL
public final class GraphQLOnFeedMessageImageAttachment extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLOnFeedMessageImageAttachment(
      int i, @Nullable int[] values) {
    super(i, values);
  }

  @Override  @Nullable  @ImmutableGetter
  public final String getTypeName() {
    return "OnFeedMessageImageAttachment";
  }

  @Override  public final BaseModelWithTree buildCopy() {
    // The helper is given this instance as its source only when isValidGraphServicesJNIModel() is
    // true, and null otherwise.
    GraphQLOnFeedMessageImageAttachmentHelper helper = new GraphQLOnFeedMessageImageAttachmentHelper(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyModelField(helper, this, 100313435);
    GraphQLModelHelper.copyFormattedTextField(helper, this, -2060497896);
    // Key 110371416 is also used for the text field of OnFeedMessageCtaButton and the
    // text-with-entities field of OnFeedMessageQuickReply.
    GraphQLModelHelper.copyTextWithEntitiesField(helper, this, 110371416);
    return GraphQLModelHelper.buildCopy(helper, GraphQLOnFeedMessageImageAttachment.class, "OnFeedMessageImageAttachment", -891497324);}
  @Override  public final BaseModelWithTree buildTreeCopy() {
    // The same three copies run in the same order as in buildCopy; only the final builder differs.
    GraphQLOnFeedMessageImageAttachmentHelper helper = new GraphQLOnFeedMessageImageAttachmentHelper(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyModelField(helper, this, 100313435);
    GraphQLModelHelper.copyFormattedTextField(helper, this, -2060497896);
    GraphQLModelHelper.copyTextWithEntitiesField(helper, this, 110371416);
    return GraphQLModelHelper.buildTreeCopy(helper, GraphQLOnFeedMessageImageAttachment.class, "OnFeedMessageImageAttachment", -891497324);}
}
