/*
 * Holds one banner entry: an int image reference, an optional image URL, a text content and a
 * left/right placement flag. It has plain accessors and a toString for logging.
 */
package com.solravio.ralnevex.base.sys.pojo.translate;

public class SurpriseBannerModel {
    private int image;
    private String imageUrl;
    private String content;
    private boolean isLeft;

    /**
     * The constructor leaves imageUrl null, so a caller that needs a remote image must call
     * setImageUrl after building the entry.
     */
    public SurpriseBannerModel(int image, String content, boolean isLeft) {
        this.image = image;
        this.content = content;
        this.isLeft = isLeft;
    }

    public String getContent() {
        return content;
    }

    public int getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isLeft() {
        return isLeft;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLeft(boolean left) {
        isLeft = left;
    }

    @Override
    public String toString() {
        // Quotes imageUrl and content and prints a null field as null, e.g.
        // SurpriseBannerModel{image=3, imageUrl='null', content='Hi', isLeft=true}.
        return "SurpriseBannerModel{" +
                "image=" + image +
                ", imageUrl='" + imageUrl + '\'' +
                ", content='" + content + '\'' +
                ", isLeft=" + isLeft +
                '}';
    }
}
