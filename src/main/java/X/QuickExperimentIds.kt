package X

import com.facebook.base.applicationholder.ApplicationHolder

/** The services the main screen asks for, each with how it is built. */
enum class QuickExperimentIds {
    INTENT_HANDLER {
        override fun create(): Any = IntentHandler()
    },
    LOGIN_STATE {
        override fun create(): Any = LoginState(ApplicationHolder.get())
    },
    CONFIG_SOURCE {
        override fun create(): Any = ConfigSource()
    },
    STARTUP_SERVICE {
        override fun create(): Any = StartupTracker.instance
    },
    PRIVACY_MANAGER {
        override fun create(): Any = PrivacyManager()
    };

    abstract fun create(): Any
}
