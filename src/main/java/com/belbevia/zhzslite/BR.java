package com.belbevia.zhzslite;

/**
 * The binding variable ids, as the data binding compiler generates them (InnerBrLookup in
 * DataBinderMapperImpl names the same two).
 */
public class BR {
    public static final int _all = 0;

    public static final int m = 1;
}
