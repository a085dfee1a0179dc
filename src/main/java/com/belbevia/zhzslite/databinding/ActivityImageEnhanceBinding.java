package com.belbevia.zhzslite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the enhance screen under the one-letter names ImageEnhanceActivity reads:
 * a back, b preview, c toggle (ll_toggle_preview), d save (tv_save), e-h the highlight, shadow,
 * sharpen and vibrance bars, i/m/n/p their value labels, j hint, k mode label, l pick (ll_pick),
 * o toggle label. EnhanceSeekBarListener reads the value labels under their long names.
 */
public abstract class ActivityImageEnhanceBinding extends ViewDataBinding {
    @NonNull public final ImageView a;
    @NonNull public final ImageView b;
    @NonNull public final LinearLayout l;
    @NonNull public final LinearLayout c;
    @NonNull public final SeekBar e;
    @NonNull public final SeekBar f;
    @NonNull public final SeekBar g;
    @NonNull public final SeekBar h;
    @NonNull public final TextView i;
    @NonNull public final TextView tvHighlightValue;
    @NonNull public final TextView j;
    @NonNull public final TextView k;
    @NonNull public final TextView d;
    @NonNull public final TextView m;
    @NonNull public final TextView tvShadowValue;
    @NonNull public final TextView n;
    @NonNull public final TextView tvSharpenValue;
    @NonNull public final TextView o;
    @NonNull public final TextView p;
    @NonNull public final TextView tvVibranceValue;

    public ActivityImageEnhanceBinding(Object bindingComponent, View root, ImageView a, ImageView b,
            LinearLayout l, LinearLayout c, SeekBar e, SeekBar f, SeekBar g, SeekBar h, TextView i, TextView j,
            TextView k, TextView d, TextView m, TextView n, TextView o, TextView p) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.l = l;
        this.c = c;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.tvHighlightValue = i;
        this.j = j;
        this.k = k;
        this.d = d;
        this.m = m;
        this.tvShadowValue = m;
        this.n = n;
        this.tvSharpenValue = n;
        this.o = o;
        this.p = p;
        this.tvVibranceValue = p;
    }
}
