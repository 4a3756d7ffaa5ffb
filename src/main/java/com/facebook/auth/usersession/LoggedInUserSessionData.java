package com.facebook.auth.usersession;

/**
 * UserSession data available for authenticated users
 */
public interface LoggedInUserSessionData extends FbUserSessionData {
}
