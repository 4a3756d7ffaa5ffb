package X

typealias SoLoader = com.facebook.soloader.SoLoader
