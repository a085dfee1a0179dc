/*
 * Routes a shared click to an action chosen by an integer type, casting the stored target to the
 * class that action needs. Types 0 to 14 each expect one target class. Any other value is treated
 * as the watermark screen, and a target of the wrong class throws ClassCastException. Several
 * branches only finish their screen. The converter, enhance and mosaic branches read images, check
 * permissions or write files through the target activity's own fields and helpers.
 */
package com.drake.engine.base

import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.sigmob.sdk.base.views.q_2
import com.sigmob.sdk.nativead.w_2
import com.sigmob.sdk.newInterstitial.i_2
import com.belbevia.zhzslite.ArchiveActivity
import com.belbevia.zhzslite.CompressActivity
import com.belbevia.zhzslite.ConverterActivity
import com.belbevia.zhzslite.LedgerActivity
import com.belbevia.zhzslite.openAlbumStream
import com.belbevia.zhzslite.tools.ImageCleanerActivity
import com.belbevia.zhzslite.tools.ImageEnhanceActivity
import com.belbevia.zhzslite.tools.ImageMosaicActivity
import com.belbevia.zhzslite.tools.ImageRotateActivity
import com.belbevia.zhzslite.tools.ImageStickerActivity
import com.belbevia.zhzslite.tools.ImageToneActivity
import com.belbevia.zhzslite.tools.ImageWatermarkActivity
import com.belbevia.zhzslite.tools.EnhancePermissionDialogClickListener
import java.io.OutputStream

// Click listener shared by several screens; [type] selects the action run on [target].
class ToolbarClickListener(val type: Int, val target: Any) : View.OnClickListener {
  override fun onClick(view: View) {
    when (type) {
      0 -> (target as EngineToolbarActivity<*>).onBack(view)
      // Types 1 to 4 pass the target and the clicked view to a static method on the target's own
      // class.
      1 -> q_2.e(target as q_2, view)
      2 -> com.sigmob.sdk.nativead.c_2.a(target as com.sigmob.sdk.nativead.c_2, view)
      3 -> w_2.p(target as w_2, view)
      4 -> i_2.s(target as i_2, view)
      5 -> (target as ArchiveActivity).finish()
      6 -> (target as CompressActivity).finish()
      7 -> {
        val activity = target as ConverterActivity
        val uri = activity.selectedUri
        if (uri == null) {
          Toast.makeText(activity, "请先选择需要转换的图片", Toast.LENGTH_SHORT).show()
        } else {
          Toast.makeText(activity, "正在转换为 " + activity.format + "...", Toast.LENGTH_SHORT).show()
          try {
            // Any failure while opening or reading the stream is caught below and shown with its
            // message; decodeStream returns null for data it cannot parse, which gets its own
            // toast.
            val stream = activity.contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(stream)
            stream?.close()
            if (bitmap != null) {
              // Only the exact string PDF goes to the PDF writer; every other format name is
              // passed unchanged to saveAsImage.
              if (activity.format == "PDF") {
                activity.saveAsPdf(bitmap)
              } else {
                activity.saveAsImage(bitmap, activity.format)
              }
            } else {
              Toast.makeText(activity, "图片解析失败", Toast.LENGTH_SHORT).show()
            }
          } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity, "转换失败: " + e.message, Toast.LENGTH_SHORT).show()
          }
        }
      }
      8 -> Toast.makeText(target as LedgerActivity, "暂无更多明细", Toast.LENGTH_SHORT).show()
      9 -> {
        val activity = target as ImageCleanerActivity
        val strokes = activity.strokes
        // An empty stroke list does nothing. Otherwise the last stroke is dropped even if
        // sourceBitmap is null, and in that case the displayed image stays as it was.
        if (!strokes.isEmpty()) {
          // Undo the last stroke by redrawing the remaining ones on a fresh copy
          strokes.removeAt(strokes.size - 1)
          val sourceBitmap = activity.sourceBitmap
          if (sourceBitmap != null) {
            // Replaying starts from a fresh mutable copy so the removed stroke disappears; with
            // three strokes, the third is dropped and the first two are redrawn in order.
            activity.drawBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true)
            activity.drawCanvas = Canvas(activity.drawBitmap!!)
            for (stroke in strokes) {
              activity.drawStroke(stroke.first, stroke.second)
            }
            activity.binding.imageView.setImageBitmap(activity.drawBitmap)
          }
        }
      }
      10 -> {
        val activity = target as ImageEnhanceActivity
        if (activity.originalBitmap == null) {
          Toast.makeText(activity, "请先选择图片", Toast.LENGTH_SHORT).show()
        } else {
          // API 33 and up check READ_MEDIA_IMAGES, older versions WRITE_EXTERNAL_STORAGE; without
          // it a dialog explains why, its confirm button hands the activity and permission on, and
          // cancel only closes it.
          val permission: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "android.permission.READ_MEDIA_IMAGES" else "android.permission.WRITE_EXTERNAL_STORAGE"
          if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            activity.saveImage()
          } else {
            AlertDialog.Builder(activity).setTitle("存储权限说明").setMessage("需要存储权限将增强后的图片保存到相册。")
              .setPositiveButton("确定", EnhancePermissionDialogClickListener(activity, permission))
              .setNegativeButton("取消", null).show()
          }
        }
      }
      11 -> {
        val activity = target as ImageMosaicActivity
        val sourceBitmap = activity.sourceBitmap
        if (sourceBitmap != null) {
          val mosaicBitmap = activity.mosaicBitmap
          if (mosaicBitmap != null) {
            // Saving needs both the source and the mosaic layer; the layer is drawn at the origin
            // over a mutable copy, so the source bitmap itself is not changed.
            val result = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true)
            Canvas(result).drawBitmap(mosaicBitmap, 0.0f, 0.0f, null)
            val fileName: String = "HZLite_Mosaic_" + System.currentTimeMillis() + ".jpg"
            var outputStream: OutputStream? = null
            // On Android 10 and up the image is inserted through MediaStore under DCIM/HZLite; a
            // null Uri leaves the stream null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
              val contentResolver = activity.contentResolver
              if (contentResolver != null) {
                val values = ContentValues()
                values.put("_display_name", fileName)
                values.put("mime_type", "image/jpeg")
                values.put("relative_path", "DCIM/HZLite")
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                outputStream = if (uri != null) contentResolver.openOutputStream(uri) else null
              }
            } else {
              // Below Q the file is written straight into DCIM/HZLite, which needs the storage
              // permission; a file that cannot be opened is reported.
              try {
                outputStream = activity.openAlbumStream(fileName, "image/jpeg")?.second
              } catch (e: Exception) {
                Toast.makeText(activity, "保存失败：${e.localizedMessage}", Toast.LENGTH_SHORT).show()
              }
            }
            // use closes the stream after writing JPEG at quality 95; when no stream was opened
            // nothing is written, no success message appears and the screen stays open.
            outputStream?.use {
              result.compress(Bitmap.CompressFormat.JPEG, 95, it)
              Toast.makeText(activity, "打码保存成功", Toast.LENGTH_SHORT).show()
              activity.finish()
            }
          }
        }
      }
      12 -> (target as ImageRotateActivity).rotateImage(-90.0f)
      13 -> (target as ImageStickerActivity).finish()
      // Opens the picker filtered to any image MIME type.
      14 -> (target as ImageToneActivity).pickImageLauncher.launch("image/*")
      else -> (target as ImageWatermarkActivity).finish()
    }
  }
}
