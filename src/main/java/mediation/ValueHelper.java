/*
 * Gives zero-like defaults for number and boolean classes, and coerces a value, after unwrapping
 * it, to a requested class or a fallback.
 */
package mediation;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;
import java.util.function.Supplier;

public final class ValueHelper {

    public static <T> T defaultValue(Class<T> cls) {
        Object valueOf;
        if (cls == Boolean.class || cls == Boolean.TYPE) {
            valueOf = Boolean.FALSE;
        } else if (cls == Integer.class || cls == Integer.TYPE) {
            valueOf = 0;
        } else if (cls == Long.class || cls == Long.TYPE) {
            valueOf = 0L;
        } else if (cls == Float.class || cls == Float.TYPE) {
            valueOf = 0.0f;
        } else if (cls != Double.class && cls != Double.TYPE) {
            return null;
        } else {
            valueOf = 0.0;
        }
        return (T) valueOf;
    }

    public static <T> T coerceValue(Object value, Class<T> cls, T defaultValue) {
        Object unwrapped;
        if (value instanceof ValueSet.ValueGetter) {
            unwrapped = ((ValueSet.ValueGetter) value).get();
        } else if (!(value instanceof Supplier) || (value instanceof Function) || (value instanceof ValueSet)) {
            unwrapped = value;
        } else {
            unwrapped = ((Supplier) value).get();
        }

        // For a primitive class such as Integer.TYPE, isInstance is always false, so the default
        // is returned.
        return (T) (cls.isInstance(unwrapped) ? unwrapped : defaultValue);
    }
}
