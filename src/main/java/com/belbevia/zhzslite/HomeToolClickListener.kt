package com.belbevia.zhzslite

import android.content.Intent
import android.view.View
import com.belbevia.zhzslite.tools.ImageMosaicActivity
import com.belbevia.zhzslite.tools.ImageProcessActivity
import com.belbevia.zhzslite.tools.ImageStickerActivity
import com.belbevia.zhzslite.tools.ImageStitchActivity
import com.belbevia.zhzslite.tools.ImageWatermarkActivity

/**
 * caseIndex selects the tool of the tools grid: 0 mosaic, 1 sticker, 2 stitch, 3 watermark,
 * every index above 3 the image process screen in TUNE mode.
 */
class HomeToolClickListener(
    val activity: MainActivity,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        ImageMosaicActivity::class.java
                    )
                )
            }
            1 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        ImageStickerActivity::class.java
                    )
                )
            }
            2 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        ImageStitchActivity::class.java
                    )
                )
            }
            3 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        ImageWatermarkActivity::class.java
                    )
                )
            }
            else -> {
                activity.startActivity(
                    Intent(
                        activity,
                        ImageProcessActivity::class.java
                    ).putExtra("mode", "TUNE").putExtra("title", "调色")
                )
            }
        }
    }
}
