/*
 * Hosts an image tool whose behaviour is chosen by the "mode" and "title" intent extras. The
 * picker callback and the seek-bar listener receive this activity and work through its @JvmField
 * fields, which compile to plain public fields. Saving writes previewBitmap, not originalBitmap,
 * so only the processed result is stored.
 */
package com.belbevia.zhzslite.tools

import android.graphics.Bitmap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.drake.engine.base.EngineActivity
import com.belbevia.zhzslite.R
import com.belbevia.zhzslite.databinding.ActivityImageToolBinding
import statusbar.StatusBarUtil

class ImageProcessActivity :
    EngineActivity<ActivityImageToolBinding>(R.layout.activity_image_tool) {

    // 源图片
    @JvmField
    var originalBitmap: Bitmap? = null

    // 展示图片
    @JvmField
    var previewBitmap: Bitmap? = null

    //编辑模式
    @JvmField
    var toolMode: String = ""


    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent(), ImageProcessPickCallback(5, this))


    override fun initView() {
        StatusBarUtil.setImmersive(this, false)

        // Falls back to "FIX" when the extra is absent; toolMode holds an empty string until
        // initView runs.
        toolMode = intent.getStringExtra("mode") ?: "FIX"
        binding.titleText.text = intent.getStringExtra("title") ?: "图像处理"
        binding.backImage.setOnClickListener { finish() }
        binding.previewContainer.setOnClickListener { pickImageLauncher.launch("image/*") }
        binding.saveText.setOnClickListener {
            // The safe call makes saving a no-op until a preview bitmap exists.
            previewBitmap?.saveToGallery(this@ImageProcessActivity)
        }
        binding.valueSeek.setOnSeekBarChangeListener(ImageFilterSeekListener(this))
    }


    override fun initData() {

    }

}
