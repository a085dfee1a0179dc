package util;

/** mediation.ValueHelper's cast and default value under this adapter's names. */
public class ValueCaster extends Casts {
}
