/*
 * Fragment whose four rows each get a click handler in initView. firstLayout opens JiliActivity,
 * secondLayout opens DownloadLinkActivity, thirdLayout copies the support address to the clipboard
 * and fourthLayout opens AboutActivity.
 */
package com.belbevia.zhzslite.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.drake.engine.base.EngineFragment
import com.belbevia.zhzslite.R
import com.belbevia.zhzslite.databinding.FragmentMineBinding

class MineFragment : EngineFragment<FragmentMineBinding>(R.layout.fragment_mine) {
    override fun initView() {
        binding.fourthLayout.setOnClickListener {
            // Activities are started through the host activity, so the fragment must be attached
            // when a row is tapped, or requireActivity throws.
            val intent = Intent(requireActivity(), AboutActivity::class.java)
            requireActivity().startActivity(intent)
        }
        // Same copy-and-toast steps as CopyEmailClickListener, but inline and with no dialog to
        // dismiss, so a change to the address must be made in both places.
        binding.thirdLayout.setOnClickListener {
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("邮箱", "support@contact.example")
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                requireContext(),
                "邮箱号已复制到剪贴板",
                Toast.LENGTH_SHORT
            ).show()
        }
        binding.secondLayout.setOnClickListener {
            val intent = Intent(requireActivity(), DownloadLinkActivity::class.java)
            requireActivity().startActivity(intent)
        }
        binding.firstLayout.setOnClickListener {
            val intent = Intent(requireActivity(), JiliActivity::class.java)
            requireActivity().startActivity(intent)
        }
    }

    override fun initData() {

    }
}
