package com.belbevia.zhzslite.tools

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Build
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.belbevia.zhzslite.ClickDispatcher
import com.belbevia.zhzslite.R
import com.belbevia.zhzslite.databinding.ActivityImageCleanerBinding
import com.drake.engine.base.EngineActivity
import com.drake.engine.base.ToolbarClickListener
import statusbar.StatusBarUtil

class ImageCleanerActivity : EngineActivity<ActivityImageCleanerBinding>(R.layout.activity_image_cleaner) {

    // 原始图片，撤销时从它重画
    var sourceBitmap: Bitmap? = null

    // 涂抹结果（原图的可变副本）及其画布
    var drawBitmap: Bitmap? = null
    var drawCanvas: Canvas? = null

    // 正在画的一笔，以及已完成的笔画（路径, 笔刷大小）
    var tempPath: Path? = null
    val strokes: MutableList<Pair<Path, Float>> = mutableListOf()

    var brushSize = 30f

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                val bitmap = contentResolver.openInputStream(it)?.use { stream -> BitmapFactory.decodeStream(stream) }
                    ?: return@registerForActivityResult
                sourceBitmap = bitmap
                strokes.clear()
                resetDrawing()
                binding.tvHint.visibility = View.GONE
            }
        }

    val permissionLauncher: ActivityResultLauncher<String> = registerSavePermission { saveImage() }

    override fun initView() {
        StatusBarUtil.setImmersive(this, false)
        binding.ivBack.setOnClickListener(CleanerClickListener(this, 0))
        binding.btnPick.setOnClickListener(ClickDispatcher(this, 4))
        binding.llUndo.setOnClickListener(ToolbarClickListener(9, this))
        binding.llClear.setOnClickListener {
            strokes.clear()
            resetDrawing()
        }
        binding.ivImage.setOnTouchListener(CanvasTouchListener(this, 0))
        binding.sbSize.progress = brushSize.toInt()
        binding.sbSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                brushSize = progress.coerceAtLeast(1).toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.tvSave.setOnClickListener { requestSave() }
    }

    /** Starts again from a fresh copy of the source (clear, and a new pick). */
    private fun resetDrawing() {
        val source = sourceBitmap ?: return
        drawBitmap = source.copy(Bitmap.Config.ARGB_8888, true)
        drawCanvas = Canvas(drawBitmap!!)
        binding.ivImage.setImageBitmap(drawBitmap)
    }

    fun drawStroke(path: Path, size: Float) {
        strokePaint.strokeWidth = size
        drawCanvas?.drawPath(path, strokePaint)
    }

    private fun requestSave() {
        if (drawBitmap == null) {
            Toast.makeText(this, "请先选择图片", Toast.LENGTH_SHORT).show()
            return
        }
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            saveImage()
        } else {
            AlertDialog.Builder(this)
                .setTitle("存储权限说明")
                .setMessage("我们需要存储权限来将处理后的图片保存在相册中供您查看。\n\n点击确定后请允许权限申请。")
                .setPositiveButton("确定", PermissionDialogClickListener(this, permission, 0))
                .setNegativeButton("取消", null)
                .show()
        }
    }

    fun saveImage() {
        drawBitmap?.saveToGallery(this)
    }
}
