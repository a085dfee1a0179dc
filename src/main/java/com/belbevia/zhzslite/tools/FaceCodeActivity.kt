/*
 * Shows a fixed catalogue of named face codes, each with a picture, in a two-column grid and lets
 * the user copy any code to the clipboard. initView fills the in-memory list and then hands that
 * list to FaceCodeAdapter. The adapter inflates one item binding per holder, fills in name, code
 * and image, and wires a copy button for each row. The list is filled only in initView and is not
 * altered afterwards in this file, so the adapter never needs change notifications.
 */
package com.belbevia.zhzslite.tools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import settings.SettingsStore
import com.drake.engine.base.EngineActivity
import com.belbevia.zhzslite.R
import com.belbevia.zhzslite.databinding.ActivityFaceCodeBinding
import com.belbevia.zhzslite.databinding.ItemFaceCodeBinding

class FaceCodeActivity : EngineActivity<ActivityFaceCodeBinding>(R.layout.activity_face_code) {

    /**
     * One grid entry. The code is the exact text copied to the clipboard, and imageRes is a mipmap
     * resource id shown in the cell.
     */
    data class FaceCode(val name: String, val code: String, val imageRes: Int)

    /**
     * Filled only in initView; the adapter receives this same list.
     */
    private val items = ArrayList<FaceCode>()

    override fun initView() {
        SettingsStore.setup(this, false)
        binding.backButton.setOnClickListener {
            finish()
        }

        // Add data
        items.add(FaceCode("威龙 (Red Dragon)", "6688-9922-3344-0011-22", R.mipmap.face_1))
        /**
         * Insertion order is display order. Entries may repeat a name or a code, such as the two
         * Shepherd rows with different pictures, and each still gets its own cell.
         */
        items.add(FaceCode("露娜 (Luna)", "1534-7089-9828-1111-13", R.mipmap.face_2))
        items.add(FaceCode("牧羊人 (Shepherd)", "4433-2211-0000-8888-99", R.mipmap.face_3))
        items.add(FaceCode("红蝎 (Scorpion)", "6666-8888-0000-1111-22", R.mipmap.face_4))
        items.add(FaceCode("独狼 (Lone Wolf)", "1533-8877-2233-4455-66", R.mipmap.face_5))
        items.add(FaceCode("影子 (Shadow)", "2077-9999-0000-1111-77", R.mipmap.face_6))
        items.add(FaceCode("牧羊人 (Shepherd)", "4433-2211-0000-8888-99", R.mipmap.face_7))
        items.add(FaceCode("红蝎 (Scorpion)", "6666-8888-0000-1111-22", R.mipmap.face_8))
        items.add(FaceCode("独狼 (Lone Wolf)", "1533-8877-2233-4455-66", R.mipmap.face_9))
        items.add(FaceCode("影子 (Shadow)", "2077-9999-0000-1111-77", R.mipmap.face_10))
        items.add(FaceCode("猛虎 (Tiger)", "7777-8888-9999-0000-11", R.mipmap.face_11))
        items.add(FaceCode("灵狐 (Fox)", "1234-5678-9012-3456-78", R.mipmap.face_12))
        items.add(FaceCode("重炮 (Tank)", "0000-0000-1111-1111-99", R.mipmap.face_13))
        items.add(FaceCode("幽灵 (Ghost)", "4444-5555-6666-7777-88", R.mipmap.face_14))
        items.add(FaceCode("闪电 (Flash)", "1111-2222-3333-4444-55", R.mipmap.face_15))
        items.add(FaceCode("狂风 (Storm)", "5555-4444-3333-2222-11", R.mipmap.face_16))
        items.add(FaceCode("战医 (Doc)", "9999-0000-9999-0000-88", R.mipmap.face_17))
        items.add(FaceCode("极简素颜", "0000-1111-2222-3333-44", R.mipmap.face_18))
        items.add(FaceCode("工兵 (Engineer)", "1540-9488-3487-7323-53", R.mipmap.face_19))
        items.add(FaceCode("潮流酷盖", "7777-7777-6666-5555-44", R.mipmap.face_20))
        items.add(FaceCode("猎人 (Scout)", "1534-8977-2344-5678-99", R.mipmap.face_22))
        items.add(FaceCode("堡垒 (Gunner)", "1533-8877-2233-4455-66", R.mipmap.face_23))
        items.add(FaceCode("探路者 (Pathfinder)", "2988-9122-3344-5566-77", R.mipmap.face_24))
        items.add(FaceCode("爆破手 (Bomber)", "1541-2333-4444-5555-66", R.mipmap.face_25))
        items.add(FaceCode("指挥官 (Commander)", "1538-4455-6677-8899-00", R.mipmap.face_26))
        items.add(FaceCode("幽影 (Specter)", "1539-7089-9828-1111-13", R.mipmap.face_27))

        // Setup RecyclerView
        binding.faceCodeList.apply {

            // Span count 2 puts items 0 and 1 in the first row, 2 and 3 in the second, and so on.
            // With 26 entries that makes 13 full rows.
            val manager = GridLayoutManager(this@FaceCodeActivity, 2)
            layoutManager = manager
            // Set once; because the list is already complete, the first layout pass shows every
            // entry.
            adapter = FaceCodeAdapter(items)

        }
    }

    /**
     * Declared inner so the copy handler can call the activity's getSystemService and use the
     * activity as the Toast context.
     */
    inner class FaceCodeAdapter(private val items: List<FaceCode>) :
        androidx.recyclerview.widget.RecyclerView.Adapter<FaceCodeAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemFaceCodeBinding) :
            androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            /**
             * attachToRoot is false because RecyclerView attaches the item view itself; attaching
             * here would add it to the parent twice.
             */
            val binding = ItemFaceCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // position always comes from RecyclerView within 0 until getItemCount, so indexing the
            // list cannot go out of range.
            val item = items[position]
            with(holder.binding) {
                tvName.text = item.name
                // Shows the code with a Chinese prefix label, while the clipboard receives the
                // bare code only.
                tvCode.text = "码: ${item.code}"
                ivFace.setImageResource(item.imageRes)

                // The listener is replaced on every bind, so a recycled holder copies the code of
                // the item it currently shows, not the one it showed before.
                btnCopy.setOnClickListener {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The label "FaceCode" is only the clip's description; the pasted text is
                    // item.code.
                    val clip = ClipData.newPlainText("FaceCode", item.code)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(this@FaceCodeActivity, "已复制替身码", Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * Matches the list size, which is what keeps the index in onBindViewHolder in range.
         */
        override fun getItemCount() = items.size
    }

    override fun initData() {
    }
}
