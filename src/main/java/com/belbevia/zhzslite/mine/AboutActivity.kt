/*
 * Static about page. initView colours the status bar white, makes actionLeft finish the activity
 * and puts a fixed notice into contentText. initData is left empty because nothing is loaded.
 */
package com.belbevia.zhzslite.mine

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.drake.engine.base.EngineActivity
import com.belbevia.zhzslite.R
import com.belbevia.zhzslite.databinding.ActivityAboutBinding
import com.drake.engine.utils.ThrottleClickListener
import com.drake.statusbar.darkMode
import java.util.concurrent.TimeUnit

class AboutActivity : EngineActivity<ActivityAboutBinding>(R.layout.activity_about) {

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun initView() {
        val color = ContextCompat.getColor(this, android.R.color.white)
        window?.statusBarColor = color
        darkMode(true)
        // throttled click listener, 500 ms
        binding.actionLeft.setOnClickListener(ThrottleClickListener(500L, TimeUnit.MILLISECONDS) {
            finish()
        })
        // The notice is a hard-coded literal rather than a string resource, so it is not localised
        // and changing it needs a code edit.
        binding.contentText.text = "一：APPAPP的部分数据来自网友投稿或网上收集，如果APP内容侵犯了您的权利，请您联系我们，我们会在1天之内核实并删除。\n" +
                "\n" +
                "二：APP部分内容转载于其他站点，版权为原作者所有，如果涉及版权等争议问题，敬请指出，我们将配合修正。\n" +
                "\n" +
                "三：联系方式：support@contact.example"
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun initData() {

    }
}
