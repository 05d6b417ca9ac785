package com.rainy.utils.top

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * Whether the current process is the app's main process (its name equals the package name).
 */
fun isMainProcess(context: Context): Boolean {
    val pid = Process.myPid()
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val name = manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    return name == null || name == context.packageName
}
