package shared

/** How the game screen's menus are laid out. */
class ScreenConfig(@JvmField val showMenuBar: Boolean)
