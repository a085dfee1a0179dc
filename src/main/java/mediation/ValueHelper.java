package mediation;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;
import java.util.function.Supplier;

public final class ValueHelper {

    /**
     * Boxed zero or false for the five primitive types and their wrappers; any other class yields
     * null.
     */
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

    public static <T> T coerceValue(Object obj, Class<T> cls, T defaultValue) {
        Object obj2;
        if (obj instanceof ValueSet.ValueGetter) {
            obj2 = ((ValueSet.ValueGetter) obj).get();
        } else if (!(obj instanceof Supplier) || (obj instanceof Function) || (obj instanceof ValueSet)) {
            obj2 = obj;
        } else {
            obj2 = ((Supplier) obj).get();
        }

        // An unwrapped value of the wrong type, or null, falls back to defaultValue.
        return (T) (cls.isInstance(obj2) ? obj2 : defaultValue);
    }
}
