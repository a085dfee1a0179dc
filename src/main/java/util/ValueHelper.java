package util;

/** mediation.ValueHelper's cast and default value under this adapter's names. */
public class ValueHelper extends Casts {
    public static <T> T extract(Object value, Class<T> cls, T defaultValue) {
        return cast(value, cls, defaultValue);
    }
}
