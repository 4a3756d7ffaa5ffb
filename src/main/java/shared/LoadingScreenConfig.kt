package shared

class LoadingScreenConfig
