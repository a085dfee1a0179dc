// Stand-in for com.byazt.mnr.BroadcastReceiverProxy, an internal receiver of the Pangle/CSJ ad SDK
// (not available). The compat helpers only register it; it handles no broadcast itself.
package com.byazt.mnr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BroadcastReceiverProxy extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
