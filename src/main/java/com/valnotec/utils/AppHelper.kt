/*
 * Reports whether any of this app's tasks still has a base activity.
 */
package com.valnotec.utils

import android.app.ActivityManager
import android.content.Context

/**
 * 应用状态
 */
object AppHelper {

    /**
     * Whether the app still has a task with activities, i.e. it is open in the foreground or in the
     * background rather than only running a service or receiver.
     */
    @JvmStatic
    fun isAppAlive(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return try {
            // Any exception while reading the task info is printed and counts as not alive.
            activityManager.appTasks.any { it.taskInfo.baseActivity != null }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
