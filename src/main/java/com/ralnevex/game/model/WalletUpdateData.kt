package com.ralnevex.game.model

/**
 * The balance pushed to the H5 game with walletUpdate(json).
 */
data class WalletUpdateData(
    val userId: String,
    val balance: Long,
    val currency: String
)
