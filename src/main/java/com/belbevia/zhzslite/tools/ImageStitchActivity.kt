/*
 * Lets the user pick a stitch template, fill its slots with gallery images and save a picture to
 * the shared gallery. initView builds a fixed list of seven templates and shows them in a
 * horizontal list filtered by ratio tabs. Tapping a template sets layoutMode, drops the picked
 * images and calls reStitch. reStitch rebuilds the preview from layoutMode and selectedBitmaps:
 * the seven template types become slot views, and any other mode draws a placeholder or one
 * vertically stitched bitmap into resultBitmap. The picker launchers add decoded images to
 * selectedBitmaps and call reStitch again, and saveStitchedImage writes resultBitmap as a JPEG.
 */
package com.belbevia.zhzslite.tools

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.media.MediaScannerConnection
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.engine.base.EngineActivity
import com.belbevia.zhzslite.R
import com.belbevia.zhzslite.databinding.ActivityImageStitchBinding
import settings.SettingsStore
import java.io.File
import java.io.FileOutputStream

class ImageStitchActivity : EngineActivity<ActivityImageStitchBinding>(R.layout.activity_image_stitch) {

    /**
     * type is the key reStitch switches on, icon is a drawable resource id, and ratio is the tab
     * string that filterTemplates compares against.
     */
    data class Template(val name: String, val type: String, val icon: Int, val ratio: String)

    /**
     * Full template list, refilled on every initView; filteredTemplates is the subset the adapter
     * shows, and filterTemplates rebuilds it from this list.
     */
    private val templates = mutableListOf<Template>()
    private val filteredTemplates = mutableListOf<Template>()
    /**
     * Assigned in initView; filterTemplates calls notifyDataSetChanged on it, so filterTemplates
     * must not run before initView has set the adapter.
     */
    private lateinit var templateAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    /**
     * Only the stitching branch of reStitch sets this to a non-null bitmap; saveStitchedImage
     * returns at once while it is null.
     */
    var resultBitmap: Bitmap? = null
    
    /**
     * Read only by the GetContent callback, which re-stitches once more when at least this many
     * images are held and the count is above zero.
     */
    var slotCount = 0

    /**
     * Matches one Template.type; any value outside the seven template types sends reStitch to its
     * stitching branch.
     */
    var layoutMode = "VERTICAL"
    /**
     * Slot i shows selectedBitmaps[i], so images fill slots in pick order; each template tap and
     * each non-empty multi-pick clears the list first.
     */
    val selectedBitmaps = mutableListOf<Bitmap>()
    private val matrix = Matrix()

    override fun initView() {
        SettingsStore.setup(this, false)

        binding.closeButton.setOnClickListener { finish() }
        binding.saveButton.setOnClickListener(StitchSaveClickListener(this, 0))

        // 初始化分类数据
        templates.clear()
        // Seven entries: three 1:1, two 3:4 and two 4:3; the two six-cell grids reuse the
        // four-grid icon.
        templates.addAll(listOf(
            Template("条形纵拼", "VERTICAL", R.drawable.ic_stitch_v2, "1:1"),
            Template("条形横拼", "HORIZONTAL", R.drawable.ic_stitch_h2, "1:1"),
            Template("四宫格", "GRID_4", R.drawable.ic_stitch_grid4, "1:1"),

            Template("3:4-纵拼3", "34_3", R.drawable.ic_stitch_34_3, "3:4"),
            Template("3:4-网格6", "GRID_6", R.drawable.ic_stitch_grid4, "3:4"),
            
            Template("4:3-横拼3", "43_3", R.drawable.ic_stitch_43_3, "4:3"),
            Template("4:3-网格6", "43_6", R.drawable.ic_stitch_grid4, "4:3")
        ))
        // Fills the list so the adapter has rows; filterTemplates("ALL") at the end of initView
        // clears and refills it anyway.
        filteredTemplates.addAll(templates)

        // 初始化模版列表 (横向滚动)
        binding.templateList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Anonymous adapter with a plain ViewHolder: child views are looked up by id on each bind,
        // and rows read filteredTemplates by position, so that list must only change together with
        // a notify call.
        templateAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_stitch_template, parent, false)
                return object : RecyclerView.ViewHolder(view) {}
            }
            override fun getItemCount() = filteredTemplates.size
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = filteredTemplates[position]
                val tvLabel = holder.itemView.findViewById<TextView>(R.id.tv_template_label)
                val ivIcon = holder.itemView.findViewById<ImageView>(R.id.iv_template_icon)
                tvLabel.text = item.name
                ivIcon.setImageResource(item.icon)
                // Choosing a template drops every picked image, so the new layout starts with all
                // its slots empty.
                holder.itemView.setOnClickListener {
                    layoutMode = item.type
                    selectedBitmaps.clear()
                    reStitch()
                }
            }
        }
        binding.templateList.adapter = templateAdapter

        // 分类点击逻辑
        binding.tabAll.setOnClickListener { filterTemplates("ALL") }
        binding.tab34.setOnClickListener { filterTemplates("3:4") }
        binding.tab11.setOnClickListener { filterTemplates("1:1") }
        binding.tab43.setOnClickListener { filterTemplates("4:3") }
        
        // 初始化显示全部
        filterTemplates("ALL")
    }

    fun filterTemplates(ratio: String) {
        val tabs = listOf(binding.tabAll, binding.tab34, binding.tab11, binding.tab43)
        // Exactly one tab is selected when ratio is one of the four known strings; any other
        // string leaves all four unselected.
        tabs.forEach { it.isSelected = (it == binding.tabAll && ratio == "ALL") || (it == binding.tab34 && ratio == "3:4") || (it == binding.tab11 && ratio == "1:1") || (it == binding.tab43 && ratio == "4:3") }

        filteredTemplates.clear()
        if (ratio == "ALL") {
            filteredTemplates.addAll(templates)
        } else {
            // Keeps the templates whose ratio equals the tab string; for example, "3:4" leaves
            // 3:4-纵拼3 and 3:4-网格6.
            filteredTemplates.addAll(templates.filter { it.ratio == ratio || it.ratio == "ALL" })
        }
        // The whole list is rebound, since switching tabs can both remove and add items.
        templateAdapter.notifyDataSetChanged()
    }

    /**
     * Decodes the picked image fully into memory and appends it, so after reStitch it fills the
     * first empty slot; a null uri or a failed decode changes nothing.
     */
    val getContentLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            val bitmap = contentResolver.openInputStream(it)?.use { stream -> BitmapFactory.decodeStream(stream) }
            if (bitmap != null) {
                selectedBitmaps.add(bitmap)
                reStitch()
                
                // 槽位已满时再次刷新
                if (selectedBitmaps.size >= slotCount && slotCount > 0) {
                    reStitch() // 触发拼图和布局更新
                }
            }
        }
    }

    /**
     * Replaces all picked images with the decodable ones among the chosen uris, in their order;
     * with no uris the list is kept, but reStitch still runs.
     */
    private val getMultipleContentsLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) {
            selectedBitmaps.clear()
            uris.forEach { uri ->
                contentResolver.openInputStream(uri)?.use { stream -> BitmapFactory.decodeStream(stream) }
                    ?.let { selectedBitmaps.add(it) }
            }
        }
        reStitch()
    }

    /**
     * Saves once storage permission is granted; otherwise it only shows a toast.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            saveStitchedImage()
        } else {
            Toast.makeText(this, "需要存储权限才能保存图片", Toast.LENGTH_SHORT).show()
        }
    }

    override fun initData() {}

    private fun reStitch() {
        // Every call starts from an empty slot container and clears resultBitmap. Only the else
        // branch sets resultBitmap again; for the slot layouts the save listener snapshots it.
        binding.placeholderText.visibility = View.GONE
        // Slots are rebuilt from scratch on each call, so no slot view keeps a stale index or
        // bitmap.
        binding.llDynamicSlots.removeAllViews()
        binding.previewImage.setImageBitmap(null) // 清除之前可能残留的长图效果
        this.resultBitmap = null

        when (layoutMode) {
            "VERTICAL" -> {
                setAspectRatio("1:1")
                addLinearSlots(2, false)
            }
            "HORIZONTAL" -> {
                setAspectRatio("1:1")
                addLinearSlots(2, true)
            }
            "GRID_4" -> {
                setAspectRatio("1:1")
                // addGridSlots takes rows, then columns: GRID_4 is 2×2, GRID_6 is 3 rows by 2
                // columns, and 43_6 is 2 rows by 3 columns.
                addGridSlots(2, 2)
            }
            "34_3" -> {
                setAspectRatio("3:4")
                // 34_3 stacks three slots top to bottom, while 43_3 below places three side by
                // side.
                addLinearSlots(3, false)
            }
            "GRID_6" -> {
                setAspectRatio("3:4")
                addGridSlots(3, 2)
            }
            "43_3" -> {
                setAspectRatio("4:3")
                addLinearSlots(3, true)
            }
            "43_6" -> {
                setAspectRatio("4:3")
                addGridSlots(2, 3)
            }
            else -> {
                // Branch for any mode outside the seven templates: a placeholder when no image is
                // held, otherwise one stitched bitmap.
                setAspectRatio("1:1")
                if (selectedBitmaps.isEmpty()) {
                    // 无图时绘制带分隔线和“+”号的占位图
                    val width = 1000
                    val height = 1500
                    // The placeholder canvas is 1000 by 1500 pixels; its border and the plus sign
                    // use the same grey paint.
                    val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bmp)
                    val paint = Paint()
                    paint.color = Color.parseColor("#D0D0D0")
                    paint.strokeWidth = 4f
                    paint.style = Paint.Style.STROKE
                    val w = width.toFloat()
                    val h = height.toFloat()
                    canvas.drawRect(0f, 0f, w, h, paint)
                    when (layoutMode) {
                        "VERTICAL" -> {
                            canvas.drawLine(0f, h / 3f, w, h / 3f, paint)
                            canvas.drawLine(0f, height * 2 / 3f, w, height * 2 / 3f, paint)
                        }
                        "HORIZONTAL" -> {
                            canvas.drawLine(w / 2f, 0f, w / 2f, h, paint)
                        }
                        "GRID_4" -> {
                            canvas.drawLine(w / 2f, 0f, w / 2f, h, paint)
                            canvas.drawLine(0f, h / 2f, w, h / 2f, paint)
                        }
                        "GRID_9" -> {
                            // Two vertical lines at a third and two thirds of the width (about 333
                            // and 667 px) and two horizontal lines at 500 and 1000 px of the
                            // height.
                            canvas.drawLine(w / 3f, 0f, w / 3f, h, paint)
                            canvas.drawLine(width * 2 / 3f, 0f, width * 2 / 3f, h, paint)
                            canvas.drawLine(0f, h / 3f, w, h / 3f, paint)
                            canvas.drawLine(0f, height * 2 / 3f, w, height * 2 / 3f, paint)
                        }
                    }
                    paint.style = Paint.Style.FILL
                    paint.textSize = 80f
                    paint.textAlign = Paint.Align.CENTER
                    // The plus is centred horizontally; adding 25 px to the baseline moves the 80
                    // px glyph down toward the middle of the canvas.
                    canvas.drawText("+", w / 2f, h / 2f + 25f, paint)
                    binding.previewImage.setImageBitmap(bmp)
                } else {
                    // 按最大宽度（上限 2048）纵向拼接所有图片
                    var maxWidth = 0
                    var totalHeight = 0
                    // Height is the sum of the images' own heights and width is that of the
                    // widest; for example, 1000×600 and 1000×400 give a 1000×1000 canvas.
                    for (bitmap in selectedBitmaps) {
                        totalHeight += bitmap.height
                        if (bitmap.width > maxWidth) {
                            maxWidth = bitmap.width
                        }
                    }
                    var stitched: Bitmap? = null
                    // Guards createBitmap, which throws on a zero width or height.
                    if (maxWidth > 0 && totalHeight > 0) {
                        // Width is capped at 2048 px, and each image is then scaled to that width;
                        // for example, a 3000 px wide image is scaled by 2048/3000, about 0.68.
                        if (maxWidth > 2048) {
                            maxWidth = 2048
                        }
                        stitched = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(stitched)
                        var top = 0f
                        for (bitmap in selectedBitmaps) {
                            // Scaling is uniform, so each image keeps its aspect ratio; top
                            // advances by the scaled height, so images stack without gaps in list
                            // order.
                            val scale = maxWidth.toFloat() / bitmap.width
                            val scaledHeight = bitmap.height * scale
                            val stitchMatrix = Matrix()
                            stitchMatrix.postScale(scale, scale)
                            stitchMatrix.postTranslate(0f, top)
                            canvas.drawBitmap(bitmap, stitchMatrix, null)
                            top += scaledHeight
                        }
                    }
                    // Null here if the size check failed, and the preview is then cleared.
                    resultBitmap = stitched
                    binding.previewImage.setImageBitmap(resultBitmap)
                }
            }
        }
    }

    private fun setAspectRatio(ratio: String) {
        // The cast requires previewFrame to sit directly in a ConstraintLayout; dimensionRatio
        // takes the same "w:h" strings as Template.ratio.
        val params = binding.previewFrame.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = ratio
        // Reassigning layoutParams makes the view lay itself out again with the new ratio.
        binding.previewFrame.layoutParams = params
    }

    /**
     * Builds rc rows of cc slots; rows and slots get zero size on their stacked axis with weight
     * 1, so all cells split the frame evenly.
     */
    private fun addGridSlots(rc: Int, cc: Int) {
        val parent = binding.llDynamicSlots
        parent.orientation = LinearLayout.VERTICAL
        
        for (r in 0 until rc) {
            val row = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
            val rowLp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            
            for (c in 0 until cc) {
                // Slots are numbered row-major, so row 1, column 0 is index cc and maps to
                // selectedBitmaps[cc].
                val slot = createSlotView(r * cc + c)
                row.addView(slot, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
            }
            parent.addView(row, rowLp)
        }
    }

    /**
     * Lays count slots in one line; the weight-1 axis is width when horizontal and height when
     * vertical, so the slots share the frame equally.
     */
    private fun addLinearSlots(count: Int, isHorizontal: Boolean) {
        val parent = binding.llDynamicSlots
        parent.orientation = if (isHorizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        
        for (i in 0 until count) {
            val slot = createSlotView(i)
            val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            if (!isHorizontal) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = 0
            }
            parent.addView(slot, lp)
        }
    }

    /**
     * Returns a slot that shows selectedBitmaps[index] when that image exists and a plus icon
     * otherwise; index is the slot's position in fill order.
     */
    private fun createSlotView(index: Int): FrameLayout {
        val container = FrameLayout(this)
        
        val slotImg = ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            if (index < selectedBitmaps.size) {
                setImageBitmap(selectedBitmaps[index])
                // Filled slots get a 20 px inset so that neighbouring images stay apart.
                val p = 20
                setPadding(p, p, p, p)
            } else {
                setImageResource(R.mipmap.pic_add)
                // 无图时用较大的内边距缩小加号图标
                val p = 350
                setPadding(p, p, p, p)
            }
        }
        container.addView(slotImg, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        
        // 点击容器：添加/替换/删除
        container.setOnClickListener {
            when {
                // Tapping a filled slot drops every picked image before opening the picker, so the
                // newly picked image goes into the first slot and all other slots become empty.
                index < selectedBitmaps.size -> {
                    selectedBitmaps.clear()
                    getContentLauncher.launch("image/*")
                }
                // An empty slot opens the picker; the picked image fills the next free slot.
                else -> StitchSlotClickListener(this, index).onClick(it)
            }
        }

        return container
    }

    fun saveStitchedImage() {
        // Nothing is saved while resultBitmap is null.
        val bitmap = resultBitmap ?: return
        // The millisecond timestamp keeps file names distinct between saves.
        val displayName = "HZLite_Stitch_${System.currentTimeMillis()}.jpg"
        val mimeType = "image/jpeg"
        var fos: java.io.OutputStream? = null

        try {
            // From Android Q on, the image goes through MediaStore into DCIM/HZLite; earlier
            // versions write a file directly into the public DCIM/HZLite folder.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/HZLite")
                }
                // insert or openOutputStream may return null; fos then stays null, and the use
                // block below, with its toast and finish, is skipped.
                val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                fos = imageUri?.let { contentResolver.openOutputStream(it) }
            } else {
                val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/HZLite"
                val dir = File(imagesDir)
                if (!dir.exists()) dir.mkdirs()
                val file = File(dir, displayName)
                fos = FileOutputStream(file)
                MediaScannerConnection.scanFile(this, arrayOf(file.toString()), null, null)
            }

            // use closes the stream even if compress throws; JPEG quality is 95, and the activity
            // closes after the success toast.
            fos?.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it)
                Toast.makeText(this, "拼接长图已保存至相册", Toast.LENGTH_SHORT).show()
                finish()
            }
        } catch (e: Exception) {
            // Any exception while creating the entry, opening the stream or writing is reported
            // with its message, and the activity stays open.
            Toast.makeText(this, "保存失败：" + e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
