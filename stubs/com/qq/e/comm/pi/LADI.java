// Stand-in for the GDT (Tencent Ads) SDK's LADI: the loaded-ad members the adapters call.
package com.qq.e.comm.pi;

import java.util.Map;

public interface LADI {
    boolean isValid();

    Map<String, Object> getExtraInfo();

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winner);

    int getECPM();

    String getECPMLevel();
}
