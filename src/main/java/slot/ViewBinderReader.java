/*
 * Calls the host's binder function only in the constructor and keeps the array it returns. Every
 * getter then reads a fixed key from that kept array through the id helper, so a missing array or
 * a missing key gives 0. getExtras reads the map under 8709 the same way, with null as its
 * default.
 */
package slot;

import android.util.SparseArray;

import java.util.Map;
import java.util.function.Function;

/**
 * Reads the host's view binder (sent under 8071): the binder function is asked once for its
 * values (method code -99999986) and each id is read from them; a missing id reads as 0.
 */
public final class ViewBinderReader {
    public static final int KEY_LAYOUT_ID = 8701;
    public static final int KEY_TITLE_ID = 8702;
    public static final int KEY_SOURCE_ID = 8703;
    public static final int KEY_DESCRIPTION_ID = 8704;
    public static final int KEY_CALL_TO_ACTION_ID = 8705;
    public static final int KEY_MAIN_IMAGE_ID = 8706;
    public static final int KEY_ICON_ID = 8707;
    public static final int KEY_MEDIA_VIEW_ID = 8708;
    public static final int KEY_EXTRAS = 8709;
    /** The five extra view ids are under 8710 to 8714. */
    public static final int KEY_EXTRA_VIEW_ID_1 = 8710;

    public final SparseArray<Object> values;
    /**
     * Stored as passed; no getter here reads it.
     */
    public final int kind;

    public ViewBinderReader(Function<SparseArray<Object>, Object> binder, int kind) {
        this.kind = kind;
        SparseArray<Object> values = null;
        // A null binder leaves values null, so every id getter returns 0 and getExtras returns
        // null.
        if (binder != null) {
            SparseArray<Object> ask = new SparseArray<>();
            // The request carries only the two keys FunctionBridge.apply reads: the get code under
            // the method key, which FunctionBridge answers with get(), and SparseArray as the
            // return class.
            ask.put(proto.FunctionBridge.KEY_METHOD, proto.FunctionBridge.METHOD_GET);
            ask.put(proto.FunctionBridge.KEY_RETURN_TYPE, SparseArray.class);
            // toSparseArray accepts a SparseArray, a ValueSet or a Supplier reply and gives null
            // for anything else, which leaves every id at 0.
            values = proto.ValueSetConverter.toSparseArray(binder.apply(ask));
        }
        this.values = values;
    }

    private int id(int key) {
        // A missing array and an unset key give the same 0, so an unbound view cannot be told
        // apart from an empty reply.
        return values == null ? 0 : mediation.ValueHelper.coerceValue(values.get(key), Integer.class, 0);
    }

    public int getLayoutId() {
        return id(KEY_LAYOUT_ID);
    }

    public int getTitleId() {
        return id(KEY_TITLE_ID);
    }

    public int getSourceId() {
        return id(KEY_SOURCE_ID);
    }

    public int getDescriptionId() {
        return id(KEY_DESCRIPTION_ID);
    }

    public int getCallToActionId() {
        return id(KEY_CALL_TO_ACTION_ID);
    }

    public int getMainImageId() {
        return id(KEY_MAIN_IMAGE_ID);
    }

    public int getIconId() {
        return id(KEY_ICON_ID);
    }

    public int getMediaViewId() {
        return id(KEY_MEDIA_VIEW_ID);
    }

    public Map<String, Integer> getExtras() {
        // The raw Map class is passed, so the key and value types are not checked here.
        return values == null ? null : mediation.ValueHelper.coerceValue(values.get(KEY_EXTRAS), Map.class, null);
    }

    public int getExtraViewId1() {
        return id(KEY_EXTRA_VIEW_ID_1);
    }

    public int getExtraViewId2() {
        // The extra ids sit at consecutive keys from 8710: id 2 reads 8710 + 1 = 8711, and id 5
        // reads 8710 + 4 = 8714.
        return id(KEY_EXTRA_VIEW_ID_1 + 1);
    }

    public int getExtraViewId3() {
        return id(KEY_EXTRA_VIEW_ID_1 + 2);
    }

    public int getExtraViewId4() {
        return id(KEY_EXTRA_VIEW_ID_1 + 3);
    }

    public int getExtraViewId5() {
        return id(KEY_EXTRA_VIEW_ID_1 + 4);
    }
}
