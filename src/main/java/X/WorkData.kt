package X

typealias WorkData = androidx.work.Data
