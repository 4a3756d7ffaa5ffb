package X;

public interface TypedModel extends GraphQLModel {}
