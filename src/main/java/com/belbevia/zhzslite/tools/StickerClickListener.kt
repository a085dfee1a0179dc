package com.belbevia.zhzslite.tools

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * The sticker click of the sticker screen: a copy of the tapped sticker is put onto the picture,
 * where the finger drags it.
 */
class StickerClickListener(private val type: Int, private val activity: ImageStickerActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val sticker: View = when (v) {
            is TextView -> TextView(activity).apply {
                text = v.text
                setTextSize(TypedValue.COMPLEX_UNIT_PX, v.textSize)
            }
            is ImageView -> ImageView(activity).apply { setImageDrawable(v.drawable?.constantState?.newDrawable()) }
            else -> return
        }
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        lp.addRule(RelativeLayout.CENTER_IN_PARENT)
        sticker.setOnTouchListener(StickerDragTouchListener(activity))
        activity.binding.stickerContainer.addView(sticker, lp)
    }
}
