/*
 * Stores a set of switches as strings and exposes each one as a boolean getter that is true only
 * for the exact string "1". For example, "true", "01" or null all read as false. Two switches,
 * burn and recharge_cardSwitch, instead default to true when their value is null or empty.
 */
package com.solravio.ralnevex.base.sys.pojo;

import android.text.TextUtils;

public class AppSwitch {
    private String androidSecretChatSwitch;
    private String burn;
    private String chattingSwitch;
    private String eCard;
    private String gameSwitch;
    private String googlePaySwitch;
    private String interpreterH5;
    private String liveUpgrade;
    private String meetSecondFloor;
    private String profit;
    private String recharge_cardSwitch;
    private String skillSwitch;
    private String travel;

    /**
     * This field has no setter in this class, so unless it is assigned some other way it stays
     * null and reads as false.
     */
    public boolean getAndroidSecretChatSwitch() {
        return "1".equals(this.androidSecretChatSwitch);
    }

    public boolean getBurn() {
        // TextUtils.isEmpty is true for both null and "", so a missing value turns this switch on,
        // while "0" turns it off.
        if (TextUtils.isEmpty(this.burn)) {
            return true;
        }
        return "1".equals(this.burn);
    }

    public boolean getChattingSwitch() {
        return "1".equals(this.chattingSwitch);
    }

    public boolean getGameSwitch() {
        return "1".equals(this.gameSwitch);
    }

    /**
     * Like androidSecretChatSwitch, this field has no setter here and reads as false while it is
     * unset.
     */
    public boolean getGooglePaySwitch() {
        return "1".equals(this.googlePaySwitch);
    }

    public boolean getInterpreterH5() {
        return "1".equals(this.interpreterH5);
    }

    public boolean getLiveUpgrade() {
        return "1".equals(this.liveUpgrade);
    }

    public boolean getMeetSecondFloor() {
        return "1".equals(this.meetSecondFloor);
    }

    public boolean getProfit() {
        return "1".equals(this.profit);
    }

    public boolean getRecharge_cardSwitch() {
        // Uses the same empty-means-true rule as getBurn, so leaving this unset keeps it on.
        if (TextUtils.isEmpty(this.recharge_cardSwitch)) {
            return true;
        }
        return "1".equals(this.recharge_cardSwitch);
    }

    public boolean getSkillSwitch() {
        return "1".equals(this.skillSwitch);
    }

    public boolean getTravel() {
        return "1".equals(this.travel);
    }

    /**
     * The lowercase e after get follows the eCard field name, and seteCard matches it.
     */
    public boolean geteCard() {
        return "1".equals(this.eCard);
    }

    public void setBurn(String burn) {
        this.burn = burn;
    }

    public void setChattingSwitch(String chattingSwitch) {
        this.chattingSwitch = chattingSwitch;
    }

    public void setGameSwitch(String gameSwitch) {
        this.gameSwitch = gameSwitch;
    }

    public void setInterpreterH5(String interpreterH5) {
        this.interpreterH5 = interpreterH5;
    }

    public void setLiveUpgrade(String liveUpgrade) {
        this.liveUpgrade = liveUpgrade;
    }

    public void setMeetSecondFloor(String meetSecondFloor) {
        this.meetSecondFloor = meetSecondFloor;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setRecharge_cardSwitch(String recharge_cardSwitch) {
        this.recharge_cardSwitch = recharge_cardSwitch;
    }

    public void setSkillSwitch(String skillSwitch) {
        this.skillSwitch = skillSwitch;
    }

    public void setTravel(String travel) {
        this.travel = travel;
    }

    public void seteCard(String eCard) {
        this.eCard = eCard;
    }
}
