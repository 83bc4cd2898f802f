/*
 * Clickable text span that waits 300 ms before calling its callback. A second click within that
 * window cancels the first, using a clicked flag that flips on every click.
 */
package com.solravio.lib.res.span;

import android.os.Handler;
import android.text.style.ClickableSpan;
import android.view.View;

public class CustomUrlSpan extends ClickableSpan {
    private final int clickDelay = 300;

    private TextUrl callback;
    private boolean clicked = false;

    public CustomUrlSpan() {

    }

    public CustomUrlSpan(TextUrl callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View widget) {
        clicked = !clicked;

        // a second click within the delay cancels the pending jump
        if (!clicked) {
            return;
        }

        // The posted check runs once the delay has passed and resets clicked whether or not the
        // callback ran.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (clicked && callback != null) {
                    callback.goToUrl();
                }

                clicked = false;
            }
        }, clickDelay);
    }

    public interface TextUrl {
        void goToUrl();
    }
}
