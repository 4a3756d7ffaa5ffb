package shared

/** Marks a view manager whose props JS's generated view config describes. */
interface GeneratedViewManager
