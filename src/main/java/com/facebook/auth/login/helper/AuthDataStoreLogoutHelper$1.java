package com.facebook.auth.login.helper;

class AuthDataStoreLogoutHelper$1 implements Runnable {
  final AuthDataStoreLogoutHelper helper;

  AuthDataStoreLogoutHelper$1(AuthDataStoreLogoutHelper helper) {
    this.helper = helper;
  }

  @Override
  public void run() {
    // Enters lame duck mode first, then interrupts running operations.
    this.helper.enterLameDuck();
    this.helper.stopOperations();
  }
}
