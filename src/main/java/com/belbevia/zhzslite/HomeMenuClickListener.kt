package com.belbevia.zhzslite

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.belbevia.zhzslite.databinding.DialogSelectGameBinding
import com.belbevia.zhzslite.mine.AboutActivity
import com.belbevia.zhzslite.mine.MineFragment

/**
 * caseIndex selects the entry: 0 compress, 1 converter, 2 the game-selection dialog, 3 the
 * profile page (MineFragment over the screen, closed by Back), every index above 3 the about page.
 */
class HomeMenuClickListener(
    val activity: MainActivity,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        CompressActivity::class.java
                    )
                )
            }
            1 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        ConverterActivity::class.java
                    )
                )
            }
            2 -> {
                val binding = DataBindingUtil.inflate<DialogSelectGameBinding>(
                    activity.layoutInflater,
                    R.layout.dialog_select_game,
                    null,
                    false
                )
                val dialog = AlertDialog.Builder(activity, R.style.TransparentDialog)
                    .setView(binding.root)
                    .create()
                val setup = GameSelectionItemSetup(dialog, activity)
                setup(binding.gameVersion1, "国服版")
                setup(binding.gameVersion2, "国际服")
                setup(binding.gameVersion3, "体验服")
                setup(binding.gameVersion4, "日韩服")
                setup(binding.gameVersion5, "台服")
                setup(binding.gameVersion6, "越南服")
                setup(binding.gameVersion7, "轻量版")
                setup(binding.gameVersion8, "先遣服")
                binding.ivCloseGame.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
            3 -> {
                                activity.binding.drawerLayout
                    .closeDrawer(Gravity.END)
                activity.supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, MineFragment())
                    .addToBackStack(null)
                    .commit()
            }
            else -> {
                activity.startActivity(
                    Intent(
                        activity,
                        AboutActivity::class.java
                    )
                )
            }
        }
    }
}
