/*
 * Declares an empty final class that has no fields or methods.
 */
package com.solravio.ralnevex.chat.real.ui.help.history;

final public class HistoryHolderA {
}
