package libraries.pretos

class PretosStateHolder private constructor(val persister: PretosStatePersister) {
    /**
     * The state is read from the persister once, at construction; later assignments are not
     * persisted here.
     */
    var state: State = persister.getState() ?: State.UNKNOWN

    /**
     * A logged-in user has accepted the terms, so their login moves the state to TOS_ACCEPTED and
     * persists it. Returns the state after that.
     */
    @Synchronized
    fun getAndSetStateWithLoggedInUser(isLoggedIn: Boolean): State {
        if (isLoggedIn && state != State.TOS_ACCEPTED) {
            state = State.TOS_ACCEPTED
            persister.setState(State.TOS_ACCEPTED, GetAndSetStateWithLoggedInUserCallback)
        }
        return state
    }

    enum class State(val stateNum: Int) {
        UNKNOWN(0),
        PRETOS_WARM(1),
        TOS_ACCEPTED(2),
    }

    companion object {
        @Volatile
        private var instance: PretosStateHolder? = null

        /**
         * Only the first caller's persister is kept; later ones are ignored.
         */
        fun getInstance(pretosStatePersister: PretosStatePersister): PretosStateHolder {
            return instance ?: synchronized(this) {
                instance ?: PretosStateHolder(pretosStatePersister).also { instance = it }
            }
        }
    }
}
