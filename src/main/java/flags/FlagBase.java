package flags;

/**
 * Parent type of {@link FlagListener}; it declares nothing itself.
 */
public interface FlagBase {

}
