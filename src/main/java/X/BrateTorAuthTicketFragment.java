package X;

/** A GraphQL response model of the auth ticket; its Pando tree class is the implementation. */
public interface BrateTorAuthTicketFragment {}
