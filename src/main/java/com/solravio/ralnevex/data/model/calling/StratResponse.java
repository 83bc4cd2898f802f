/*
 * Holds one double, receiverChatUserGold, set by the constructor and replaceable through the
 * setter; being a double, fractional amounts are kept but subject to floating-point rounding.
 */
package com.solravio.ralnevex.data.model.calling;

public final class StratResponse {
    private double receiverChatUserGold;

    public StratResponse(double receiverChatUserGold) {
        this.receiverChatUserGold = receiverChatUserGold;
    }

    public final double getReceiverChatUserGold() {
        return this.receiverChatUserGold;
    }

    public final void setReceiverChatUserGold(double receiverChatUserGold) {
        this.receiverChatUserGold = receiverChatUserGold;
    }
}
