package X;

/** A GraphQL response model of the auth ticket's capabilities; its Pando tree class is the implementation. */
public interface BrateTorAuthTicketCapabilities {}
