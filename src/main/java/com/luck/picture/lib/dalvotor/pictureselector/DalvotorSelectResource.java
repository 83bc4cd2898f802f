/*
 * Holds six int resource ids for the picture-selection screen's complete button, number badge and
 * original-picture toggle, each with a getter and a chaining setter.
 */
package com.luck.picture.lib.dalvotor.pictureselector;

/** 选图页的外观资源（drawable / color 的 id），0 表示用默认。 */
public class DalvotorSelectResource {
    private int completePictureCheckedBg;
    private int completePictureTextColor;
    private int numberCheckdeBg;
    private int numberTextColor;
    private int orginalPictureCheckedBg;
    private int originalPictureNormalBg;

    public int getCompletePictureCheckedBg() { return completePictureCheckedBg; }
    /**
     * Setters return this, so the object can be filled in one chain. Any id left unset stays 0,
     * the same value that the resource manager's own fresh instance carries for every field.
     */
    public DalvotorSelectResource setCompletePictureCheckedBg(int v) { completePictureCheckedBg = v; return this; }
    public int getCompletePictureTextColor() { return completePictureTextColor; }
    public DalvotorSelectResource setCompletePictureTextColor(int v) { completePictureTextColor = v; return this; }
    public int getNumberCheckdeBg() { return numberCheckdeBg; }
    public DalvotorSelectResource setNumberCheckdeBg(int v) { numberCheckdeBg = v; return this; }
    public int getNumberTextColor() { return numberTextColor; }
    public DalvotorSelectResource setNumberTextColor(int v) { numberTextColor = v; return this; }
    public int getOrginalPictureCheckedBg() { return orginalPictureCheckedBg; }
    public DalvotorSelectResource setOrginalPictureCheckedBg(int v) { orginalPictureCheckedBg = v; return this; }
    public int getOriginalPictureNormalBg() { return originalPictureNormalBg; }
    public DalvotorSelectResource setOriginalPictureNormalBg(int v) { originalPictureNormalBg = v; return this; }
}
