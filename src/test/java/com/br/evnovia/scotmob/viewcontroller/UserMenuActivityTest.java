/*
 * Drives the user menu under Robolectric. With a stored user, the menu opens the user data screen
 * and then the OS list, whose intent must carry that user's id and login. The user data screen
 * shows one row and a password dialog that cancels. Each click is checked against the next started
 * intent.
 */
package com.br.evnovia.scotmob.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.br.evnovia.scotmob.AppTestBase;
import com.jalravia.tecnica.its_android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class UserMenuActivityTest extends AppTestBase {

    @Test
    public void userMenuOpensTheOsListOfTheStoredUserAndTheUserData() {
        // The OS list intent takes its id and login from the stored user, so the user is stored
        // before the menu is built.
        storeUser();
        UserMenuActivity menu = Robolectric.buildActivity(UserMenuActivity.class).setup().get();
        menu.findViewById(R.id.btnImgUserData).performClick();
        assertEquals(UserDataDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
        menu.findViewById(R.id.btnImgUserOs).performClick();
        Intent os = nextStarted();
        assertEquals(OsUserListActivity.class.getName(), os.getComponent().getClassName());
        // The 0 default makes a missing userid extra fail the check instead of passing.
        assertEquals(101L, os.getLongExtra("userid", 0));
        assertEquals("carlos", os.getStringExtra("login"));
        // Building the OS list from the captured intent checks that it accepts these extras
        // without finishing itself.
        assertFalse(Robolectric.buildActivity(OsUserListActivity.class, os).setup().get().isFinishing());
    }

    @Test
    public void userDataShowsItsRowAndThePasswordDialogOpensAndCancels() {
        UserDataDetailsActivity data = Robolectric.buildActivity(UserDataDetailsActivity.class).setup().get();
        ListView list = data.findViewById(R.id.list_view_user_datails);
        assertEquals(1, list.getChildCount());
        data.findViewById(R.id.btnUpdUserPass).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnCancelPassUpd).performClick();
        assertFalse(dialog.isShowing());
    }
}
