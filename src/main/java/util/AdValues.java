package util;

/** mediation.ValueHelper's cast and default value under this adapter's names. */
public class AdValues extends Casts {
    public static <T> T castOrDefault(Object value, Class<T> cls, T defaultValue) {
        return cast(value, cls, defaultValue);
    }
}
