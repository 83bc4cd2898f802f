/*
 * Holds a word entry with an id, the word text, an array of uses, a matching flag, a save date and
 * an int timestamp, each with a plain accessor. The flag lives in the field isMatching but is read
 * and written through getMatching and setMatching.
 */
package com.solravio.ralnevex.base.sys.pojo;

public class Word {
    String id;
    String word;
    String[] uses;
    int isMatching;
    String saveDate;
    /**
     * timestamp is a 32-bit int, so it holds values only up to 2147483647; that covers epoch
     * seconds but not epoch milliseconds.
     */
    int timestamp;

    public String getId() {
        return id;
    }

    public int getMatching() {
        return isMatching;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public int getTimestamp() {
        return timestamp;
    }

    /**
     * Returns the stored array itself, so writing into it changes this Word's uses.
     */
    public String[] getUses() {
        return uses;
    }

    public String getWord() {
        return word;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatching(int matching) {
        isMatching = matching;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setUses(String[] uses) {
        this.uses = uses;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
