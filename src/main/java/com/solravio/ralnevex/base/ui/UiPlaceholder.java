/*
 * Empty final class with no members, so it holds no state and runs no code.
 */
package com.solravio.ralnevex.base.ui;

public final class UiPlaceholder {
}
