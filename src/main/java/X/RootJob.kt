package X

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class RootJob(parent: Job?) : CompletableJob by Job(parent)
