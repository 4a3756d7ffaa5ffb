package shared

import X.Logger

typealias HsrLog = Logger
