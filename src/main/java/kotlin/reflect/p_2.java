package kotlin.reflect;

/** The AdMob adapter's log switch (the counterpart of mediation.MediationLogger.enabled); off by default. */
public final class p_2 {
    public static boolean i;

    private p_2() {
    }
}
