// Stand-in for a Sigmob SDK internal (com.sigmob.sdk.newInterstitial.i): a view whose click
// handler body s(...) the app's ToolbarClickListener (type 4) runs; it hands the click to the action
// the SDK gave the view.
package com.sigmob.sdk.newInterstitial;

import android.view.View;

import java.util.function.Consumer;

public class i_2 {
    private final Consumer<View> action;

    public i_2(Consumer<View> action) {
        this.action = action;
    }

    public static void s(i_2 self, View view) {
        self.action.accept(view);
    }
}
