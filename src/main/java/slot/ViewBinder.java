/*
 * Holds a native ad layout's view ids as final fields copied from a Builder. The builder's
 * constructor takes the required layout id, and its public fields take the other ids before new
 * ViewBinder(builder). Any id left unset stays 0.
 */
package slot;

import java.util.HashMap;
import java.util.Map;

/** The view ids of a self-rendered native ad's layout, as the host's view binder gives them. */
public final class ViewBinder {
    public final int layoutId;
    public final int titleId;
    public final int sourceId;
    public final int descriptionId;
    public final int callToActionId;
    public final int mainImageId;
    public final int iconId;
    public final int mediaViewId;
    public final Map<String, Integer> extras;

    public ViewBinder(Builder builder) {
        layoutId = builder.layoutId;
        titleId = builder.titleId;
        sourceId = builder.sourceId;
        descriptionId = builder.descriptionId;
        callToActionId = builder.callToActionId;
        mainImageId = builder.mainImageId;
        iconId = builder.iconId;
        mediaViewId = builder.mediaViewId;
        // The built binder keeps the builder's map instance, so entries put through the builder
        // afterwards also show up here.
        extras = builder.extras;
    }

    public static final class Builder {
        public final int layoutId;
        public int titleId;
        public int sourceId;
        public int descriptionId;
        public int callToActionId;
        public int mainImageId;
        public int iconId;
        public int mediaViewId;
        /**
         * Starts as an empty HashMap rather than null, so a binder built without extras still has
         * a map.
         */
        public Map<String, Integer> extras = new HashMap<>();

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }
    }
}
