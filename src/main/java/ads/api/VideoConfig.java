package ads.api;

/** The video settings a NativeVideoInfo may carry; no members are read. */
public interface VideoConfig {
}
