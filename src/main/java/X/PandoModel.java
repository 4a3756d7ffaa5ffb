package X;

/** Marks a Pando tree class as a GraphQL response model. */
public interface PandoModel {}
