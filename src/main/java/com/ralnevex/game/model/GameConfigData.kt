package com.ralnevex.game.model

/**
 * The game config: the server's answer to LiveApi.getGameConfig (appChannel, appId, uniqueId) and
 * the object GameNativeBridge.getConfig hands to the H5 game.
 */
class GameConfigData {
    var appChannel: String = ""
    var appId: Long = 0
    var uniqueId: String = ""
    var userId: String = ""
    var code: String = ""
    var roomId: String = ""
    var gameMode: String = ""
    var language: String = ""
    var gameConfig: GameConfig? = null
    var gsp: Int = 0
}
