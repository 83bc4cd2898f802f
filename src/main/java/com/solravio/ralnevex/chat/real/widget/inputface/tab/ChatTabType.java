package com.solravio.ralnevex.chat.real.widget.inputface.tab;

/**
 * Style of the chat input tab bar: NORAML is the small bar under the input, ENLARGE the large bar
 * shown while a panel is open.
 */
public enum ChatTabType {
    NORAML, ENLARGE
}
