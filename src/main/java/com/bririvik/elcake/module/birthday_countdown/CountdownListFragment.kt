/*
 * Shows the saved birthdays as a countdown list, loaded by the view model from the LitePal
 * BirthdayLitePalDataBean table, with an empty-state view shown when that table has no rows. Each
 * path that may change the table re-queries it to set the empty view and then calls
 * viewModel.refresh: creation, resume, delete and pin. Tapping a row opens BirthdayCheckFragment,
 * and a long press opens a dialog to delete or pin the row. The add button first runs
 * autoLoginAndAutoVip with the login and VIP observers, which are registered on the lifecycle in
 * onActivityCreated.
 */
package com.bririvik.elcake.module.birthday_countdown

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.commonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.ActivityUtils
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.bririvik.elcake.BR
import com.bririvik.elcake.R
import com.bririvik.elcake.data.adapter.autoLoginAndAutoVip
import com.bririvik.elcake.data.bean.BirthdayLitePalDataBean
import com.bririvik.elcake.data.bean.Countdown
import com.bririvik.elcake.databinding.CountdownFragmentListBinding
import com.bririvik.elcake.module.base.MYBaseListFragment
import com.bririvik.elcake.module.birthday_countdown.add_birthday.AddBirthdayFragment
import com.bririvik.elcake.module.birthday_countdown.birthday_check.BirthdayCheckFragment
import com.rainy.dialog.CommonDialogUtils.commonDialog
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class CountdownListFragment : MYBaseListFragment<CountdownFragmentListBinding, CountdownListViewModel, Countdown>() {

    /**
     * The view model is supplied by Koin.
     */
    override val viewModel by viewModel<CountdownListViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        viewModel.initData()
        binding.page = this
        getQmuiTopBar()?.setTitle("")
        val findAll = LitePal.findAll(BirthdayLitePalDataBean::class.java)
        // A null result counts as not empty, so the empty view is hidden in that case.
        if (findAll != null && findAll.isEmpty()) {
            binding.isEmpty.visibility = View.VISIBLE
        } else {
            binding.isEmpty.visibility = View.GONE
        }
        // Registering here, after the fragment is attached, lets the lazy initializers call
        // requireActivity without failing.
        lifecycle.addObserver(loginObserver)
        lifecycle.addObserver(vipObserver)
    }

    override fun onResume() {
        // While a load is running, the query and refresh are skipped so a second load is not
        // started, and the empty view keeps its last state.
        if (!viewModel.isLoading()) {
            val findAll = LitePal.findAll(BirthdayLitePalDataBean::class.java)
            if (findAll != null && findAll.isEmpty()) {
                binding.isEmpty.visibility = View.VISIBLE
            } else {
                binding.isEmpty.visibility = View.GONE
            }
            viewModel.refresh()
        }
        super.onResume()
    }


    /**
     * The whole list arrives from one loadList call, so there is no paging.
     */
    override fun getLoadMoreType() = LoadMoreType.NONE

    override fun enableTopBar(): Boolean {
        return false
    }

    /**
     * This returns the adapter declared below, which the base list fragment uses to show the rows.
     */
    override fun getAdapter(): CommonAdapter<Countdown> = adapter

    fun addBirthday(view: View) {
        // AddBirthdayFragment opens only when the login and VIP flow reports success.
        requireActivity().autoLoginAndAutoVip(loginObserver, vipObserver, true) { isSuccess ->
            if (isSuccess) AddBirthdayFragment.launch(this)
        }
    }

    override fun onItemClick(itemView: View, view: View, t: Countdown, position: Int) {
        BirthdayCheckFragment.launch(this, t)
    }

    override fun onItemLongClick(itemView: View, view: View, t: Countdown, position: Int): Boolean {
        commonDialog {
            setLayout(R.layout.dialog_top) { dialogView, dialog ->
                val data = LitePal.where("profilePhotoUrl = ? and name = ?", t.profilePhotoUrl, t.name).find(BirthdayLitePalDataBean::class.java)
                if (data!![0].topTime == 0L) {
                    dialogView.findViewById<TextView>(R.id.tv_top).text = "置顶"
                } else {
                    dialogView.findViewById<TextView>(R.id.tv_top).text = "取消置顶"
                }
                dialogView.findViewById<TextView>(R.id.tv_delete).setOnClickListener() {
                    // This removes every row whose time column equals this item's time, which for
                    // a pinned item is the moment it was pinned.
                    LitePal.deleteAll("BirthdayLitePalDataBean", "time = ?", t.time.toString())
                    dialog!!.dismiss()
                    // Emptiness is checked again because the deleted row may have been the last
                    // one.
                    val findAll = LitePal.findAll(BirthdayLitePalDataBean::class.java)
                    if (findAll != null && findAll.isEmpty()) {
                        this@CountdownListFragment.binding.isEmpty.visibility = View.VISIBLE
                    } else {
                        this@CountdownListFragment.binding.isEmpty.visibility = View.GONE
                    }
                    this@CountdownListFragment.viewModel.refresh()
                }
                dialogView.findViewById<TextView>(R.id.tv_top).setOnClickListener() {
                    // Pinning keeps the original time in topTime and sets time to now; unpinning restores it
                    if (data!![0].topTime == 0L) {
                        // For example, pinning a row with time 1000 at moment 5000 gives topTime
                        // 1000 and time 5000, and unpinning gives time 1000 and topTime 0. Because
                        // the list is sorted by time, newest first, a pinned row moves to the top.
                        data!![0].topTime = data!![0].time
                        data!![0].time = Date().time
                        data!![0].save()
                    } else {
                        data!![0].time = data!![0].topTime
                        data!![0].topTime = 0
                        data!![0].save()
                    }
                    dialog!!.dismiss()
                    // Refreshing reloads the list so the new order shows.
                    this@CountdownListFragment.viewModel.refresh()
                }
            }
        }.show(this)
        // Returning true reports the long press as handled.
        return true
    }

    /**
     * Each Countdown is bound into item_countdown as BR.viewModel, and the fragment's click
     * handling is bound as BR.onItemClickListener.
     */
    private val adapter: CommonAdapter<Countdown> = commonAdapter(
        BR.viewModel,
        R.layout.item_countdown,
        BR.onItemClickListener
    )
    /**
     * This is lazy because requireActivity cannot be called while the fragment is being
     * constructed.
     */
    private val loginObserver by lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }
    private val vipObserver by lazy { AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }

    companion object {
        fun launch(context: Any) {
            ActivityUtils.from(context).startFragment(CountdownListFragment::class.java)
        }
        fun newInstance(fragmentManager: FragmentManager): Fragment {
            // The fragment is built through the manager's fragmentFactory with an empty arguments
            // bundle.
            return fragmentManager.fragmentFactory.instantiate(CountdownListFragment::class.java.classLoader, CountdownListFragment::class.java.name).apply {
                arguments = Bundle()
            }
        }
    }

}
