package com.ralvalix.pandemicreport.core.database

import android.os.Handler
import android.os.HandlerThread

/**
 * Private constructor: tasks go through the shared instance only.
 */
class DbWorkerThread private constructor(threadName: String = "thread"): HandlerThread(threadName) {

    // The thread is started lazily when the first task is posted
    private val workerHandler: Handler by lazy {
        // Starting before reading looper guarantees the looper exists when the Handler is built.
        start()
        Handler(looper)
    }

    fun postTask(task: Runnable) {
        workerHandler.post(task)
    }

    companion object {
        val instance: DbWorkerThread by lazy {
            DbWorkerThread("room-worker")
        }
    }
}
