package com.solravio.ralnevex.base.utils;

/**
 * The base module's name for the lib's click listener that drops repeated taps
 * (com.dalvotor.lib.res.utils.NoDoubleClickListener): subclasses implement onNoDoubleClick.
 */
public abstract class NoDoubleClickListener extends com.dalvotor.lib.res.utils.NoDoubleClickListener {
}
