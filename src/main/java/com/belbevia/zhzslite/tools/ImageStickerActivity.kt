/*
 * Lets the user pick a base image, tap entries in the sticker list to add stickers, and save. One
 * StickerClickListener instance serves every child of stickerList, so it must tell stickers apart
 * by the view it receives. lastX and lastY are not updated in this file.
 */
package com.belbevia.zhzslite.tools

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.drake.engine.base.EngineActivity
import com.belbevia.zhzslite.ClickDispatcher
import com.belbevia.zhzslite.R
import com.belbevia.zhzslite.databinding.ActivityImageStickerBinding
import statusbar.StatusBarUtil

class ImageStickerActivity :
    EngineActivity<com.belbevia.zhzslite.databinding.ActivityImageStickerBinding>(R.layout.activity_image_sticker) {

    //原图
    var sourceBitmap: Bitmap? = null

    // 贴纸元素位置
    var lastX = 0f
    var lastY = 0f


    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent(), StickerPickCallback(4, this))


    override fun initView() {
        StatusBarUtil.setImmersive(this, false)
        binding.backImage.setOnClickListener { finish() }

        binding.pickButton.setOnClickListener { pickImageLauncher.launch("image/*") }

        binding.sourceImage.setOnClickListener {
            // Previews only the base image, without any placed stickers.
            sourceBitmap?.let { bitmap ->
                ViewPreviewDialogFragment.newInstance(
                    mode = 0, bitmap = bitmap
                ).show(supportFragmentManager, null)
            } ?: Toast.makeText(this, "请先选择图片", Toast.LENGTH_SHORT).show()
        }

        // Saves a capture of the sticker container, so placed stickers are included.
        binding.saveText.setOnClickListener(ClickDispatcher(this, 9))

        val stickerClickListener = StickerClickListener(10, this)
        val stickerList: ViewGroup = binding.stickerList
        // Listeners are attached once, in initView, so children added to stickerList later get
        // none.
        for (i in 0 until stickerList.childCount) {
            stickerList.getChildAt(i).setOnClickListener(stickerClickListener)
        }

    }


    override fun initData() {
    }

}
