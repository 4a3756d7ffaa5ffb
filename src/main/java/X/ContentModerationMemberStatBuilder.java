package X;

import com.facebook.graphql.model.GraphQLGroupsContentModerationMemberStat;

import javax.annotation.Nullable;

public final class ContentModerationMemberStatBuilder extends GraphQLModelHelper {
  public ContentModerationMemberStatBuilder(@Nullable GraphQLGroupsContentModerationMemberStat model) {
    super(model, GraphQLGroupsContentModerationMemberStat.class);
  }
}
