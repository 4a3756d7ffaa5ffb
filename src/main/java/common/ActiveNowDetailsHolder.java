package common;

public interface ActiveNowDetailsHolder extends X.ActiveNowDetailsHolder {}
