/*
 * Fills the adornment bottom sheet with two horizontal picture strips, taken from the fragment's
 * iconPics and balloonPics lists. Tapping an icon adds a drawable sticker to the fragment's
 * sticker view. Tapping a balloon hands its picture name to the fragment's showGifSticker. A tap
 * on a VIP item in either strip sets the view model's vipResourceUsed to true. The dialog calls an
 * instance as its binding callback, and each call attaches new adapters and listeners.
 */
package com.bririvik.elcake.module.cake_template.template_preview.cake_make

import android.app.Dialog

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bririvik.elcake.data.adapter.PicAdapter
import com.bririvik.elcake.databinding.DialogCakeMakeAdornBinding
import com.rainy.dialog.buttom.CommonBottomDialog

import com.xiaopo.flying.sticker.DrawableSticker

class AdornDialogBinder(private val bottomDialog: CommonBottomDialog<DialogCakeMakeAdornBinding>,
                        private val fragment: CakeMakeFragment
) : (DialogCakeMakeAdornBinding, Dialog?) -> Unit
{
    override fun invoke(dialogHintBinding: DialogCakeMakeAdornBinding, dialog: Dialog?) {
        dialogHintBinding.close.setOnClickListener{
            dialog!!.cancel()
        }

        val rvAdorn = dialogHintBinding.adornRecycleView

        // A staggered grid with a span count of one and horizontal orientation lays the items out
        // as a single scrolling row.
        rvAdorn.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)

        val adornPicAdapter = PicAdapter(bottomDialog.requireContext(), fragment.iconPics)
        // The click position indexes straight into iconPics, the same list the adapter was built
        // from. The drawable is looked up by picName, and addSticker receives the same name next
        // to the sticker.
        adornPicAdapter.setOnItemClickListener { _, position ->
            val stickView = fragment.binding.stickViewCakeAdorn
            stickView.addSticker(
                DrawableSticker(
                    bottomDialog.resources.getDrawable(
                        fragment.getDrawableIdOf(
                            bottomDialog.requireContext(), fragment.iconPics[position].picName
                        )
                    )
                ), fragment.iconPics[position].picName
            )

            // 会员，代表当前加载的图片是收费资源 开启付费模式
            if (fragment.iconPics[position].isVip) {
                fragment.viewModel.vipResourceUsed.value = true
            }
        }

        rvAdorn.adapter = adornPicAdapter

        val rvBgAdorn = dialogHintBinding.bgAdornRecycleView

        rvBgAdorn.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)

        val bgAdornAdapter = PicAdapter(bottomDialog.requireContext(), fragment.balloonPics)
        bgAdornAdapter.setOnItemClickListener { _, position ->
            val designDrawable: String = fragment.balloonPics[position].picName
            // Balloon picks are not picture stickers. They go to showGifSticker by picture name instead.
            fragment.showGifSticker(designDrawable)

            // 会员，代表当前加载的图片是收费资源 开启付费模式
            if (fragment.balloonPics[position].isVip) {
                fragment.viewModel.vipResourceUsed.value = true
            }
        }
        rvBgAdorn.adapter = bgAdornAdapter
    }
}
