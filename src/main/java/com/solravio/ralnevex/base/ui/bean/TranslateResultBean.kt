/*
 * Holds msgid, trcontent and a translateStateType that defaults to SUCCESS.
 */
package com.solravio.ralnevex.base.ui.bean

data class TranslateResultBean(
        var msgid: String,
        var trcontent: String,
        var translateStateType: TranslateStateType = TranslateStateType.SUCCESS
)
