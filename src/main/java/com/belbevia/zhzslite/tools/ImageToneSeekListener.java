/*
 * Recomputes the ImageToneActivity preview whenever the user moves a tone bar, first saving
 * contrast, brightness and saturation into the activity's fields. The three settings are merged
 * into one ColorMatrix and drawn onto a mutable copy of sourceBitmap, which then becomes
 * previewBitmap and is shown in imagePreview.
 */
package com.belbevia.zhzslite.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.widget.SeekBar;


public final class ImageToneSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageToneActivity activity;

    public ImageToneSeekListener(ImageToneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) return; // 如果不是用户触发的改变，直接返回

        // 更新参数
        activity.contrast = activity.getBinding().contrastSeekBar.getProgress() / 100f;
        // All three bars are read, not just the progress argument, so the result reflects every
        // slider; progress 100 on each bar is neutral, for example contrast 100 gives 1.0 and
        // brightness 150 adds 50.
        activity.brightness = activity.getBinding().brightnessSeekBar.getProgress() - 100;
        activity.saturation = activity.getBinding().saturationSeekBar.getProgress() / 100f;

        Bitmap sourceBitmap = activity.sourceBitmap;
        if (sourceBitmap != null) {
            // Starting from the source each time stops changes from piling up across drags.
            Bitmap resultBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(resultBitmap);
            Paint paint = new Paint();

            // 创建综合颜色矩阵
            ColorMatrix colorMatrix = new ColorMatrix();

            // 1. 饱和度调整
            colorMatrix.setSaturation(activity.saturation);

            // 2. 亮度和对比度调整
            ColorMatrix brightnessMatrix = new ColorMatrix(new float[]{
                    activity.contrast, 0, 0, 0, activity.brightness,
                    0, activity.contrast, 0, 0, activity.brightness,
                    0, 0, activity.contrast, 0, activity.brightness,
                    0, 0, 0, 1, 0
            });

            // 合并矩阵
            colorMatrix.postConcat(brightnessMatrix);

            // postConcat applies saturation first, then contrast and brightness: with contrast 1.2
            // and brightness 20, a saturated channel value of 100 becomes 140.
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
            paint.setColorFilter(colorFilter);

            // 绘制新的图像
            canvas.drawBitmap(sourceBitmap, 0, 0, paint);

            // 更新预览结果
            activity.previewBitmap = resultBitmap;
            activity.getBinding().imagePreview.setImageBitmap(activity.previewBitmap);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
