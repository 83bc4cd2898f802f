/*
 * Holds the text keys that GradeLinear matches exactly: six level-type names that select the level
 * background drawables, and three medal names that select a medal slot.
 */
package com.solravio.ralnevex.base.widget.grade;

public class GradeConstant {
    public static String levelBg1 = "Novice";
    public static String levelBg2 = "New star";
    public static String levelBg3 = "Idol star";
    public static String levelBg4 = "Popular star";
    public static String levelBg5 = "Ace star";
    public static String levelBg6 = "Legend star";

    /**
     * These are matched against Medal.getMedal() to choose medal slot 1, 2 or 3 and the large
     * image in the detail dialog.
     */
    public static String medalLevel1 = "medal1";
    public static String medalLevel2 = "medal2";
    public static String medalLevel3 = "medal3";
}
