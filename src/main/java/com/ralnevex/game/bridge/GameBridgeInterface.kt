package com.ralnevex.game.bridge

/**
 * What the game page (activity or dialog) does for the calls GameNativeBridge receives from the
 * H5 game, and how the bridge answers it (callJs runs script in the game's WebView).
 */
interface GameBridgeInterface {

    fun onGameLoaded(param: String)

    fun exitGame(reason: String)

    fun showRechargeDialog(param: String)

    fun shareGame(param: String)

    fun destroyGame()

    fun callJs(jsCode: String)
}
