/*
 * Plain data holder for one chat effect entry with three string lists. ChatEffectManager fills a
 * list of these when it parses stored JSON.
 */
package com.solravio.ralnevex.chat.real.manager.chatEffect;

import java.util.List;

public class ChatEffect {

    public List<String> keys;
    public List<String> images;
    public List<String> effects;

    public List<String> getEffects() {
        return effects;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getKeys() {
        return keys;
    }

    public void setEffects(List<String> effects) {
        this.effects = effects;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }
}
