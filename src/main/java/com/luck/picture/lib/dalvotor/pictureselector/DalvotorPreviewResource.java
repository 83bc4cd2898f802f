/*
 * Holds six int resource ids for the preview screen's number badge, original-picture toggle and
 * send button, each with a getter and a chaining setter.
 */
package com.luck.picture.lib.dalvotor.pictureselector;

/** 预览页的外观资源（drawable / color 的 id），0 表示用默认。 */
public class DalvotorPreviewResource {
    private int numberBg;
    private int numberTextColor;
    private int originalPictureNormalBg;
    private int orginalPictureCheckedBg;
    private int sendPictureCheckedBg;
    private int sendPictureTextColor;

    public int getNumberBg() { return numberBg; }
    /**
     * Each setter returns this, so a full set can be built in one expression, for example new
     * DalvotorPreviewResource().setNumberBg(id).setNumberTextColor(color). Fields that are never
     * set keep Java's int default of 0.
     */
    public DalvotorPreviewResource setNumberBg(int v) { numberBg = v; return this; }
    public int getNumberTextColor() { return numberTextColor; }
    public DalvotorPreviewResource setNumberTextColor(int v) { numberTextColor = v; return this; }
    public int getOriginalPictureNormalBg() { return originalPictureNormalBg; }
    public DalvotorPreviewResource setOriginalPictureNormalBg(int v) { originalPictureNormalBg = v; return this; }
    public int getOrginalPictureCheckedBg() { return orginalPictureCheckedBg; }
    public DalvotorPreviewResource setOrginalPictureCheckedBg(int v) { orginalPictureCheckedBg = v; return this; }
    public int getSendPictureCheckedBg() { return sendPictureCheckedBg; }
    public DalvotorPreviewResource setSendPictureCheckedBg(int v) { sendPictureCheckedBg = v; return this; }
    public int getSendPictureTextColor() { return sendPictureTextColor; }
    public DalvotorPreviewResource setSendPictureTextColor(int v) { sendPictureTextColor = v; return this; }
}
