/*
 * Checks the my-works list against saved cake rows. With nothing stored, the is_empty placeholder
 * shows. Rows saved with timestamps 5, 9 and 7 come back in a two-column staggered grid, newest
 * first, and each tap starts a share page carrying that row's timestamp. Three long-press
 * deletions through the dialog then empty the list, removing each row and both of its picture
 * files.
 */
package com.bririvik.elcake

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bririvik.elcake.module.mine.my_works.MyWorksListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.File

class MyWorksTest : CakeSharePages() {

    /** Newest first in two columns, a tap opens the share page, long press deletes, empty shows the placeholder. */
    @Test
    fun myWorksListsNewestFirstOpensAndDeletes() {
        MyWorksListFragment.start(app)
        assertEquals(View.VISIBLE, openNext().findViewById<View>(R.id.is_empty).visibility)

        val rows = listOf(5L, 9L, 7L).map { saveCakeRow(it) }
        // The list is started a second time after saving so the new page loads the rows; the first
        // page only checked the empty state.
        MyWorksListFragment.start(app)
        val activity = openNext()
        val page = activity.page<MyWorksListFragment>()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val empty = activity.findViewById<View>(R.id.is_empty)
        assertEquals(View.GONE, empty.visibility)
        assertEquals(2, (list.layoutManager as StaggeredGridLayoutManager).spanCount)
        fun item(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        val opened = (0 until 3).map {
            item(it).performClick()
            nextIntent(activity)!!.getLongExtra("timestamp", 0)
        }
        assertEquals(listOf(9L, 7L, 5L), opened)

        // Each pass deletes position 0, so the item count drops by one each time: 2, 1, 0. The
        // dialog's top option is hidden here, leaving delete.
        repeat(3) {
            item(0).performLongClick()
            idle()
            val dialog = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireDialog()
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_top).visibility)
            dialog.findViewById<View>(R.id.tv_delete).performClick()
            idle()
            assertEquals(2 - it, list.adapter!!.itemCount)
        }
        rows.forEach {
            assertNull(rowOf(it.timestamp))
            assertFalse(File(it.sharePicUrl).exists() || File(it.listPicUrl).exists())
        }
        assertEquals(View.VISIBLE, empty.visibility)
    }
}
