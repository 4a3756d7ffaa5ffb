package X

/** The response model of the linked account's access-token refresh query. */
class RefreshTokenResponse
