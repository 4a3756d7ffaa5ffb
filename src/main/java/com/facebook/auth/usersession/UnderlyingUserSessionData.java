package com.facebook.auth.usersession;

/**
 * UserSession data available for underlying user session
 */
public interface UnderlyingUserSessionData extends FbUserSessionData {
}
