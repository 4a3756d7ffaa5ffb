package com.facebook.auth.privacy;

/** Holds data of the signed-in user, which it drops when the user's data is cleared. */
public interface IHaveUserData {
  void clearUserData();
}
