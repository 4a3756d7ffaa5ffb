package X

/** What a view manager keeps of the events its views send. */
class EventStateHolder
