/*
 * Carries one request's settings as final fields copied from a Builder. The builder fixes the code
 * id in its constructor, and its public fields take the extra params, express size and muted flag
 * before new SlotSettings(builder). Fields left unset stay null, 0f and false.
 */
package model;

import java.util.Map;

/**
 * The request settings built from a host slot (BaiduAdUtils.buildAdConfig).
 */
public final class SlotSettings {
    public final String codeId;
    public final Map<String, String> extraParams;
    public final float expressWidth;
    public final float expressHeight;
    public final boolean muted;

    public SlotSettings(Builder builder) {
        this.codeId = builder.codeId;
        // The map is shared with the builder, not copied.
        this.extraParams = builder.extraParams;
        this.expressWidth = builder.expressWidth;
        this.expressHeight = builder.expressHeight;
        this.muted = builder.muted;
    }

    public static final class Builder {
        public final String codeId;
        public Map<String, String> extraParams;
        public float expressWidth;
        public float expressHeight;
        public boolean muted;

        public Builder(String codeId) {
            this.codeId = codeId;
        }
    }
}
