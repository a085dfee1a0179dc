/*
 * Declares the views of the Engine toolbar layout as non-null final fields. The abstract class is
 * never built directly: the engine mapper creates LayoutEngineToolbarBindingImpl, which passes the
 * views it found to this constructor.
 */
package com.drake.engine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the Engine toolbar (layout_engine_toolbar) that EngineToolbarActivity puts
 * above its content.
 */
public abstract class LayoutEngineToolbarBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionLeft;
    @NonNull
    public final TextView actionRight;
    @NonNull
    public final TextView actionTitle;
    @NonNull
    public final ConstraintLayout toolbar;

    protected LayoutEngineToolbarBinding(Object bindingComponent, View root, TextView actionLeft, TextView actionRight,
                                         TextView actionTitle, ConstraintLayout toolbar) {
        // The 0 is the local field count, so this binding observes no variables of its own.
        super(bindingComponent, root, 0);
        this.actionLeft = actionLeft;
        this.actionRight = actionRight;
        this.actionTitle = actionTitle;
        this.toolbar = toolbar;
    }
}
