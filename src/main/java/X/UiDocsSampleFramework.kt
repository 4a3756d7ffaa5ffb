package X

enum class UiDocsSampleFramework {
    UNSET,
}
