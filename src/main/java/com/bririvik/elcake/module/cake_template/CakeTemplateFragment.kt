/*
 * Shows the list of five cake templates and opens the preview screen for whichever one is tapped,
 * passing that template's index 0 to 4 as its code. The layout binding receives both the view
 * model and the fragment itself as page, so the layout can reach the click handlers below.
 */
package com.bririvik.elcake.module.cake_template

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ActivityUtils
import com.bririvik.elcake.databinding.FragmentCakeTemplateBinding
import com.bririvik.elcake.module.base.MYBaseFragment
import com.bririvik.elcake.module.cake_template.template_preview.TemplatePreviewFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CakeTemplateFragment : MYBaseFragment<FragmentCakeTemplateBinding, CakeTemplateViewModel>(),
    CakeTemplateViewModel.ViewModelAction {

    companion object {
        fun launch(any: Any) {
            ActivityUtils.from(any).startFragment(CakeTemplateFragment::class.java)
        }
    }

    override val viewModel by viewModel<CakeTemplateViewModel>()

    /**
     * Each handler passes a fixed index, and the preview screen uses it both to choose which of
     * its five template views to show and to build the song file name.
     */
    fun onTemplate0Click(view: View) {
        TemplatePreviewFragment.launch(this, 0)
    }

    fun onTemplate1Click(view: View) {
        TemplatePreviewFragment.launch(this, 1)
    }

    fun onTemplate2Click(view: View) {
        TemplatePreviewFragment.launch(this, 2)
    }

    fun onTemplate3Click(view: View) {
        TemplatePreviewFragment.launch(this, 3)
    }

    fun onTemplate4Click(view: View) {
        TemplatePreviewFragment.launch(this, 4)
    }

    /**
     * Registers this fragment as the view model's action receiver and then hands both objects to
     * the binding; setting lifecycleOwner lets LiveData in the layout follow this fragment's
     * lifecycle.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.setViewModelAction(this)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this

        getQmuiTopBar()?.setTitle("")
    }

    override fun enableTopBar(): Boolean {
        return false
    }
}
