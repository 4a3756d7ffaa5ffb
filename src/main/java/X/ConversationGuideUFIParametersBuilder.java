package X;

import com.facebook.graphql.model.GraphQLConversationGuideUFIParameters;

import java.util.Collections;
import java.util.Map;

import javax.annotation.Nullable;

public final class ConversationGuideUFIParametersBuilder extends GraphQLModelHelper {
  public final Map<Integer, Object> fallbackValues;
  public final Map<Integer, Object> fieldValues = fields;

  public ConversationGuideUFIParametersBuilder(@Nullable GraphQLConversationGuideUFIParameters model) {
    super(model, GraphQLConversationGuideUFIParameters.class);
    fallbackValues = model == null ? Collections.<Integer, Object>emptyMap() : model.getFieldValues();
  }
}
