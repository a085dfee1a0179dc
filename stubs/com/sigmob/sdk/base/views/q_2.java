// Stand-in for a Sigmob SDK internal (com.sigmob.sdk.base.views.q): a view whose click
// handler body e(...) the app's ToolbarClickListener (type 1) runs; it hands the click to the action
// the SDK gave the view.
package com.sigmob.sdk.base.views;

import android.view.View;

import java.util.function.Consumer;

public class q_2 {
    private final Consumer<View> action;

    public q_2(Consumer<View> action) {
        this.action = action;
    }

    public static void e(q_2 self, View view) {
        self.action.accept(view);
    }
}
