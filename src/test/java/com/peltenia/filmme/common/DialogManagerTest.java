/*
 * Tests the two dialogs that DialogManager's shared instance builds on a plain Activity. The alert
 * dialog shows its title in alert_title, hides alert_message when the message is empty, and routes
 * its yes and no views to the ConfirmListener. The output settings dialog sets its switches from
 * the stored preferences, writes each toggle back, and routes its settings and close views to the
 * SettingsListener.
 */
package com.peltenia.filmme.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.peltenia.filmme.R;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogManagerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Listener callbacks append here. Each test compares the whole list, so the expected order is
     * the click order.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void theAlertShowsItsTextsAndAnswersThroughTheListener() {
        // The empty message argument is what makes alert_message GONE; the false flag is passed
        // along but nothing here asserts its effect.
        Dialog dialog = DialogManager.getSharedInstance().createAlertDialog(activity, "Update", "", "Yes", "No", false,
                new DialogManager.ConfirmListener() {
                    @Override public void onYes(DialogInterface d) { calls.add("yes"); }
                    @Override public void onNo(DialogInterface d) { calls.add("no"); }
                });
        dialog.show();
        TextView title = dialog.findViewById(R.id.alert_title);
        assertEquals("Update", title.getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.alert_message).getVisibility());
        // Both buttons are clicked on the same dialog and both reach the listener, yes first.
        dialog.findViewById(R.id.alert_yes).performClick();
        dialog.findViewById(R.id.alert_no).performClick();
        assertEquals(List.of("yes", "no"), calls);
    }

    @Test
    public void theOutputSettingsSwitchesWriteThePreferences() {
        // Dust is stored as on before the dialog is built, so its switch must start checked while
        // light leak starts at its default, off.
        com.peltenia.filmme.Fresh.preferences().setDust(true);
        Dialog dialog = DialogManager.getSharedInstance().createOutputSettingsDialog(activity, new DialogManager.SettingsListener() {
            @Override public void onSettings(DialogInterface d) { calls.add("settings"); }
            @Override public void onClose(DialogInterface d) { calls.add("close"); }
        });
        dialog.show();
        SwitchButton lightLeak = dialog.findViewById(R.id.switch_light_leak);
        SwitchButton dust = dialog.findViewById(R.id.switch_dust);
        assertFalse(lightLeak.isChecked());
        assertTrue(dust.isChecked());

        lightLeak.toggle();
        dust.toggle();
        // Idling after the toggles lets posted change listeners run. Only then is the singleton
        // from AppPreferences.getInstance() read, and it must see the values the dialog wrote.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppPreferences.getInstance().isLightLeak());
        assertFalse(AppPreferences.getInstance().isDust());

        dialog.findViewById(R.id.settings).performClick();
        dialog.findViewById(R.id.close).performClick();
        assertEquals(List.of("settings", "close"), calls);
    }
}
