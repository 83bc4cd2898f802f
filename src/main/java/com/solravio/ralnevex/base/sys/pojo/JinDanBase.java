/*
 * Mutable bean for a set of display settings, made of image references with matching size strings,
 * colour strings, rule title and text, two button values and three int values. It has no logic:
 * each getter returns its field as stored and each setter overwrites it without checks, so nulls
 * pass through unchanged. Most values, counts included, are Strings. Any parsing or format check
 * is left to whoever reads them.
 */
package com.solravio.ralnevex.base.sys.pojo;

public class JinDanBase {
    /**
     * Paired with headImgSize; the other image fields below follow the same pattern of an image
     * value plus a separate size string, set independently.
     */
    private String headImg;
    /**
     * The size is a free-form String with no parsing here, so an unset size stays null even when
     * its image is set.
     */
    private String headImgSize;
    private String huoDongGuiZeTitleImg;
    private String huoDongGuiZeTitleImgSize;
    private String huoJiangTitleImg;
    private String huoJiangTitleImgSize;
    private String touMingDu;
    /**
     * The two egg image values are separate fields with no link between them; setting one leaves
     * the other unchanged.
     */
    private String goldenEggImg1;
    private String goldenEggImg2;
    private String freeNumberBgColor;//免费次数背景颜色
    private String freeNumberBorderColor;//免费次数边框颜色
    /**
     * Colours are plain Strings with no format check, so whatever the caller stores is what
     * readers get.
     */
    private String color1RGB;
    private String color2RGB;
    /**
     * RuleTitle and RuleContent begin with a capital letter, unlike the other fields, while their
     * accessors are getRuleTitle and setRuleTitle. A tool that maps by field name sees RuleTitle,
     * and one that maps by accessor sees ruleTitle, so renaming either side changes which key
     * matches.
     */
    private String RuleTitle;
    private String RuleContent;
    private String button1;
    private String button2;
    /**
     * code, status and freeNumber are the only int fields. They read as 0 until set, so an unset
     * value cannot be told apart from an explicit zero.
     */
    private int code;
    private int status;
    private int freeNumber;
    private String freeNumberColor;
    private String goldsTipColor;
    /**
     * The egg counts are Strings, not ints, so a reader must parse them and handle null or
     * non-numeric text itself.
     */
    private String eggHorizontalCount;
    /**
     * The lowercase v in eggverticalCount carries into getEggverticalCount and
     * setEggverticalCount, so any rename must change all three together.
     */
    private String eggverticalCount;
    private String bottomImg;
    private String bottomImgSize;
    private String amongImg;
    private String amongImgSize;
    private String hdgzFontColor;
    private String hdgzGiftFontColor;
    private String hjmdFontColor;
    private String hjmdNameFontColor;

    public String getAmongImg() {
        return amongImg;
    }

    public String getAmongImgSize() {
        return amongImgSize;
    }

    public String getBottomImg() {
        return bottomImg;
    }

    public String getBottomImgSize() {
        return bottomImgSize;
    }

    public String getButton1() {
        return button1;
    }

    public String getButton2() {
        return button2;
    }

    public int getCode() {
        return code;
    }

    public String getColor1RGB() {
        return color1RGB;
    }

    public String getColor2RGB() {
        return color2RGB;
    }

    public String getEggHorizontalCount() {
        return eggHorizontalCount;
    }

    public String getEggverticalCount() {
        return eggverticalCount;
    }

    /**
     * Returns the stored int as is; nothing here decrements it or keeps it at zero or above.
     */
    public int getFreeNumber() {
        return freeNumber;
    }

    public String getFreeNumberBgColor() {
        return freeNumberBgColor;
    }

    public String getFreeNumberBorderColor() {
        return freeNumberBorderColor;
    }

    public String getFreeNumberColor() {
        return freeNumberColor;
    }

    public String getGoldenEggImg1() {
        return goldenEggImg1;
    }

    public String getGoldenEggImg2() {
        return goldenEggImg2;
    }

    public String getGoldsTipColor() {
        return goldsTipColor;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getHeadImgSize() {
        return headImgSize;
    }

    public String getHuoDongGuiZeTitleImg() {
        return huoDongGuiZeTitleImg;
    }

    public String getHuoDongGuiZeTitleImgSize() {
        return huoDongGuiZeTitleImgSize;
    }

    public String getHuoJiangTitleImg() {
        return huoJiangTitleImg;
    }

    public String getHuoJiangTitleImgSize() {
        return huoJiangTitleImgSize;
    }

    public String getRuleContent() {
        return RuleContent;
    }

    public String getRuleTitle() {
        return RuleTitle;
    }

    public int getStatus() {
        return status;
    }

    public String getTouMingDu() {
        return touMingDu;
    }

    public void setAmongImg(String amongImg) {
        this.amongImg = amongImg;
    }

    public void setAmongImgSize(String amongImgSize) {
        this.amongImgSize = amongImgSize;
    }

    public void setBottomImg(String bottomImg) {
        this.bottomImg = bottomImg;
    }

    public void setBottomImgSize(String bottomImgSize) {
        this.bottomImgSize = bottomImgSize;
    }

    public void setButton1(String button1) {
        this.button1 = button1;
    }

    public void setButton2(String button2) {
        this.button2 = button2;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setColor1RGB(String color1RGB) {
        this.color1RGB = color1RGB;
    }

    public void setColor2RGB(String color2RGB) {
        this.color2RGB = color2RGB;
    }

    public void setEggHorizontalCount(String eggHorizontalCount) {
        this.eggHorizontalCount = eggHorizontalCount;
    }

    public void setEggverticalCount(String eggverticalCount) {
        this.eggverticalCount = eggverticalCount;
    }

    public void setFreeNumber(int freeNumber) {
        this.freeNumber = freeNumber;
    }

    public void setFreeNumberBgColor(String freeNumberBgColor) {
        this.freeNumberBgColor = freeNumberBgColor;
    }

    public void setFreeNumberBorderColor(String freeNumberBorderColor) {
        this.freeNumberBorderColor = freeNumberBorderColor;
    }

    public void setFreeNumberColor(String freeNumberColor) {
        this.freeNumberColor = freeNumberColor;
    }

    public void setGoldenEggImg1(String goldenEggImg1) {
        this.goldenEggImg1 = goldenEggImg1;
    }

    public void setGoldenEggImg2(String goldenEggImg2) {
        this.goldenEggImg2 = goldenEggImg2;
    }

    public void setGoldsTipColor(String goldsTipColor) {
        this.goldsTipColor = goldsTipColor;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHeadImgSize(String headImgSize) {
        this.headImgSize = headImgSize;
    }

    public void setHuoDongGuiZeTitleImg(String huoDongGuiZeTitleImg) {
        this.huoDongGuiZeTitleImg = huoDongGuiZeTitleImg;
    }

    public void setHuoDongGuiZeTitleImgSize(String huoDongGuiZeTitleImgSize) {
        this.huoDongGuiZeTitleImgSize = huoDongGuiZeTitleImgSize;
    }

    public void setHuoJiangTitleImg(String huoJiangTitleImg) {
        this.huoJiangTitleImg = huoJiangTitleImg;
    }

    public void setHuoJiangTitleImgSize(String huoJiangTitleImgSize) {
        this.huoJiangTitleImgSize = huoJiangTitleImgSize;
    }

    /**
     * Assigns without this. because the parameter name differs from the field only in its first
     * letter, so the unqualified RuleContent refers to the field.
     */
    public void setRuleContent(String ruleContent) {
        RuleContent = ruleContent;
    }

    /**
     * Same case-only difference as setRuleContent: ruleTitle is the parameter and RuleTitle is the
     * field being written.
     */
    public void setRuleTitle(String ruleTitle) {
        RuleTitle = ruleTitle;
    }

    /**
     * No range check, so any int, negative values included, is stored.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTouMingDu(String touMingDu) {
        this.touMingDu = touMingDu;
    }

    public String getHdgzFontColor() {
        return hdgzFontColor;
    }

    public String getHdgzGiftFontColor() {
        return hdgzGiftFontColor;
    }

    public String getHjmdFontColor() {
        return hjmdFontColor;
    }

    public String getHjmdNameFontColor() {
        return hjmdNameFontColor;
    }

    public void setHdgzFontColor(String hdgzFontColor) {
        this.hdgzFontColor = hdgzFontColor;
    }

    public void setHdgzGiftFontColor(String hdgzGiftFontColor) {
        this.hdgzGiftFontColor = hdgzGiftFontColor;
    }

    public void setHjmdFontColor(String hjmdFontColor) {
        this.hjmdFontColor = hjmdFontColor;
    }

    public void setHjmdNameFontColor(String hjmdNameFontColor) {
        this.hjmdNameFontColor = hjmdNameFontColor;
    }
}
