package X

/** The handler of a tracker that has no shared tracker above it: it reports each appear event itself. */
class DefaultImpressionHandler : ImpressionTracker()
