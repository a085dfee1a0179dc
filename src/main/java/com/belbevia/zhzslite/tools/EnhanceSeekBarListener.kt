/*
 * Copies a seek bar's progress into one activity field and its value label, picking both by the
 * bar's id. It then re-renders the preview only for user drags while the edited image is shown. An
 * id outside the four listed changes nothing but can still trigger a render.
 */
package com.belbevia.zhzslite.tools

import android.widget.SeekBar
import com.belbevia.zhzslite.R

class EnhanceSeekBarListener(private val activity: ImageEnhanceActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (seekBar.id) {
            R.id.sb_shadow -> {
                activity.brightness = progress
                activity.binding.tvShadowValue.text = progress.toString()
            }
            R.id.sb_highlight -> {
                activity.contrast = progress
                activity.binding.tvHighlightValue.text = progress.toString()
            }
            R.id.sb_vibrance -> {
                activity.saturation = progress
                activity.binding.tvVibranceValue.text = progress.toString()
            }
            R.id.sb_sharpen -> {
                activity.blurLevel = progress
                activity.binding.tvSharpenValue.text = progress.toString()
            }
        }
        // Programmatic setProgress calls update the fields and labels without rendering.
        if (fromUser && !activity.showingOriginal) {
            activity.renderPreview()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }


}
