package core;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** proto.ValueSetConverter under this adapter's name. */
public class ValueConverter extends proto.ValueSetConverter {
    public static final ValueSet defaultValue = EMPTY;
}
