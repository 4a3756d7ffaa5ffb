package X

/** A screen that takes the world engine client's activity callbacks; it adds nothing by itself. */
interface ActivityCallbacks
