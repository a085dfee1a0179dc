package com.belbevia.zhzslite.tools

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Where GameSettingsActivity's launch leads for the domestic version (国服版): tells the player
 * the picture settings are applied and the game can be started.
 */
open class LauncherActivity : AppCompatActivity() {
    open val message = "国服版画质设置已生效\n请从桌面启动游戏"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 18f
            text = message
        })
    }
}
