package X

/** Marks an activity that hosts garvoria screens. */
interface GarvoriaHostCallbacks
