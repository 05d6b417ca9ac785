package picker

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.rainy.mvvm.launcher.bean.PictureRequest
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * 相册图片选择：opens the system picker for one image (GET_CONTENT of an image type), copies the picked
 * image into filesDir/photo and hands back its local path. Nothing is handed back when the user
 * leaves the picker without a choice. The crop flags of [PictureRequest] are not applied: the
 * system picker does not crop.
 */
class PhotoPicker {

    fun pick(activity: FragmentActivity, request: PictureRequest, onResult: (List<String>) -> Unit) {
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(
            "picker.PhotoPicker#" + NEXT_KEY.incrementAndGet(),
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            launcher?.unregister()
            if (uri != null) {
                onResult(listOf(copyToFiles(activity, uri)))
            }
        }
        launcher.launch("image/*")
    }

    private fun copyToFiles(activity: FragmentActivity, uri: Uri): String {
        val dir = File(activity.filesDir, "photo")
        dir.mkdirs()
        val file = File(dir, "${System.currentTimeMillis()}.jpg")
        activity.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file.absolutePath
    }

    companion object {
        private val NEXT_KEY = AtomicInteger()
    }
}
