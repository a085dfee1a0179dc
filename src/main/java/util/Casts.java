package util;

/** mediation.ValueHelper's cast and default value under this adapter's names. */
public class Casts {
    protected Casts() {
    }

    public static <T> T cast(Object value, Class<T> cls, T defaultValue) {
        return mediation.ValueHelper.coerceValue(value, cls, defaultValue);
    }

    public static <T> T defaultValue(Class<T> cls) {
        return mediation.ValueHelper.defaultValue(cls);
    }
}
