package bridge;

/** proto.ValueSetConverter under this adapter's name. */
public class ValueSetConverter extends proto.ValueSetConverter {
}
