/*
 * Holds a full-screen, black-backed image view of one bitmap, and a tap anywhere closes it.
 * newInstance puts the mode and the bitmap into the fragment arguments. onCreateView reads them
 * back from there, so the view is rebuilt from the arguments whenever it is created.
 */
package com.belbevia.zhzslite.tools

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment

/**
 * A full-screen view of one bitmap; a tap closes it. Mode 0 fits the picture to the screen, any
 * other mode shows it at its own size, centred.
 */
class ViewPreviewDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(mode: Int, bitmap: Bitmap) = ViewPreviewDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("mode", mode)
                putParcelable("bitmap", bitmap)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a full-screen black theme with no title bar, so the picture fills the display.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    /**
     * The one-argument getParcelable used below is deprecated.
     */
    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(Color.BLACK)
            // FIT_CENTER scales the whole picture to fit while keeping its aspect ratio. CENTER
            // does not scale, so a picture larger than the screen is cut off at its edges.
            scaleType = if (requireArguments().getInt("mode") == 0) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER
            setImageBitmap(requireArguments().getParcelable("bitmap"))
            setOnClickListener { dismiss() }
        }
}
