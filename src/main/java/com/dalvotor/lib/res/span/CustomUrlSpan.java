/*
 * A clickable text span that defers its action by delayMillis and cancels it when a second tap
 * lands inside that window. The clicked flag is shared between onClick and the delayed Runnable,
 * which reads it and then always resets it.
 */
package com.dalvotor.lib.res.span;

import android.os.Handler;
import android.text.style.ClickableSpan;
import android.view.View;

public class CustomUrlSpan extends ClickableSpan {
    public boolean clicked = false;
    public final int delayMillis = 300;
    public TextUrl textUrl;

    public interface TextUrl {
        void goToUrl();
    }

    public CustomUrlSpan() {
    }

    public CustomUrlSpan(TextUrl textUrl) {
        this.textUrl = textUrl;
    }

    /**
     * Each tap flips clicked; a first tap sets it true and schedules the check, and a second tap
     * within 300 ms flips it back to false so the pending run skips goToUrl.
     */
    public void onClick(View view) {
        boolean nowClicked = !clicked;
        clicked = nowClicked;
        if (nowClicked) {
            // new Handler() binds to the calling thread's Looper, so onClick must run on a thread
            // that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (isClicked(CustomUrlSpan.this) && textUrl != null) {
                        textUrl.goToUrl();
                    }
                    setClicked(CustomUrlSpan.this, false);
                }
            }, delayMillis);
        }
    }

    public static boolean isClicked(CustomUrlSpan customUrlSpan) {
        return customUrlSpan.clicked;
    }

    /**
     * Returns the value it was given, not the previous state.
     */
    public static boolean setClicked(CustomUrlSpan customUrlSpan, boolean clicked) {
        customUrlSpan.clicked = clicked;
        return clicked;
    }
}
