// Stand-in for a Sigmob SDK internal (com.sigmob.sdk.nativead.c): a view whose click
// handler body a(...) the app's ToolbarClickListener (type 2) runs; it hands the click to the action
// the SDK gave the view.
package com.sigmob.sdk.nativead;

import android.view.View;

import java.util.function.Consumer;

public class c_2 {
    private final Consumer<View> action;

    public c_2(Consumer<View> action) {
        this.action = action;
    }

    public static void a(c_2 self, View view) {
        self.action.accept(view);
    }
}
