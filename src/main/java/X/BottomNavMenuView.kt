package X

typealias BottomNavMenuView = com.google.android.material.navigation.NavigationBarMenuView
