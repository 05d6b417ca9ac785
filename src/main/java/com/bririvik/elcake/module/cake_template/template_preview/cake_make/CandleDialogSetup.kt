/*
 * Sets up a bottom dialog where the user picks a candle count from 0 to 99 and, on confirm, adds a
 * snapshot of the candle view as a sticker on the cake. The count lives in a caller-owned
 * Ref.IntRef, so it persists between openings and the caller sees every change. The plus and minus
 * buttons only adjust the count and rewrite the input text. The text watcher then parses that
 * text, stores the count and picks one digit image for tens and one for units.
 */
package com.bririvik.elcake.module.cake_template.template_preview.cake_make

import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bririvik.elcake.R
import com.bririvik.elcake.databinding.DialogCakeMakeCandleBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref
import com.xiaopo.flying.sticker.ImageSticker

/**
 * candleNumber is shared by reference, so each write below updates the same value the fragment
 * holds.
 */
class CandleDialogSetup(
        private val candleNumber: Ref.IntRef,
        private val fragment: CakeMakeFragment,
    ) {

        /**
         * 蜡烛弹窗初始化
         */
        fun setupCandleDialog(bottomDialog: CommonBottomDialog<DialogCakeMakeCandleBinding>) {
            bottomDialog.setCancelable(true)
            bottomDialog.setCanceledOnTouchOutside(true)
            bottomDialog.setDimAmount(0F)
            bottomDialog.setLayoutId(R.layout.dialog_cake_make_candle)
            // The action runs with the inflated binding each time the dialog is built, so all
            // listeners are attached again for each new view.
            bottomDialog.setAction { dialogHintBinding: DialogCakeMakeCandleBinding, dialog: Dialog? ->
                    dialogHintBinding.close.setOnClickListener { dialog!!.cancel() }
                    val candleAdd = dialogHintBinding.candleAdd
                    // Adding stops at 99 because only two digit images exist. The text is
                    // rewritten even at the cap, which makes the watcher redraw the digits.
                    candleAdd.setOnClickListener(
                        View.OnClickListener { view: View? ->
                            if (candleNumber.element < 99) candleNumber.element++
                            dialogHintBinding.candleInput.setText(candleNumber.element.toString())
                        })
                    val candleReduce = dialogHintBinding.candleReduce
                    // Subtracting stops at 0, so the count never goes negative.
                    candleReduce.setOnClickListener(View.OnClickListener { view: View? ->
                        if (candleNumber.element > 0) candleNumber.element--
                        dialogHintBinding.candleInput.setText(candleNumber.element.toString())
                    })
                    val candleInput = dialogHintBinding.candleInput
                    candleInput.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            charSequence: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int,
                        ) {
                        }

                        override fun onTextChanged(
                            charSequence: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) {
                        }

                        // Every path goes through here: typing, the buttons and the initial
                        // setText. Empty text is skipped and the count keeps its previous value.
                        override fun afterTextChanged(s: Editable?) {
                            if (dialogHintBinding.candleInput.text.toString() == "") {
                            } else {
                                // Example: "37" gives 37, so the tens image is
                                // cake_make_icon_candle3 and the units image is
                                // cake_make_icon_candle7.
                                candleNumber.element =
                                    Integer.parseInt(dialogHintBinding.candleInput.text.toString())
                                // Below 10 the tens view is hidden, though it is still given the
                                // image for digit 0 below.
                                if (candleNumber.element < 10) dialogHintBinding.decade.visibility =
                                    View.GONE else dialogHintBinding.decade.visibility = View.VISIBLE
                                val decadeDrawableId: Int = fragment.getDrawableIdOf(
                                    bottomDialog.requireContext(),
                                    "cake_make_icon_candle" + candleNumber.element / 10
                                )
                                dialogHintBinding.decade.setBackgroundResource(decadeDrawableId)
                                val unitsDrawableId: Int = fragment.getDrawableIdOf(
                                    bottomDialog.requireContext(),
                                    "cake_make_icon_candle" + candleNumber.element % 10
                                )
                                dialogHintBinding.units.setBackgroundResource(unitsDrawableId)
                            }
                        }
                    })
                    // The kept count is shown (with its digits) when the dialog opens again.
                    candleInput.setText(candleNumber.element.toString())
                    val yes = dialogHintBinding.yes
                    // The candle area is captured as a bitmap and added as an image sticker. The
                    // count is passed both as text and as an int.
                    yes.setOnClickListener {
                        val stickViewCakeAdorn = fragment.binding.stickViewCakeAdorn
                        stickViewCakeAdorn.addSticker(
                            ImageSticker(BitmapDrawable(fragment.viewModel.captureView(dialogHintBinding.candleContent))),
                            1,
                            candleNumber.element.toString(),
                            false,
                            "",
                            "",
                            0F,
                            false,
                            false,
                            true,
                            candleNumber.element,
                            false
                        )
                        // The dialog closes only after the sticker has been added.
                        dialog?.cancel()
                    }
                }
        }
    }
