package shared

/** A listener the game screen registers for the engine app's state changes. */
interface AppStateListener
