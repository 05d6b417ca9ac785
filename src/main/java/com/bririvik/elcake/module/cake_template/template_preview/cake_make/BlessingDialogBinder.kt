/*
 * Wires the blessing-text bottom sheet, where the typed text, size, bold and italic toggles,
 * background and colour all restyle a preview inside frameLayoutContent. Text and size edits flow
 * through PreviewTextWatcher and TextSizeWatcher. The other choices are held in locals captured by
 * the click listeners. On finish, the view model captures the content frame as a bitmap. That
 * bitmap goes to the fragment's sticker view together with the chosen text, background name,
 * colour, size and style flags, and then the dialog is cancelled. Picking a VIP background sets
 * vipResourceUsed to true.
 */
package com.bririvik.elcake.module.cake_template.template_preview.cake_make

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bririvik.elcake.R
import com.bririvik.elcake.data.adapter.EditWidgetsColorAdapter
import com.bririvik.elcake.data.adapter.PicAdapter
import com.bririvik.elcake.databinding.DialogCakeMakeBgAdornBinding
import com.rainy.dialog.buttom.CommonBottomDialog

import com.xiaopo.flying.sticker.DrawableSticker

import kotlin.jvm.internal.Ref

class BlessingDialogBinder(private val bottomDialog: CommonBottomDialog<DialogCakeMakeBgAdornBinding>,
                           private val fragment: CakeMakeFragment) : (DialogCakeMakeBgAdornBinding, Dialog?) -> Unit
{

    // Builds the blessing text editor. Its state lives in locals captured by the listeners and is
    // read once, when finish is pressed.
    override fun invoke(dialogHintBinding: DialogCakeMakeBgAdornBinding, dialog: Dialog?) {
        dialogHintBinding.close.setOnClickListener {
            dialog!!.cancel()
        }
        dialogHintBinding.inputText.addTextChangedListener(PreviewTextWatcher(dialogHintBinding))
        // A Ref.FloatRef is shared with TextSizeWatcher, so the size typed in the field and the
        // size changed by the plus and minus buttons land in one value, which starts at 14.
        val textSize = Ref.FloatRef()
        textSize.element = 14F
        // 初始化文字大小
        dialogHintBinding.inputTextSize.addTextChangedListener(TextSizeWatcher(dialogHintBinding, textSize))
        // 加号
        dialogHintBinding.inputAdd.setOnClickListener {
            dialogHintBinding.previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize.element++)
            // Writing the new size into the field fires TextSizeWatcher, which sets the preview
            // size and the shared value again from the text. For example, 14 becomes 15, the field
            // shows 15 and the preview ends at 15sp.
            dialogHintBinding.inputTextSize.setText(textSize.element.toInt().toString())
        }
        // 减号
        dialogHintBinding.inputMinus.setOnClickListener {
            dialogHintBinding.previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize.element--)
            dialogHintBinding.inputTextSize.setText(textSize.element.toInt().toString())
        }
        // 加粗
        var isBold = false
        // isBold and isItalic are plain locals captured by the lambdas, so they live only for this
        // binding and start as false each time invoke runs.
        dialogHintBinding.overstriking.setOnClickListener {
            if(!isBold){
                isBold = true
                dialogHintBinding.previewText.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
            }else{
                isBold = false
                dialogHintBinding.previewText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            }
        }
        // 倾斜
        var isItalic = false
        dialogHintBinding.incline.setOnClickListener {
            if(!isItalic){
                isItalic = true
                dialogHintBinding.previewText.setTypeface(Typeface.DEFAULT_BOLD, Typeface.ITALIC)
            }else{
                isItalic = false
                dialogHintBinding.previewText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            }
        }
        // 设置文字背景
        // Background name used on finish if no background item is picked.
        var textBg = "fragment_template_text_bg_0"
        val rvBackground = dialogHintBinding.textRecycleView

        rvBackground.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)

        val textBgAdapter = PicAdapter(bottomDialog.requireContext(), fragment.textBgPics)
        textBgAdapter.setOnItemClickListener { _, position ->
            // 背景
            dialogHintBinding.previewBg.setBackgroundResource(
                    fragment.getDrawableIdOf(
                        bottomDialog.requireContext(), fragment.textBgPics[position].picName
                    )
                )
            // Only the name is kept, and finish passes it to addSticker.
            textBg = fragment.textBgPics[position].picName

            // 会员，代表当前加载的图片是收费资源 开启付费模式
            if (fragment.textBgPics[position].isVip) {
                fragment.viewModel.vipResourceUsed.value = true
            }
        }
        rvBackground.adapter = textBgAdapter

        var textColorStr = "#D8021C"
        val rvColor = dialogHintBinding.recyclerViewColor
        rvColor.layoutManager = LinearLayoutManager(bottomDialog.requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // The colour adapter is created once and stored on the fragment, so the adapter and its
        // currentPosition are reused across openings. Its data is reloaded from edit_colors_arr on
        // every call.
        if (fragment.colorAdapter == null) {
            fragment.colorAdapter =
                EditWidgetsColorAdapter(R.layout.item_edit_widgets_color)
        }
        rvColor.adapter = fragment.colorAdapter
        fragment.colorAdapter!!.setNewData(
            mutableListOf(
                *bottomDialog.resources.getStringArray(
                    R.array.edit_colors_arr
                )
            )
        )
        // The selected swatch survives reopening, so the colour starts from it.
        textColorStr = fragment.colorAdapter!!.data[fragment.colorAdapter!!.currentPosition]
        dialogHintBinding.previewText.setTextColor(Color.parseColor(textColorStr))
        // Choosing a swatch stores its position on the shared adapter and redraws every item.
        // textColorStr changes only when the item is non-null.
        fragment.colorAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val color = adapter.getItem(position) as String?
            fragment.colorAdapter!!.currentPosition = position
            fragment.colorAdapter!!.notifyDataSetChanged()
            dialogHintBinding.previewText.setTextColor(Color.parseColor(color))

            if(color != null){
                textColorStr = color
            }
        }


        dialogHintBinding.finish.setOnClickListener{
            val stickView = fragment.binding.stickViewCakeAdorn
            // The bitmap from captureView of frameLayoutContent becomes the sticker image. The
            // remaining arguments carry the text, background name, colour string, size and the
            // bold and italic flags, followed by literals whose meaning addSticker defines.
            stickView.addSticker(
                DrawableSticker(BitmapDrawable(fragment.viewModel.captureView(dialogHintBinding.frameLayoutContent))),
                1,
                textBg,
                true,
                dialogHintBinding.inputText.text.toString(),
                textColorStr,
                textSize.element,
                isBold,
                isItalic,
                false,
                0,
                false
            )
            dialog!!.cancel()
        }
    }
}
