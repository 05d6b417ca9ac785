/*
 * Lists the user's saved cake works in a two-column staggered grid backed by LitePal.
 * MyWorksListViewModel loads and orders the items. This fragment sets the empty-state view from
 * the raw CakeLitePalDataBean table on creation, on resume and after a deletion, then asks the
 * view model to refresh. A tap opens CakeShareFragment for the item's timestamp. A long press
 * shows a dialog whose delete action removes the work's share image, list image and recorded
 * video, then its database rows.
 */
package com.bririvik.elcake.module.mine.my_works

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.commonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.ActivityUtils
import com.bririvik.elcake.BR
import com.bririvik.elcake.R
import com.bririvik.elcake.data.bean.CakeLitePalDataBean
import com.bririvik.elcake.data.bean.MyWorks
import com.bririvik.elcake.databinding.MyWorksFragmentListBinding
import com.bririvik.elcake.module.base.MYBaseListFragment
import com.bririvik.elcake.module.cake_template.template_preview.cake_make.cake_share.CakeShareFragment
import com.rainy.dialog.CommonDialogUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import util.StatusBarUtils
import java.io.File

class MyWorksListFragment :
    MYBaseListFragment<MyWorksFragmentListBinding, MyWorksListViewModel, MyWorks>() {
    override val viewModel: MyWorksListViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.setTranslucent(activity)
        binding.lifecycleOwner = this
        viewModel.initData()
        binding.page = this
        getQmuiTopBar()?.setTitle("")
        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // The empty state is read from the table itself, not from the adapter, so it is correct
        // before the list has loaded.
        val findAll = LitePal.findAll(CakeLitePalDataBean::class.java)
        if (findAll != null && findAll.isEmpty()) binding.isEmpty.visibility = View.VISIBLE
        else binding.isEmpty.visibility = View.GONE
    }

    /**
     * Built with the item_my_works layout and the BR ids for its viewModel and onItemClickListener
     * variables. The same instance is returned from getAdapter.
     */
    private val adapter: CommonAdapter<MyWorks> =
        commonAdapter(BR.viewModel, R.layout.item_my_works, BR.onItemClickListener)


    override fun getAdapter() = adapter

    fun onBackClicked(view: View) {
        finish()
    }

    /**
     * No paging, because loadList reads the whole table in one query.
     */
    override fun getLoadMoreType() = LoadMoreType.NONE

    override fun onResume() {
        super.onResume()
        // Skipped while a load is still running, so coming back to the screen during a load does
        // not start a second one.
        if (!viewModel.isLoading()) {
            val findAll = LitePal.findAll(CakeLitePalDataBean::class.java)
            if (findAll != null && findAll.isEmpty()) binding.isEmpty.visibility = View.VISIBLE
            else binding.isEmpty.visibility = View.GONE
            viewModel.refresh()
        }
    }

    override fun enableTopBar() = false

    companion object {
        fun start(any: Any) {
            ActivityUtils.from(any).startFragment(MyWorksListFragment::class.java)
        }

        /**
         * Creates the fragment through the manager's factory with an empty arguments bundle, for
         * embedding in a container instead of opening it with start.
         */
        fun newInstance(fragmentManager: FragmentManager): Fragment {
            return fragmentManager.fragmentFactory.instantiate(
                MyWorksListFragment::class.java.classLoader,
                MyWorksListFragment::class.java.name
            ).apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Returns true to mark the long press as handled.
     */
    override fun onItemLongClick(itemView: View, view: View, t: MyWorks, position: Int): Boolean {
        CommonDialogUtils.commonDialog {
            this.setLayout(R.layout.dialog_top) { viewDialog, dialog ->
                viewDialog.findViewById<TextView>(R.id.tv_delete).also {
                    it.setOnClickListener {
                        // Remove the work's files, then its database record
                        val local =
                            LitePal.where("timestamp = ?", "${t.timestamp}")
                                .findFirst(CakeLitePalDataBean::class.java)!!
                        // Each file is checked before it is deleted, so a file that is already
                        // gone is skipped. The video lives at filesDir/Ptvideo/ followed by
                        // recordLocal.
                        if (File(local.sharePicUrl).exists())
                            File(local.sharePicUrl).delete()
                        if (File(local.listPicUrl).exists()) File(local.listPicUrl).delete()
                        if (File(
                                "${requireContext().filesDir.absolutePath}/Ptvideo/${local.recordLocal}").exists()
                        ) File(
                            "${requireContext().filesDir.absolutePath}/Ptvideo/${local.recordLocal}").delete()
                        // The rows are removed only after the files, because the record supplies
                        // their paths. Every row with this timestamp is deleted.
                        LitePal.deleteAll(
                            "CakeLitePalDataBean",
                            "timestamp = ?",
                            "${t.timestamp}"
                        )
                        dialog!!.dismiss()
                        // Recomputes the empty state and reloads the list so the removed work
                        // disappears at once.
                        val findAll = LitePal.findAll(CakeLitePalDataBean::class.java)
                        if (findAll != null && findAll.isEmpty()) binding.isEmpty.visibility = View.VISIBLE
                        else binding.isEmpty.visibility = View.GONE
                        viewModel.refresh()
                    }

                }
                // Hides the dialog's other action, leaving delete as the only choice.
                viewDialog.findViewById<TextView>(R.id.tv_top).visibility = View.GONE
            }
        }.show(this)
        return true
    }

    override fun onItemClick(itemView: View, view: View, t: MyWorks, position: Int) {
        // The timestamp is the key CakeShareFragment uses to find this work.
        CakeShareFragment.start(this, t.timestamp!!, true)
    }
}
