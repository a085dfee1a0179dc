// Stand-in for a Sigmob SDK internal (com.sigmob.sdk.nativead.w): a view whose click
// handler body p(...) the app's ToolbarClickListener (type 3) runs; it hands the click to the action
// the SDK gave the view.
package com.sigmob.sdk.nativead;

import android.view.View;

import java.util.function.Consumer;

public class w_2 {
    private final Consumer<View> action;

    public w_2(Consumer<View> action) {
        this.action = action;
    }

    public static void p(w_2 self, View view) {
        self.action.accept(view);
    }
}
