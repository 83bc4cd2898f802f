/*
 * Pairs a UserLevel with its list of MedalBean entries.
 */
package com.solravio.ralnevex.base.sys.pojo

data class LevelInfor(
    val levelInfo: UserLevel,
    val medals:List<MedalBean>,
)
