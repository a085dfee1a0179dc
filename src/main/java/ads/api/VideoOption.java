package ads.api;

/** The video options a NativeVideoInfo may carry; no members are read. */
public interface VideoOption {
}
