package X

typealias BottomNavigationHost = com.google.android.material.bottomnavigation.BottomNavigationView
