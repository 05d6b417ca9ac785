package com.welsalia.common.module.mine.vip

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultRegistry
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bririvik.elcake.data.bean.GoodInfoWrap
import com.bririvik.elcake.data.constant.AdConstants
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.PageResultObserver

/**
 * Stand-in for the common library's member screen base: lists the goods of the billing stand-in in a grid
 * (selecting one), lets the page pick the pay channel, pays (the stand-in answers "not paid"), re-checks the
 * membership, opens the member protocol and goes back. The page supplies its views and item layout.
 */
abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {

    /** Grid the goods are listed in. */
    abstract fun getPriceRecyclerView(): RecyclerView?

    /** Data-binding layout of one good. */
    abstract fun onRecyclerItemViewId(): Int?

    /** The member-protocol link. */
    abstract fun getTextView(): TextView

    /** The "re-check membership" text. */
    abstract fun onRecheckTextViewId(): TextView

    /** Lets the page decorate the goods grid (spacing). */
    open fun onRecyclerSpace(vipGoodRecyclerView: RecyclerView) {}

    /** Data-binding variable id each good (GoodInfoWrap) is set to in its item layout (the app's BR.viewModel). */
    open fun getCornerAngle(): Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = getPriceRecyclerView()
        val itemLayout = onRecyclerItemViewId()
        if (recyclerView != null && itemLayout != null) {
            recyclerView.layoutManager = GridLayoutManager(requireContext(), GOOD_COLUMNS)
            onRecyclerSpace(recyclerView)
            // The item layouts have no click-listener variable; 0 matches none.
            val adapter = CommonAdapter<GoodInfoWrap>(getCornerAngle() ?: 0, itemLayout, 0)
            adapter.onItemClick = { _, _, good, _ -> viewModel.selectGood(good) }
            recyclerView.adapter = adapter
            viewModel.oGoodList.observe(viewLifecycleOwner) { adapter.setList(it) }
        }
        getTextView().setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AdConstants.SERVICE_PROTOCOL.getValue(CHANNEL))))
        }
        onRecheckTextViewId().setOnClickListener {
            if (viewModel.isVip()) {
                Toast.makeText(requireContext(), "您已是会员", Toast.LENGTH_SHORT).show()
                finish()
            } else {
                Toast.makeText(requireContext(), "暂未开通会员", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun onClickPay(view: View) {
        viewModel.pay(requireActivity()) { paid ->
            if (paid) {
                finish()
            } else {
                Toast.makeText(requireContext(), "支付未完成", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun onClickBack(view: View) {
        finish()
    }

    /**
     * Opens the member screen (AhzyLib.vipPage) from the given registry; launch's callback gets true when the
     * user is a member after it.
     */
    class VipResultLauncherLifecycleObserver(registry: ActivityResultRegistry) : PageResultObserver(
        registry,
        "AhzyVipFragment",
        { context ->
            val page = AhzyLib.vipPage ?: throw IllegalStateException("AhzyLib.vipPage is not set")
            FragmentContainerActivity.intent(context, page)
        },
        { AhzyLib.isVip() }
    )

    companion object {
        const val GOOD_COLUMNS = 3
        /** Channel the member agreement's address (AdConstants.SERVICE_PROTOCOL) is looked up by: no store's build. */
        const val CHANNEL = "test"
    }
}
