package app.toast

import android.content.Context
import android.widget.Toast
import com.drake.tooltip.ToastConfig

interface ToastFactory {
    
    /**
     * 创建吐司
     *
     * @param context 上下文
     * @param message 消息
     * @param duration 时长
     * @return 创建的吐司
     */
    fun makeToast(context: Context, message: CharSequence, duration: Int): Toast
    
    /**
     * 默认吐司工厂
     */
    object DefaultToastFactory : ToastFactory {
        /**
         * The context argument is not used; the toast is always built from ToastConfig.application.
         */
        override fun makeToast(context: Context, message: CharSequence, duration: Int): Toast {
            return Toast.makeText(ToastConfig.application, message, duration)
        }
    }
}
