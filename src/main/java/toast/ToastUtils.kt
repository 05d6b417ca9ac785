package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * 短提示
 */
object ToastUtils {

    @JvmStatic
    fun show(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /** Shows the toast with the fragment's context; a detached fragment shows nothing. */
    @JvmStatic
    fun show(fragment: Fragment, msg: String) {
        fragment.context?.let { show(it, msg) }
    }
}
