/*
 * Lists the service orders stored on the device for offline work and lets the user narrow them by
 * typing a requisition prefix. On creation, stored OrderService records are converted into
 * ServiceOrderVO items that feed the list adapter. Tapping an order opens ITS_Android in offline
 * test mode with that order's number. A separate button opens ITS_Android without an order. The
 * logoff button asks for confirmation and then restarts at LoginActivity on a fresh task.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.br.evnovia.scotmob.adapter.UserServicesListViewAdapterFromRest;
import com.br.evnovia.scotmob.dal.OrderServiceDAO;
import com.br.evnovia.scotmob.model.OrderService;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.tecnica.its_android.ITS_Android;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OsUserListActivityOffline extends Activity {
    private ListView oUserServiceListView;
    private UserServicesListViewAdapterFromRest oUserServiceListViewAdapteFromRest;
    /**
     * The full, unfiltered list. Each filter pass starts from it and never changes it, so clearing
     * the text brings back every order. It starts empty, so the screen still works when nothing is
     * stored.
     */
    private ArrayList<ServiceOrderVO> listServiceVO = new ArrayList<>();
    private EditText txtServiceOrder;
    /**
     * Stored schedule dates must have exactly this day/month/year hour:minute shape; anything else
     * throws ParseException, which onCreate catches.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
    /**
     * Keeps the last selected order number. If a tapped item is null, the previous number is sent
     * again.
     */
    private String numberOS;


    // Filters the list by requisitions starting with the typed text
    private final TextWatcher filterTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Filtering is skipped while the list has no adapter.
            if (((UserServicesListViewAdapterFromRest) OsUserListActivityOffline.this.oUserServiceListView.getAdapter()) != null) {
                ArrayList<ServiceOrderVO> filteredOrders = new ArrayList<>();
                String txt = s.toString().trim();
                // Blank or whitespace-only input shows every order.
                if (txt.isEmpty()) {
                    filteredOrders.addAll(OsUserListActivityOffline.this.listServiceVO);
                } else {
                    for (int i = 0; i < OsUserListActivityOffline.this.listServiceVO.size(); i++) {
                        // Matches on the decimal text of the requisition. For example, typing "12"
                        // keeps 12 and 1234 but not 312.
                        if (String.valueOf(OsUserListActivityOffline.this.listServiceVO.get(i).getRequisition()).startsWith(txt)) {
                            filteredOrders.add(OsUserListActivityOffline.this.listServiceVO.get(i));
                        }
                    }
                }
                // Each text change installs a new adapter over the filtered copy.
                OsUserListActivityOffline.this.oUserServiceListView.setAdapter(new UserServicesListViewAdapterFromRest(OsUserListActivityOffline.this.getBaseContext(), R.layout.user_service_list_layout, filteredOrders));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_os_user_list_offline_layout);
        // If the stored list is null or empty, listServiceVO stays as its initial empty list.
        List<OrderService> orders = OrderServiceDAO.getAllOrderService(OsUserListActivityOffline.this);
        if(orders != null && !orders.isEmpty()) {
            listServiceVO = new ArrayList<>();
            for(OrderService order : orders) {
                ServiceOrderVO serviceOfflineItems = new ServiceOrderVO();
                // A requisition must be decimal digits that fit in a long. parseLong throws
                // NumberFormatException otherwise, and this loop does not catch it.
                serviceOfflineItems.setRequisition(Long.parseLong(order.getRequisition()));
                serviceOfflineItems.setProductName(order.getProductName());
                serviceOfflineItems.setTypeService(order.getTypeService());
                serviceOfflineItems.setNameWarehouse(order.getNameWarehouse());
                serviceOfflineItems.setOwnerName(order.getOwnerName());
                serviceOfflineItems.setDocument(order.getDocument());
                serviceOfflineItems.setPlate(order.getPlate());
                serviceOfflineItems.setVin(order.getVin());
                serviceOfflineItems.setModel(order.getModel());

                try {
                    // If the date string does not parse, the order is still added with no schedule
                    // date, and the exception is reported to Crashlytics.
                    serviceOfflineItems.setScheduleDate( sdf.parse(order.getScheduleDate()) );
                } catch (ParseException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }

                listServiceVO.add(serviceOfflineItems);
            }
        }
        this.oUserServiceListView = (ListView) findViewById(R.id.listViewUserServiceOffline);
        this.txtServiceOrder = (EditText) findViewById(R.id.txtordemServicoOffline);
        this.txtServiceOrder.addTextChangedListener(this.filterTextWatcher);
        this.oUserServiceListView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter currently shown, so the position refers to the
                // filtered list, not to listServiceVO.
                ServiceOrderVO selectedServiceOrderVO = (ServiceOrderVO) OsUserListActivityOffline.this.oUserServiceListView.getAdapter().getItem(position);

                if(selectedServiceOrderVO != null) {
                    numberOS = String.valueOf(selectedServiceOrderVO.getRequisition());
                }

                // Opens ITS_Android in offline mode with both test flags set and the selected
                // order number.
                Intent intent=new Intent(OsUserListActivityOffline.this,ITS_Android.class);
                intent.putExtra("serial","NSERIAL");
                intent.putExtra("offline", "S");
                intent.putExtra("isTestBancada", true);
                intent.putExtra("isTestInstalacao", true);
                intent.putExtra("numberOS", numberOS);
                startActivity(intent);

            }
        });
        this.oUserServiceListViewAdapteFromRest = new UserServicesListViewAdapterFromRest(getBaseContext(), R.layout.user_service_list_layout, listServiceVO);
        oUserServiceListView.setAdapter(oUserServiceListViewAdapteFromRest);
        ((ImageButton) findViewById(R.id.btnLogffOffline)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater layoutInflater = OsUserListActivityOffline.this.getLayoutInflater();
                View confirm_layout = layoutInflater.inflate(R.layout.confirm_alert_layout, ScotMobileUtil.IGNORE);
                final Dialog dialogConfirm = new Dialog(OsUserListActivityOffline.this);
                // Only the yes or no buttons can close the confirmation dialog.
                dialogConfirm.setCanceledOnTouchOutside(false);
                ((TextView) confirm_layout.findViewById(R.id.txtTitle)).setText("CONFIRMAÇÃO");
                dialogConfirm.setContentView(confirm_layout);
                Button yesBtn = (Button) confirm_layout.findViewById(R.id.btnConfirmOK);
                Button noBtn = (Button) confirm_layout.findViewById(R.id.btnConfirmNO);
                ((TextView) confirm_layout.findViewById(R.id.txtAlertTitle)).setText(OsUserListActivityOffline.this.getString(R.string.confirmacao));
                yesBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v2) {
                        Intent intent = new Intent(OsUserListActivityOffline.this, LoginActivity.class);
                        // CLEAR_TASK only works together with NEW_TASK. Together they empty the
                        // back stack, so pressing back from the login screen cannot return to this
                        // list.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The dialog is dismissed before the new activity starts so it is not left
                        // attached to this activity.
                        dialogConfirm.dismiss();
                        OsUserListActivityOffline.this.startActivity(intent);
                    }
                });
                noBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v2) {
                        dialogConfirm.cancel();
                    }
                });
                dialogConfirm.show();
            }
        });
        ((Button) findViewById(R.id.os_user_list_offline_btn_test_rf)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike a list tap, this opens ITS_Android in offline mode without an order
                // number or test flags.
                Intent intent = new Intent(OsUserListActivityOffline.this,ITS_Android.class);
                intent.putExtra("serial","NSERIAL");
                intent.putExtra("offline", "S");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The list is not reloaded here. Orders stored while this screen is in the background appear
     * only after the activity is created again.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
