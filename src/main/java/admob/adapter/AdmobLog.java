package admob.adapter;

/** The AdMob adapter's log switch (the counterpart of mediation.MediationLogger.enabled); off by default. */
public final class AdmobLog {
    public static boolean enabled;

    private AdmobLog() {
    }
}
