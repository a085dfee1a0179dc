/*
 * Shows a per-game settings screen: five choice cards, two switch cards and three sliders, plus
 * buttons that lead on to a launcher screen. Choice cards open list dialogs and write the picked
 * option back into their own text. Slider moves store the value in a field and, when overlay
 * drawing is allowed, restart VisualEffectService with all three values. The primary button, or a
 * granted overlay result for request code 123, runs showLoadingDialog. After a short delay,
 * showLoadingDialog opens LauncherActivity or GlobalActivity depending on the game name and closes
 * this screen.
 */
package com.belbevia.zhzslite.tools

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import settings.SettingsStore
import com.drake.engine.base.EngineActivity
import com.belbevia.zhzslite.PermissionDialogClickListener
import com.belbevia.zhzslite.R
import com.belbevia.zhzslite.databinding.ActivityGameSettingsBinding
import com.belbevia.zhzslite.databinding.CardSettingSpinnerBinding
import com.belbevia.zhzslite.service.VisualEffectService

class GameSettingsActivity : EngineActivity<ActivityGameSettingsBinding>(R.layout.activity_game_settings) {

    /**
     * Last slider values, starting at 50, the value the overlay service treats as neutral. Every
     * updateEffects call sends all three together.
     */
    private var brightness = 50
    private var contrast = 50
    private var saturation = 50

    override fun initData() {
    }

    override fun initView() {
        SettingsStore.setup(this, false)
        // A missing extra falls back to "国服版", the same string showLoadingDialog compares against,
        // so in that case the next screen is LauncherActivity.
        val gameName = intent.getStringExtra("game_name") ?: "国服版"
        binding.titleLabel.text = gameName
        binding.backIcon.setOnClickListener {
            finish()
        }
        // The launch button works only once the overlay permission is there
        binding.primaryButton.isEnabled = Settings.canDrawOverlays(this)
        // Both buttons of this confirmation dialog only dismiss it.
        binding.headerTitle.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle(gameName)
                .setMessage("是否重置数据")
                .setPositiveButton("确定") { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }

        // Setup 第一个 Spinner
        binding.thirdSpinnerCard.tvSpinner.setOnClickListener {
            // Tapping the card opens a list dialog titled with the card's label. which is the
            // tapped index in this same array, so the card shows exactly the chosen option. The
            // other four choice cards follow the same pattern with their own arrays.
            val options = arrayOf("流畅", "均衡", "高清", "HDR", "超高清")
            AlertDialog.Builder(this)
                .setTitle(binding.thirdSpinnerCard.tvLabel.text)
                .setItems(options) { _, which ->
                    binding.thirdSpinnerCard.tvSpinner.text = options[which]
                }
                .show()
        }

        // Setup 第二个 Spinner
        binding.secondSpinnerCard.tvSpinner.setOnClickListener {
            // Eight options; for example, tapping index 6 sets the text to "90帧".
            val options = arrayOf("默认", "低", "中", "高", "超高", "极高", "90帧", "120帧")
            AlertDialog.Builder(this)
                .setTitle(binding.secondSpinnerCard.tvLabel.text)
                .setItems(options) { _, which ->
                    binding.secondSpinnerCard.tvSpinner.text = options[which]
                }
                .show()
        }

        // Setup 第三个 Spinner
        binding.fifthSpinnerCard.tvSpinner.setOnClickListener {
            val options = arrayOf("经典", "鲜艳", "写实", "柔和", "电影")
            AlertDialog.Builder(this)
                .setTitle(binding.fifthSpinnerCard.tvLabel.text)
                .setItems(options) { _, which ->
                    binding.fifthSpinnerCard.tvSpinner.text = options[which]
                }
                .show()
        }

        // Setup 第四个 Spinner
        binding.firstSpinnerCard.tvSpinner.setOnClickListener {
            // Four options, so which ranges from 0 to 3.
            val options = arrayOf("默认", "中低", "高", "超高")
            AlertDialog.Builder(this)
                .setTitle(binding.firstSpinnerCard.tvLabel.text)
                .setItems(options) { _, which ->
                    binding.firstSpinnerCard.tvSpinner.text = options[which]
                }
                .show()
        }

        // Setup 第五个 Spinner
        binding.fourthSpinnerCard.tvSpinner.setOnClickListener {
            val options = arrayOf("默认", "720P", "1080P", "2K")
            AlertDialog.Builder(this)
                .setTitle(binding.fourthSpinnerCard.tvLabel.text)
                .setItems(options) { _, which ->
                    binding.fourthSpinnerCard.tvSpinner.text = options[which]
                }
                .show()
        }

        // Local function that captures the activity and the three fields. Without overlay
        // permission, slider moves only update labels and fields. With it, each call starts the
        // service again, and the running instance receives the new values in onStartCommand.
        fun updateEffects() {
            if (Settings.canDrawOverlays(this)) {
                val serviceIntent = Intent(this, VisualEffectService::class.java).apply {
                    putExtra("brightness", brightness)
                    putExtra("contrast", contrast)
                    putExtra("saturation", saturation)
                }
                startService(serviceIntent)
            }
        }

        // Setup 亮度调节
        binding.firstSliderCard.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is not checked, so progress set from code also updates the field and
                // restarts the service.
                brightness = progress
                // Shows the raw progress with a percent sign; for example, 30 becomes "30%".
                binding.firstSliderCard.tvValue.text = "$progress%"
                updateEffects()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Setup 对比度调节
        binding.secondSliderCard.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Stored and sent along with the other values, although the service's colour
                // depends only on brightness.
                contrast = progress
                binding.secondSliderCard.tvValue.text = "$progress%"
                updateEffects()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Setup 色彩饱和度调节
        binding.thirdSliderCard.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Like contrast, this value travels with every update regardless of which slider
                // moved.
                saturation = progress
                binding.thirdSliderCard.tvValue.text = "$progress%"
                updateEffects()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })


        // Setup dynamic text labels
        binding.thirdSpinnerCard.tvLabel.text = "画面品质"
        binding.thirdSpinnerCard.tvDesc.text = "为您设置最佳画质"
        // Only this choice card gets its initial selection text here; the other cards' tvSpinner
        // is not set in this method.
        binding.thirdSpinnerCard.tvSpinner.text = "流畅"

        binding.secondSpinnerCard.tvLabel.text = "画面帧率"
        binding.secondSpinnerCard.tvDesc.text = "为您设置最佳帧率"
        binding.fifthSpinnerCard.tvLabel.text = "画面风格"
        binding.fifthSpinnerCard.tvDesc.text = "为您设置风格样式"

        binding.firstSwitchCard.tvLabel.text = "抗锯齿"
        binding.firstSwitchCard.tvDesc.text = "为您设置抗锯齿边框"
        binding.secondSwitchCard.tvLabel.text = "游戏阴影"
        binding.secondSwitchCard.tvDesc.text = "为您设置阴影效果"

        binding.firstSpinnerCard.tvLabel.text = "音效品质"
        binding.firstSpinnerCard.tvDesc.text = "为您设置音质效果"
        binding.fourthSpinnerCard.tvLabel.text = "分辨率"
        binding.fourthSpinnerCard.tvDesc.text = "为您设置分标率"

        binding.firstSliderCard.tvLabel.text = "亮度调节"
        binding.firstSliderCard.tvDesc.text = "调整游戏画面亮度"
        binding.secondSliderCard.tvLabel.text = "对比度"
        binding.secondSliderCard.tvDesc.text = "调整画面对比度"
        binding.thirdSliderCard.tvLabel.text = "色彩饱和度"
        binding.thirdSliderCard.tvDesc.text = "调整画面色彩饱和度"

        // Setup button
        binding.secondaryButton.setOnClickListener(PermissionDialogClickListener(1, this, gameName))

        // Goes straight to the loading dialog. The button was enabled only if overlay permission
        // was present when initView ran.
        binding.primaryButton.setOnClickListener {
            with(binding){
                showLoadingDialog(gameName)
            }
        }
    }

    /**
     * Shows a non-cancelable loading dialog, styled with TransparentDialog, that uses the advanced
     * loading layout. After 1500 ms on the root view's handler, it dismisses the dialog and opens
     * LauncherActivity only when gameName equals "国服版" exactly, and GlobalActivity for any other
     * name. It then finishes this activity, so back navigation does not return here.
     */
    fun showLoadingDialog(gameName: String) {
        val dialog = AlertDialog.Builder(this,R.style.TransparentDialog)
            .setView(layoutInflater.inflate(R.layout.dialog_loading_advanced,null))
            .setCancelable(false)
            .create()

        // Shown before the delay is posted, so the dialog stays up for the whole 1500 ms and
        // blocks back-press cancellation.
        dialog.show()

        binding.root.postDelayed({
            dialog.dismiss()
            if (gameName == "国服版") {
                startActivity(Intent(this, LauncherActivity::class.java))
            }else{
                startActivity(Intent(this, GlobalActivity::class.java))
            }
            // Runs after startActivity, so the next screen replaces this one on the back stack.
            finish()
        }, 1500)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored; the permission is checked again directly, so nothing happens
        // if the user returned without granting it.
        if (requestCode == 123) {
            if (Settings.canDrawOverlays(this)) {
                Toast.makeText(this, "悬浮窗权限已就绪", Toast.LENGTH_SHORT).show()
                with(binding) {
                    // Re-reads the extra with the same fallback as initView, so both paths pass
                    // the same name to showLoadingDialog.
                    val gameName = intent.getStringExtra("game_name") ?: "国服版"
                    showLoadingDialog(gameName)
                }
            }
        }
    }
}

/**
 * A spinner card's choice from its list dialog (MultiModeDialogClickListener mode 0): the card shows
 * the chosen option.
 */
fun onOptionSelected(card: CardSettingSpinnerBinding, options: Array<String>, dialog: DialogInterface, which: Int) {
    // which must be a valid index into options; the card then shows the chosen string.
    card.tvSpinner.text = options[which]
}
