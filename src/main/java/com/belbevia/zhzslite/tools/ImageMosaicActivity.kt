/*
 * Lets the user pick an image, brush a mosaic over it and save the result. The picker callback,
 * the touch listener on the preview and the save listener each receive this activity, so they
 * share state through its public fields (sourceBitmap, mosaicBitmap, canvas, paint, brushSize)
 * rather than through parameters. canvas is lateinit, so reading it before it is assigned throws.
 */
package com.belbevia.zhzslite.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.drake.engine.base.EngineActivity
import com.drake.engine.base.ToolbarClickListener
import com.belbevia.zhzslite.ActivityResultHandler
import com.belbevia.zhzslite.R
import com.belbevia.zhzslite.databinding.ActivityImageMosaicBinding
import statusbar.StatusBarUtil

class ImageMosaicActivity :
    EngineActivity<ActivityImageMosaicBinding>(R.layout.activity_image_mosaic) {

    // 原始图片
    var sourceBitmap: Bitmap? = null

    // 最终图片
    var mosaicBitmap: Bitmap? = null

    // 画布
    lateinit var canvas: Canvas

    /**
     * SRC_OVER is the normal Porter-Duff compositing mode, so strokes draw over existing pixels
     * instead of replacing or erasing them.
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
    }

    /**
     * Stays 30 until the seek bar first reports a change.
     */
    var brushSize = 30f

    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent(), ActivityResultHandler(this, 3))


    override fun initView() {
        StatusBarUtil.setImmersive(this, false)
        // Saves the picture with the mosaic layer merged; does nothing until an image is picked.
        binding.saveText.setOnClickListener(ToolbarClickListener(11, this))

        binding.backImage.setOnClickListener { finish() }

        binding.pickButton.setOnClickListener { pickImageLauncher.launch("image/*") }


        binding.previewImage.setOnClickListener {
            // Shows sourceBitmap, not mosaicBitmap, so the dialog shows the picture without the
            // brushed mosaic.
            sourceBitmap?.let { bitmap ->
                ViewPreviewDialogFragment.newInstance(
                    mode = 0, bitmap = bitmap
                ).show(supportFragmentManager, null)
            } ?: Toast.makeText(this, "请先选择图片", Toast.LENGTH_SHORT).show()
        }

        // 设置画笔大小
        binding.brushSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Adds a floor of 10 to the progress, so progress 0 gives 10f and progress 50
                // gives 60f, and a non-negative progress never gives a zero-width brush.
                brushSize = (10 + progress).toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // 设置触摸操作
        binding.previewImage.setOnTouchListener(MosaicTouchListener(this))
    }


    override fun initData() {

    }

}
