/*
 * Builds the membership purchase screen on top of AhzyVipFragment. The fragment mostly answers the
 * base class's hooks: which RecyclerView shows prices, the item layout, the protocol and recheck
 * text views, the grid spacing and the corner value. It also binds MemberViewModel to the layout.
 * start opens it as a page through ActivityUtils.
 */
package com.bririvik.elcake.module.mine.member

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.ActivityUtils
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.bririvik.elcake.R
import com.bririvik.elcake.databinding.FragmentMemberBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.rainy.ktx.dp2px
import util.StatusBarUtils

class MemberFragment : AhzyVipFragment<FragmentMemberBinding, MemberViewModel>() {

    override val viewModel by viewModel<MemberViewModel>()

    /**
     * The translucent status bar and the bindings are set after the base class finishes its own
     * setup. Setting the lifecycle owner lets LiveData used in the layout update the views.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtils.setTranslucent(activity)
        binding.setViewModel(viewModel)
        binding.page = this
        binding.lifecycleOwner = this

        // The safe call tolerates a missing top bar, which matters because enableTopBar returns
        // false.
        getQmuiTopBar()?.setTitle("")
    }

    companion object {
        fun start(any: Any) {
            ActivityUtils.from(any).startFragment(MemberFragment::class.java)
        }
    }

    override fun getPriceRecyclerView(): RecyclerView? {

        return binding.priceRecyclerView
    }


    override fun onRecyclerItemViewId(): Int? {
        return R.layout.item_good
    }

    override fun getTextView(): TextView {
        return binding.protocol
    }

    override fun onRecheckTextViewId(): TextView {
        return binding.reCheckVip
    }

    /**
     * Lays the price items out in three columns, with 10 dp converted to pixels as the spacing
     * between them.
     */
    override fun onRecyclerSpace(vipGoodRecyclerView: RecyclerView) {
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(3, 10.dp2px(),false)
        )
    }

    override fun getCornerAngle(): Int? {
        return 17
    }

    override fun enableTopBar() = false
}
