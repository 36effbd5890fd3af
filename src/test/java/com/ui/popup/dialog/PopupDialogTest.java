/*
 * Checks that ClickDelegate sends a click to the cancel listener of a PopupDialog and
 * DialogClickDelegate to its confirm listener, using a dialog created without its constructor and
 * given one View as both buttons.
 */
package com.ui.popup.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.robolectric.RuntimeEnvironment;
import com.app.ui.click.ClickDelegate;
import com.app.ui.dialog.DialogClickDelegate;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

// The dialog's layouts are found by lost resource names, so its constructor cannot run here;
// the test starts behind it, with the buttons it would have found.
@RunWith(RobolectricTestRunner.class)
public class PopupDialogTest {
    @Test
    public void cancelAndConfirmButtonsReachTheirOwnListeners() throws Exception {
        // theUnsafe is the JDK's private Unsafe instance, reached by reflection because it has no
        // public getter.
        Field unsafeField = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        // allocateInstance makes the object without running any constructor, so every field starts
        // at null, zero or false.
        PopupDialog dialog = (PopupDialog) ((sun.misc.Unsafe) unsafeField.get(null)).allocateInstance(PopupDialog.class);
        // One view stands for both buttons, so the expected order shows each delegate picks its
        // listener by its own kind, not by which view was clicked.
        View button = new View(RuntimeEnvironment.getApplication());
        // setField writes the private fields by name, so renaming them in PopupDialog breaks this
        // test.
        ReflectionHelpers.setField(dialog, "cancelButton", button);
        ReflectionHelpers.setField(dialog, "confirmButton", button);
        List<String> clicks = new ArrayList<>();
        dialog.setCancelListener(v -> clicks.add("cancel"));
        dialog.setConfirmListener(v -> clicks.add("confirm"));
        new ClickDelegate(dialog).onClick(button);
        new DialogClickDelegate(dialog).onClick(button);
        // The list order checks that the cancel delegate ran first and each delegate reached one
        // listener.
        assertEquals(List.of("cancel", "confirm"), clicks);
    }
}
