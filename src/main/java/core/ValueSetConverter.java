package core;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** proto.ValueSetConverter under this adapter's name. */
public class ValueSetConverter extends proto.ValueSetConverter {
    public static final ValueSet DEFAULT_VALUES = EMPTY;
}
