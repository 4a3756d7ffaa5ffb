package X

abstract class SessionConfig
