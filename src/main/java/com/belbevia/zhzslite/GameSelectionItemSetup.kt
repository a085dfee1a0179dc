/*
 * Binds one game name into a list row, and its enable button opens the settings screen for that
 * game. The invoke method fills the row and wires the click, and the companion's onItemClick does
 * the work.
 */
package com.belbevia.zhzslite

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.belbevia.zhzslite.databinding.ItemGameVersionBinding
import com.belbevia.zhzslite.tools.GameSettingsActivity

internal class GameSelectionItemSetup(
    private val dialog: AlertDialog,
    private val activity: MainActivity
) : Function2<ItemGameVersionBinding, String, Unit> {
    override fun invoke(
        bindingItem: ItemGameVersionBinding,
        name: String
    ) {
        bindingItem.apply {
            tvGameName.text = name
            btnEnable.setOnClickListener(View.OnClickListener { onItemClick(dialog, activity, name, it) })
        }
    }

    companion object {
        private fun onItemClick(
            dialog: AlertDialog,
            activity: MainActivity,
            name: String,
            view: View
        ) {
            // The selection dialog is closed before GameSettingsActivity starts, and the chosen
            // name goes along as the "game_name" extra.
            dialog.dismiss()
            activity.startActivity(
                Intent(activity, GameSettingsActivity::class.java).apply { putExtra("game_name", name) })
        }
    }
}
