/*
 * Rebuilds an ImageProcessActivity's preview while the user drags a seek bar, choosing the effect
 * from the activity's toolMode string and its strength from the bar's progress. Each change reads
 * the activity's originalBitmap, produces an adjusted bitmap, stores it in previewBitmap and shows
 * it in imagePreview. Rotation makes a new bitmap through a matrix transform, while the other
 * modes draw the source through a Paint carrying a color filter or an alpha onto a mutable copy.
 */
package com.belbevia.zhzslite.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.SeekBar;


public final class ImageFilterSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageProcessActivity activity;

    public ImageFilterSeekListener(ImageProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code is ignored, so updating the bar programmatically does not redraw
        // the preview.
        if (fromUser) {
            // Always starting from the original, not the last preview, keeps effects from stacking
            // as the bar moves back and forth.
            Bitmap sourceBitmap = activity.originalBitmap;
            if (sourceBitmap != null) {
                // The copy is requested as mutable because a Canvas can only draw into a mutable
                // bitmap.
                Bitmap resultBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(resultBitmap);
                Paint paint = new Paint();

                // toolMode must not be null, since a switch on a null String throws
                // NullPointerException; any unmatched value falls to the default branch.
                switch (activity.toolMode) {
                    case "ROTATE":
                        Matrix rotateMatrix = new Matrix();
                        // Integer division snaps rotation to quarter turns: progress 0 to 24 gives
                        // 0 degrees, 60 gives 60 / 25 = 2, so 180 degrees.
                        float rotateDegree = (progress / 25) * 90;
                        rotateMatrix.postRotate(rotateDegree);
                        Bitmap rotated = Bitmap.createBitmap(sourceBitmap, 0, 0,
                                sourceBitmap.getWidth(), sourceBitmap.getHeight(),
                                rotateMatrix, true);
                        activity.getBinding().imagePreview.setImageBitmap(rotated);
                        // 更新预览结果
                        activity.previewBitmap = rotated;
                        return; // 直接返回，不需要后续处理

                    case "FILTER":
                        ColorMatrix filterMatrix = new ColorMatrix();
                        // Above 50 the image turns grayscale; at 50 or below each channel is
                        // scaled, red by 1, green by 0.95 and blue by 0.82, for a warm tint.
                        if (progress > 50) {
                            filterMatrix.setSaturation(0);
                        } else {
                            filterMatrix.setScale(1, 0.95f, 0.82f, 1.0f);
                        }
                        ColorMatrixColorFilter filterColorFilter = new ColorMatrixColorFilter(filterMatrix);
                        paint.setColorFilter(filterColorFilter);
                        canvas.drawBitmap(sourceBitmap, 0, 0, paint);
                        break;

                    case "BEAUTY":
                        int smoothLevel = progress / 10;
                        // Higher progress gives a more transparent paint, for example progress 55
                        // gives alpha 200.
                        paint.setAlpha(255 - progress);
                        canvas.drawBitmap(sourceBitmap, 0, 0, paint);
                        break;

                    case "TUNE":
                        // progress 50 gives contrast 1 and offset 0, the identity; progress 75
                        // gives contrast 1.5 and adds 50 to each color channel, leaving alpha
                        // unchanged.
                        float brightness = (progress - 50) * 2;
                        float contrast = progress / 50f;
                        ColorMatrix tuneMatrix = new ColorMatrix(new float[]{
                                contrast, 0, 0, 0, brightness,
                                0, contrast, 0, 0, brightness,
                                0, 0, contrast, 0, brightness,
                                0, 0, 0, 1, 0
                        });
                        ColorMatrixColorFilter tuneColorFilter = new ColorMatrixColorFilter(tuneMatrix);
                        paint.setColorFilter(tuneColorFilter);
                        canvas.drawBitmap(sourceBitmap, 0, 0, paint);
                        break;

                    case "TONE":
                        ColorMatrix toneMatrix = new ColorMatrix();
                        // progress 0 gives grayscale, 50 leaves colors as they are and 100 doubles
                        // saturation.
                        float saturation = progress / 50f;
                        toneMatrix.setSaturation(saturation);
                        ColorMatrixColorFilter toneColorFilter = new ColorMatrixColorFilter(toneMatrix);
                        paint.setColorFilter(toneColorFilter);
                        canvas.drawBitmap(sourceBitmap, 0, 0, paint);
                        break;

                    default:
                        // Unknown modes show an unchanged copy of the original.
                        canvas.drawBitmap(sourceBitmap, 0, 0, paint);
                        break;
                }

                // 更新预览结果
                activity.previewBitmap = resultBitmap;
                activity.getBinding().imagePreview.setImageBitmap(activity.previewBitmap);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
