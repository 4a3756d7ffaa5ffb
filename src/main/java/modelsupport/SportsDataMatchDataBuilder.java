package modelsupport;

import com.facebook.graphql.model.GraphQLSportsDataMatchData;

import javax.annotation.Nullable;

public final class SportsDataMatchDataBuilder extends GraphQLModelHelper {
  public SportsDataMatchDataBuilder(@Nullable GraphQLSportsDataMatchData model) {
    super(model, GraphQLSportsDataMatchData.class);
  }
}
