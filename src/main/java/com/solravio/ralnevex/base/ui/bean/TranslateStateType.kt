package com.solravio.ralnevex.base.ui.bean

/**
 * Where the translation of a message stands.
 */
enum class TranslateStateType {
    NONE,
    TRANSLATING,
    SUCCESS,
    FAIL
}
