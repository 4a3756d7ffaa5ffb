package support;

public interface ActiveNowDetailsHolder extends X.ActiveNowDetailsHolder {}
