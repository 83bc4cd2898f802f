package com.solravio.lib.res.utils;

/**
 * The same conversions as com.dalvotor.lib.res.utils.DisplayUtils, under this tree's name.
 */
public class DisplayUtils extends com.dalvotor.lib.res.utils.DisplayUtils {
}
