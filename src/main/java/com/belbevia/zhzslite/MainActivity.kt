/*
 * The home screen has two tabs, a toolbox and a desktop, and shows live device facts: model, RAM,
 * storage, battery, temperature and network. initView starts in toolbox mode, wires every numbered
 * button to its listener and fills the device info, which onResume refreshes each time the screen
 * returns. Back first pops any fragment back stack and otherwise sends the task to the background.
 * showToolModeDialog lets the user launch another package's login screen by reflection.
 */
package com.belbevia.zhzslite

import android.app.ActivityManager
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.drake.engine.base.EngineActivity
import com.belbevia.zhzslite.databinding.ActivityMainBinding
import com.belbevia.zhzslite.databinding.DialogToolModeBinding
import settings.SettingsStore

class MainActivity : EngineActivity<ActivityMainBinding>(R.layout.activity_main) {
    override fun onResume() {
        super.onResume()
        refreshDeviceInfo()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && supportFragmentManager.backStackEntryCount > 0) {
            // The profile page sits over this screen on the back stack: Back closes it first.
            supportFragmentManager.popBackStack()
            true
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back with an empty back stack keeps the activity alive in the background instead of
            // finishing it.
            moveTaskToBack(true)
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun initData() {
    }

    override fun initView() {
        SettingsStore.save(this, false)
        // 初始化在工具箱
        updateModeTabs(true)

        // Each button's listener gets this activity and an index equal to the button's numeric
        // suffix, so btnMainMenu0–5, btnMainNav0–5 and btnMainTool, btnHomeTool and btnHomeMenu
        // 0–4 each carry their own number.
        binding.btnMainMenu0.setOnClickListener(MainMenuClickListener(this, 0))
        binding.btnMainNav2.setOnClickListener(MainNavClickListener(this, 2))
        refreshDeviceInfo()
        binding.btnHomeTool2.setOnClickListener(HomeToolClickListener(this, 2))
        binding.btnHomeMenu2.setOnClickListener(HomeMenuClickListener(this, 2))

        binding.btnMainMenu3.setOnClickListener(MainMenuClickListener(this, 3))
        binding.btnMainNav3.setOnClickListener(MainNavClickListener(this, 3))
        binding.btnMainTool3.setOnClickListener(MainToolClickListener(this, 3))
        binding.btnHomeTool3.setOnClickListener(HomeToolClickListener(this, 3))
        binding.btnHomeMenu3.setOnClickListener(HomeMenuClickListener(this, 3))

        binding.btnMainMenu4.setOnClickListener(MainMenuClickListener(this, 4))
        binding.btnMainNav0.setOnClickListener(MainNavClickListener(this, 0))
        binding.btnMainTool0.setOnClickListener(MainToolClickListener(this, 0))
        binding.btnHomeTool0.setOnClickListener(HomeToolClickListener(this, 0))
        binding.btnHomeMenu0.setOnClickListener(HomeMenuClickListener(this, 0))

        binding.btnMainMenu1.setOnClickListener(MainMenuClickListener(this, 1))
        binding.btnMainNav1.setOnClickListener(MainNavClickListener(this, 1))
        binding.btnMainTool1.setOnClickListener(MainToolClickListener(this, 1))
        binding.btnHomeTool1.setOnClickListener(HomeToolClickListener(this, 1))
        binding.btnHomeMenu1.setOnClickListener(HomeMenuClickListener(this, 1))

        binding.btnMainMenu2.setOnClickListener(MainMenuClickListener(this, 2))
        binding.btnMainTool2.setOnClickListener(MainToolClickListener(this, 2))

        binding.btnMainNav4.setOnClickListener(MainNavClickListener(this, 4))
        binding.btnMainTool4.setOnClickListener(MainToolClickListener(this, 4))
        binding.btnHomeTool4.setOnClickListener(HomeToolClickListener(this, 4))
        binding.btnHomeMenu4.setOnClickListener(HomeMenuClickListener(this, 4))

        binding.btnMainMenu5.setOnClickListener(MainMenuClickListener(this, 5))
        binding.btnMainNav5.setOnClickListener(MainNavClickListener(this, 5))
    }

    /**
     * Shows a transparent dialog whose normal button starts another package's login activity by
     * class name; the power button only shows a toast.
     */
    fun showToolModeDialog(packageName: String) {
        val dialogBinding = DialogToolModeBinding.inflate(layoutInflater)

        // 创建对话框
        val dialog = AlertDialog.Builder(this, R.style.TransparentDialog)
            .setView(dialogBinding.root)
            .create()

        // 设置关闭按钮点击事件
        dialogBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // 设置正常模式按钮点击事件
        dialogBinding.btnNormal.setOnClickListener {
            try {
                // The class name is built from packageName, so "x" gives
                // "com.x.zhzservice.main.LoginActivity"; if no such class exists, Class.forName
                // throws.
                val intent = Intent(this, Class.forName("com.$packageName.zhzservice.main.LoginActivity"))
                startActivity(intent)
            } catch (e: Exception) {
                // Any failure, such as a missing class or a blocked start, becomes a toast with
                // the exception message instead of a crash.
                Toast.makeText(this, "启动失败：${e.message}", Toast.LENGTH_SHORT).show()
            }
            // The dialog closes whether or not the start succeeded.
            dialog.dismiss()
        }

        // 设置当贝模式按钮点击事件
        dialogBinding.btnPower.setOnClickListener {
            Toast.makeText(this, "当贝模式", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
        // 显示对话框
        dialog.show()
    }

    // 模式切换的刷新
    fun updateModeTabs(isToolsMode: Boolean) {
        // The two branches mirror each other: the selected tab is white and bold, the other grey
        // and normal, and only the selected tab's content layout is shown.
        if (isToolsMode) {
            // 选中工具箱模式
            binding.tvToolsTab.setTextColor(Color.WHITE)
            binding.tvToolsTab.setTypeface(null, android.graphics.Typeface.BOLD)
            // Indicators switch between VISIBLE and INVISIBLE, so they keep their space and the
            // tab row does not shift, while the content layouts use GONE so the hidden one takes
            // no room.
            binding.toolsTabIndicator.visibility = View.VISIBLE

            binding.tvHomeTab.setTextColor(Color.parseColor("#999999"))
            binding.tvHomeTab.setTypeface(null, android.graphics.Typeface.NORMAL)
            binding.homeTabIndicator.visibility = View.INVISIBLE

            // 显示工具箱内容，隐藏桌面内容
            binding.layoutTools.visibility = View.VISIBLE
            binding.layoutHome.visibility = View.GONE
        } else {
            // 选中桌面模式
            binding.tvToolsTab.setTextColor(Color.parseColor("#999999"))
            binding.tvToolsTab.setTypeface(null, android.graphics.Typeface.NORMAL)
            binding.toolsTabIndicator.visibility = View.INVISIBLE

            binding.tvHomeTab.setTextColor(Color.WHITE)
            binding.tvHomeTab.setTypeface(null, android.graphics.Typeface.BOLD)
            binding.homeTabIndicator.visibility = View.VISIBLE

            // 显示桌面内容，隐藏工具箱内容
            binding.layoutTools.visibility = View.GONE
            binding.layoutHome.visibility = View.VISIBLE
        }
    }

    /**
     * Rewrites every device-info view from fresh system readings, so calling it again simply
     * overwrites the old values.
     */
    fun refreshDeviceInfo() {
        binding.tvModel.text = Build.MODEL
        binding.tvAndroidVersion.text = "Android ${Build.VERSION.RELEASE}"
        binding.tvHardware.text = Build.HARDWARE.uppercase()
        // ram
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // Bytes are turned into GiB, so a totalMem of 8589934592 shows as "8.0 GB RAM".
        val totalRamGb = memoryInfo.totalMem / (1024.0 * 1024.0 * 1024.0)
        binding.tvRam.text = String.format("%.1f", totalRamGb) + " GB RAM"
        // 存储
        val stat = StatFs(Environment.getDataDirectory().path)
        // Storage figures come from the data partition, and used space is total minus available.
        val totalRomGb = stat.totalBytes / (1024.0 * 1024.0 * 1024.0)
        val availRomGb = stat.availableBytes / (1024.0 * 1024.0 * 1024.0)
        val usedRomGb = totalRomGb - availRomGb
        // Used space gets one decimal and total none, so 64 GiB total with 40 available shows
        // "24.0GB / 64GB".
        binding.tvStorage.text = String.format("%.1f", usedRomGb) + "GB / ${String.format("%.0f", totalRomGb)}GB"
        // 进度
        binding.pbStorage.progress = ((usedRomGb / totalRomGb) * 100).toInt()

        // 电量
        val batteryStatus = this.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // A missing level or scale shows 0%; otherwise level 45 on scale 100 gives 45.0, shown as
        // "45%".
        val batteryPct = if (level == -1 || scale == -1) 0f else level * 100 / scale.toFloat()
        binding.tvBattery.text = "${batteryPct.toInt()}%"

        // 温度
        val temp = batteryStatus?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0
        // The battery temperature extra is in tenths of a degree, so 325 becomes 32°C after
        // integer division drops the fraction.
        binding.tvTemperature.text = "${temp/10}°C"

        // 网络状态
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        val networkType: String
        // A null networkInfo falls to the else branch, so no active network shows as disconnected.
        when (networkInfo?.type) {
            ConnectivityManager.TYPE_WIFI -> networkType = "WiFi"
            ConnectivityManager.TYPE_MOBILE -> {
                // networkInfo cannot be null here, because its type matched TYPE_MOBILE; only LTE
                // and NR get their own labels.
                when (networkInfo!!.subtype) {
                    TelephonyManager.NETWORK_TYPE_LTE -> networkType = "4G"
                    TelephonyManager.NETWORK_TYPE_NR -> networkType = "5G"
                    else -> networkType = "移动数据"
                }
            }
            else -> networkType = "已断开"
        }
        binding.tvNetwork.text = networkType
    }
}
