package com.facebook.privacy.endtoendencryption.userenabledkeymgr

class LoginToKeyStoreRequest(val userSecret: String)
