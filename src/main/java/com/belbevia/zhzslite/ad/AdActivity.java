/*
 * Shows an ad-unlock prompt as soon as the activity sets up its data, and can end the sequence
 * with a two-second progress animation. The constructor reads the starting count from
 * SerialConfig. initData saves false through SettingsStore and then opens the dialog.
 * showAdUnlockDialog builds its text from remainingAds and gives the dialog and this activity to
 * both button listeners. AdPopupCallback reads and decrements the same remainingAds field, then
 * calls either showAdUnlockDialog or startProgressAnimation, so that public field is the state the
 * two classes share.
 */
package com.belbevia.zhzslite.ad;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.drake.engine.base.EngineActivity;
import com.belbevia.zhzslite.DialogCloseClickListener;
import com.belbevia.zhzslite.MultiActionClickListener;
import com.belbevia.zhzslite.R;
import com.belbevia.zhzslite.SerialConfig;
import com.belbevia.zhzslite.base.CustomDialog;
import com.belbevia.zhzslite.databinding.ActivityAdBinding;

import app.ad.ui.AdEndListener;
import app.ad.ui.AdProgressListener;
import settings.SettingsStore;

public final class AdActivity extends EngineActivity<ActivityAdBinding> {
    // 剩余需要观看的广告次数
    public int remainingAds;

    /**
     * Animates a float from 0 to 1 over 2000 ms. AdProgressListener receives each frame update and
     * AdEndListener receives the animation's lifecycle events, and both are built with this
     * activity. AdPopupCallback calls this when remainingAds is exactly 1.
     */
    public final void startProgressAnimation() {
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
        progressAnimator.setDuration(2000L);
        progressAnimator.addUpdateListener(new AdProgressListener(this));
        progressAnimator.addListener(new AdEndListener(this));
        progressAnimator.start();
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {
        // Writes false through SettingsStore before the first prompt, so the stored value is reset
        // every time the activity initialises its data.
        SettingsStore.save(this, Boolean.FALSE);
        this.showAdUnlockDialog();
    }

    public final void showAdUnlockDialog() {
        CustomDialog dialog = new CustomDialog(this, R.layout.dialog_base);
        // show() has to come before the lookups below. CustomDialog sets its layout in onCreate,
        // which the framework runs on the first show, so findViewById would return null before
        // that and the setText calls would throw NullPointerException.
        dialog.show();
        View view = dialog.findViewById(R.id.cancel);
        TextView cancelBtn = (TextView)view;
        view = dialog.findViewById(R.id.ok);
        TextView okBtn = (TextView)view;
        view = dialog.findViewById(R.id.tv_content);
        TextView content = (TextView)view;
        StringBuilder builder = (new StringBuilder()).append("为了支持我们免费运营，观看");
        String text = "次广告解锁全部功能";
        // Builds the body from the current count: remainingAds = 3 gives
        // "为了支持我们免费运营，观看3次广告解锁全部功能". The text is rebuilt on every call, so a reopened prompt shows
        // the decremented count.
        content.setText(builder.append(this.remainingAds).append(text).toString());
        view = dialog.findViewById(R.id.tv_title);
        TextView title = (TextView)view;
        title.setText("系统提示");
        text = "支持";
        okBtn.setText(text);
        text = "取消";
        cancelBtn.setText(text);
        // Both listeners get the same leading argument 1, plus this dialog, so they can act on the
        // prompt, and this activity.
        okBtn.setOnClickListener(new MultiActionClickListener(1, dialog, this));
        cancelBtn.setOnClickListener(new DialogCloseClickListener(1, dialog, this));
    }

    /**
     * Gives activity_ad to EngineActivity as the layout that ActivityAdBinding wraps. The
     * remainingAds count is then fixed for the activity's lifetime unless a callback changes it.
     */
    public AdActivity() {
        super(R.layout.activity_ad);
        SerialConfig config = SerialConfig.INSTANCE;
        // The starting count is read once, when the activity is constructed, from SerialConfig's
        // adNumPref property.
        this.remainingAds = config.getAdNumPref();
    }

}
