package modelsupport;

public interface ActiveNowDetailsHolder extends X.ActiveNowDetailsHolder {}
