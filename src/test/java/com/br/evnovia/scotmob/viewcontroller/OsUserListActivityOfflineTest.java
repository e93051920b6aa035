/*
 * Robolectric tests check that the offline OS list shows the orders that the online OS list
 * cached. Tapping an order must start ITS_Android in offline mode with that order's number and
 * both the bench and installation flags set. The RF test button must start it with the serial
 * "NSERIAL" and no order number. The helper opens the online list first and waits until the DAO
 * holds orders, so the offline activity built afterwards reads a non-empty cache.
 */
package com.br.evnovia.scotmob.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.br.evnovia.scotmob.AppTestBase;
import com.br.evnovia.scotmob.dal.OrderServiceDAO;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.tecnica.its_android.ITS_Android;
import com.jalravia.tecnica.its_android.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OsUserListActivityOfflineTest extends AppTestBase {

    /** The technician's orders, cached by the online OS list as the menu opens it. */
    private void cacheOrdersOfTheDay() {
        OsUserListActivity online = openOsList();
        // Both conditions are needed: an adapter alone does not prove the orders have been written
        // to the DAO yet.
        waitFor(() -> ((ListView) online.findViewById(R.id.listViewUserService)).getAdapter() != null
                && !OrderServiceDAO.getAllOrderService(app).isEmpty());
    }

    @Test
    public void cachedOrderOpensTheOfflineRfTestOfThatOrderAndTheButtonTheTestWithoutOne() {
        cacheOrdersOfTheDay();
        OsUserListActivityOffline offline = Robolectric.buildActivity(OsUserListActivityOffline.class).setup().get();
        ListView list = offline.findViewById(R.id.listViewUserServiceOffline);
        // The row count must equal the DAO's count, so every cached order is listed and none is
        // added or dropped.
        assertEquals(OrderServiceDAO.getAllOrderService(app).size(), list.getAdapter().getCount());
        // The requisition is read before the click because the intent carries it as a string in
        // "numberOS", compared via String.valueOf below.
        long requisition = ((ServiceOrderVO) list.getAdapter().getItem(0)).getRequisition();

        clickItem(list, 0);
        Intent test = nextStarted();
        assertEquals(ITS_Android.class.getName(), test.getComponent().getClassName());
        assertEquals("S", test.getStringExtra("offline"));
        assertEquals(String.valueOf(requisition), test.getStringExtra("numberOS"));
        assertTrue(test.getBooleanExtra("isTestBancada", false));
        assertTrue(test.getBooleanExtra("isTestInstalacao", false));

        offline.findViewById(R.id.os_user_list_offline_btn_test_rf).performClick();
        Intent rfTest = nextStarted();
        assertEquals(ITS_Android.class.getName(), rfTest.getComponent().getClassName());
        assertEquals("S", rfTest.getStringExtra("offline"));
        assertEquals("NSERIAL", rfTest.getStringExtra("serial"));
        // The RF test is not tied to an order, so the extra is absent and getStringExtra returns
        // null.
        assertNull(rfTest.getStringExtra("numberOS"));
    }
}
