package com.ralnevex.game.model

/**
 * The display part of the config handed to the H5 game (GameNativeBridge.gameConfig).
 */
class GameConfig {
    var sceneMode: Int = 0
    var currencyIcon: String = ""
}
