package com.solravio.ralnevex.sign.model

/**
 * The answer of the login and sign-up calls: the new session's token, the account's ids and
 * whether its profile is complete (an incomplete one goes to the perfect-info pages first).
 */
data class LoginResult(
    val token: String,
    val gagaId: String?,
    val pcId: String?,
    val userinfoComplete: Boolean
)
