package com.dream.baselib.utils

import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import app.dispatch.TaskRunnable

enum class LogLevel { DEBUG, INFO, WARN, ERROR }

/**
 * The local file logger: each line goes to logcat and, through [queue], to a writer thread that
 * appends it to logs/app.log in the app's files.
 */
class LogUtils {
    val queue: BlockingQueue<String> = LinkedBlockingQueue()
    private var writer: Thread? = null

    fun log(tag: String, msg: String) = log(LogLevel.DEBUG, tag, msg)

    fun log(level: LogLevel, tag: String, msg: String) {
        val priority = when (level) {
            LogLevel.DEBUG -> Log.DEBUG
            LogLevel.INFO -> Log.INFO
            LogLevel.WARN -> Log.WARN
            LogLevel.ERROR -> Log.ERROR
        }
        Log.println(priority, "$defaultTag-$tag", msg)
        if (writer != null) {
            queue.offer("${SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())} $level $tag: $msg")
        }
    }

    fun info(tag: String, msg: String) = log(LogLevel.INFO, tag, msg)

    fun e(tag: String, msg: String) = log(LogLevel.ERROR, tag, msg)

    fun error(tag: String, msg: String) = log(LogLevel.ERROR, tag, msg)

    companion object {
        @JvmField
        var instance: LogUtils = LogUtils()

        @JvmField
        var isDebug: Boolean = false

        private var defaultTag = "LocalFileLogger"
        private val holder = InstanceProvider()

        @JvmStatic
        fun getInstance(): LogUtils = holder.singleton

        fun logger(): LogUtils = getInstance()

        fun init(): LogUtils = getInstance()

        /** Starts [logger]'s writer thread once. */
        fun init(logger: LogUtils) {
            if (logger.writer != null) return
            logger.writer = Thread(TaskRunnable(logger, 11), "LocalFileLogger").apply {
                isDaemon = true
                start()
            }
        }

        fun defaultTag(): String = "LocalFileLogger"

        fun setTag(tag: String) {
            defaultTag = tag
        }

        @JvmStatic
        fun writeLine(logger: LogUtils, line: String) {
            val dir = File(AppHolder.getContext().filesDir, "logs").apply { mkdirs() }
            File(dir, "app.log").appendText(line + "\n")
        }
    }
}
