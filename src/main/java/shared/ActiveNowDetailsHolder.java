package shared;

public interface ActiveNowDetailsHolder extends X.ActiveNowDetailsHolder {}
