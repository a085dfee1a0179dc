package protocol;

/** proto.ValueSetConverter under this adapter's name. */
public class SparseArrays extends proto.ValueSetConverter {
}
