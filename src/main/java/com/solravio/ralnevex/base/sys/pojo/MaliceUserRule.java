/*
 * Holds three values that the only constructor needs all at once, because there is no no-argument
 * constructor. The setters can still change each value after construction, and none of them checks
 * ranges or null.
 */
package com.solravio.ralnevex.base.sys.pojo;

public class MaliceUserRule {
    private int maliceSwitch;
    /**
     * The name numberLenght is used as it stands in the field, getter and setter.
     */
    private int numberLenght;
    private String replaceChar;

    public MaliceUserRule(int maliceSwitch, int numberLenght, String replaceChar) {
        this.maliceSwitch = maliceSwitch;
        this.numberLenght = numberLenght;
        this.replaceChar = replaceChar;
    }

    public int getMaliceSwitch() {
        return maliceSwitch;
    }

    public int getNumberLenght() {
        return numberLenght;
    }

    public String getReplaceChar() {
        return replaceChar;
    }

    public void setMaliceSwitch(int maliceSwitch) {
        this.maliceSwitch = maliceSwitch;
    }

    public void setNumberLenght(int numberLenght) {
        this.numberLenght = numberLenght;
    }

    public void setReplaceChar(String replaceChar) {
        this.replaceChar = replaceChar;
    }
}
