package ads.nativead;

/** The Sigmob interstitial adapter (factory code 20004): the same new-interstitial ad as 20003. */
public final class Adapter20004 extends Adapter20003 {
}
