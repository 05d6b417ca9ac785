/*
 * Shows the home screen. Once the activity is created, it hands the layout's tabhost, the child
 * fragment manager, the context and the primary color to HomeTabBuild, which builds the tabs.
 */
package com.bririvik.elcake.module.home

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.bririvik.elcake.R
import com.bririvik.elcake.databinding.FragmentTabHomeBinding
import com.bririvik.elcake.module.base.MYBaseFragment
import com.bririvik.elcake.widget.tab.HomeTabBuild
import com.welsalia.base.util.ActivityUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 首页: the three tabs (countdown, cake templates, mine) built by HomeTabBuild.
 */
class HomeTabFragment : MYBaseFragment<FragmentTabHomeBinding, HomeTabViewModel>() {

    override val viewModel by viewModel<HomeTabViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // childFragmentManager keeps the tab pages owned by this fragment rather than by the host
        // activity.
        HomeTabBuild(binding.tabhost, childFragmentManager, requireContext(),
            ContextCompat.getColor(requireContext(), R.color.color_primary)).build()
    }

    override fun enableTopBar() = false

    companion object {
        /**
         * any must be a Fragment or a Context, or ActivityUtils.startFragment throws. A plain
         * non-Activity Context starts the page with FLAG_ACTIVITY_NEW_TASK.
         */
        fun start(any: Any) {
            ActivityUtils.from(any).startFragment(HomeTabFragment::class.java)
        }
    }
}
