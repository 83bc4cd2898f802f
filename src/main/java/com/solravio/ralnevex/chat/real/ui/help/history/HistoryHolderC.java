/*
 * An empty public final class; it declares no fields or methods.
 */
package com.solravio.ralnevex.chat.real.ui.help.history;

public final class HistoryHolderC {
}
