package X

typealias RegexPattern = java.util.regex.Pattern
