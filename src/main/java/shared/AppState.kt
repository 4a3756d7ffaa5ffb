package shared

typealias AppState = X.AppState
