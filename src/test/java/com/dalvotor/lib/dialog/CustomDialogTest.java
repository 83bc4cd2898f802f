/*
 * Checks CustomDialog, built through its Builder and shown over a set-up AppCompatActivity. The
 * first test sets both button texts and a confirm listener that dismisses the dialog. The second
 * leaves the button texts unset, so only a default cancel button appears. After show and after
 * each click the main looper is idled so the posted work behind showing and dismissing has run.
 * The shown views are then reached through customDialog.dialog, a BaseNiceDialog, and looked up by
 * id.
 */
package com.dalvotor.lib.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomDialogTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // A fully set-up host activity is needed for the dialog to show in.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Showing and dismissing finish through tasks on the main looper; idling runs them before the
     * assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmClickReachesListenerWhichDismissesTheDialog() {
        List<String> events = new ArrayList<>();
        // One-slot array so the lambda can record which dialog object it was given.
        BaseNiceDialog[] clicked = new BaseNiceDialog[1];
        CustomDialog customDialog = new CustomDialog.Builder(activity)
                .setTitle("Delete chat")
                .setMessage("Delete this conversation?")
                .setConfirmButtonText("Delete")
                .setCancelButtonText("Keep")
                .setTag("DELETE")
                .setOnShowOrDismissListener((isShow, tag) -> events.add(isShow + ":" + tag))
                .setOnConfirmClickListener((dialog, view) -> {
                    clicked[0] = dialog;
                    dialog.dismiss();
                })
                .build();
        customDialog.show();
        idle();

        View root = customDialog.dialog.getView();
        assertTrue(customDialog.dialog.getDialog().isShowing());
        assertEquals("Delete this conversation?", ((TextView) root.findViewById(R.id.tv_dialog_message)).getText().toString());
        TextView confirm = root.findViewById(R.id.tv_positive_button);
        assertEquals("Delete", confirm.getText().toString());

        confirm.performClick();
        idle();

        // The confirm listener received the very dialog held by customDialog. Its dismiss left
        // nothing showing, and getDialog is null afterwards.
        assertSame(customDialog.dialog, clicked[0]);
        assertFalse(customDialog.dialog.isShow());
        assertNull(customDialog.dialog.getDialog());
        assertEquals(List.of("true:DELETE", "false:DELETE"), events);
    }

    @Test
    public void withoutButtonTextsOnlyCancelShowsAndItsClickGoesToTheCancelListener() {
        List<View> cancelled = new ArrayList<>();
        CustomDialog customDialog = new CustomDialog.Builder(activity)
                .setMessage("Network error")
                .setOnConfirmClickListener((dialog, view) -> {
                    // Fails the test if the hidden confirm button's listener ever runs.
                    throw new AssertionError("confirm is hidden");
                })
                .setOnCancelClickListener((dialog, view) -> {
                    cancelled.add(view);
                    dialog.dismiss();
                })
                .build();
        customDialog.show();
        idle();

        View root = customDialog.dialog.getView();
        TextView confirm = root.findViewById(R.id.tv_positive_button);
        TextView cancel = root.findViewById(R.id.tv_negative_button);
        // With no confirm text, both the confirm button and the vertical divider between the
        // buttons are GONE. Cancel still shows, with the default text Cancel.
        assertEquals(View.GONE, confirm.getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.dialog_divider_line_vertical).getVisibility());
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertEquals("Cancel", cancel.getText().toString());

        cancel.performClick();
        idle();

        // The cancel listener receives the clicked view itself.
        assertEquals(List.of(cancel), cancelled);
        assertFalse(customDialog.dialog.isShow());
    }
}
