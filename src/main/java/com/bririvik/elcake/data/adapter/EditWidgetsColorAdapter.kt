package com.bririvik.elcake.data.adapter

import android.graphics.Color
import android.view.View
import com.bririvik.elcake.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Colour swatches ("#RRGGBB" strings) for the blessing editor; the swatch at currentPosition
 * shows its selection ring.
 */
class EditWidgetsColorAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    var currentPosition = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setBackgroundColor(R.id.view_normal_bg, Color.parseColor(item))
        holder.getView<View>(R.id.view_select_bg).visibility =
            if (holder.layoutPosition == currentPosition) View.VISIBLE else View.GONE
    }
}
