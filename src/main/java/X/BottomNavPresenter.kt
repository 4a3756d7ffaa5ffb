package X

typealias BottomNavPresenter = com.google.android.material.navigation.NavigationBarMenuView
