/*
 * Shows the "mine" page, whose two entries open the works list and the member screen through those
 * classes' start methods. The view model is injected by Koin.
 */
package com.bririvik.elcake.module.mine

import android.os.Bundle
import android.view.View
import com.bririvik.elcake.databinding.FragmentMineBinding
import com.bririvik.elcake.module.base.MYBaseFragment
import com.bririvik.elcake.module.mine.member.MemberFragment
import com.bririvik.elcake.module.mine.my_works.MyWorksListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的: entries to my works and to the member screen.
 */
class MineFragment : MYBaseFragment<FragmentMineBinding, MineViewModel>() {

    override val viewModel by viewModel<MineViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives the layout access to this fragment. The View parameter on the click methods below
        // lets layout click expressions call them.
        binding.page = this
    }

    fun onMyWorksClick(view: View) {
        MyWorksListFragment.start(this)
    }

    fun onMemberClick(view: View) {
        MemberFragment.start(this)
    }

    override fun enableTopBar() = false
}
