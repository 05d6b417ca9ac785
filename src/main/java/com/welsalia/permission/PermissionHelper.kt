/*
 * Asks for runtime permissions from a fragment. If all are granted, onGranted runs at once.
 * Otherwise it shows rationale and requests every permission through a one-time launcher.
 * onGranted runs only when all were granted; otherwise it shows deniedMsg and runs onDenied.
 */
package com.welsalia.permission

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import toast.ToastUtils
import java.util.UUID

/**
 * 运行时权限申请：已全部授予时直接 onGranted；否则先提示用途 rationale，再向系统申请，
 * 全部同意走 onGranted，有拒绝则提示 deniedMsg 并走 onDenied
 */
object PermissionHelper {

    @JvmStatic
    fun request(
        fragment: Fragment,
        permissions: List<String>,
        rationale: String,
        deniedMsg: String,
        onDenied: () -> Unit,
        onGranted: () -> Unit
    ) {
        val context = fragment.requireContext()
        // An empty list passes this check, so onGranted runs without any request.
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        ToastUtils.show(context, rationale)
        // Registered on the activity's registry, which allows registering after the fragment has
        // started; the launcher is unregistered once the answer arrives.
        val registry = fragment.requireActivity().activityResultRegistry
        // Declared nullable first so the callback can refer to its own launcher; the random key
        // gives each call its own registration.
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register(
            "permission_" + UUID.randomUUID(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // A permission absent from the result map counts as denied.
            if (permissions.all { result[it] == true }) {
                onGranted()
            } else {
                ToastUtils.show(context, deniedMsg)
                onDenied()
            }
        }
        launcher.launch(permissions.toTypedArray())
    }
}
