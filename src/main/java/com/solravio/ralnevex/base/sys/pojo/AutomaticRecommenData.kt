/*
 * A cursor and a user list, either of which may be null.
 */
package com.solravio.ralnevex.base.sys.pojo

data class AutomaticRecommenData(
    val cursor:Long?,
    val list:ArrayList<AutomaticRecommenBean>?,

    )
