/*
 * Shows the main menu of function cards after login and keeps background queue services running.
 * onCreate loads the user by the "userID" extra, turns Bluetooth on when the Bluetooth and
 * location permissions are held or asks for them otherwise, and binds each card to the activity it
 * opens with the user's data. onStart, run whenever the menu becomes visible, reads and clears a
 * shared-preferences flag and calls the start helpers, which skip anything isMyServiceRunning
 * finds already running. The photo queue is the exception and is always stopped and restarted.
 * Back and the logoff button share one confirmation dialog, which deletes the stored user and
 * opens a fresh login task.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.tecnica.services.NoShowService;
import com.br.evnovia.tecnica.services.QueuePhotoService;
import com.br.evnovia.tecnica.services.QueueQualityReviewService;
import com.br.evnovia.tecnica.services.QueueServiceOrderNotPerformedService;
import com.br.evnovia.tecnica.services.QueueVehicleInspectionService;
import com.br.evnovia.tecnica.services.QueueWarrantyReviewService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

import java.util.function.Predicate;

public class FunctionOptionsActivity extends Activity {

    /**
     * Name of the preference file and key that hold the one-shot flag read in onStart.
     */
    public static final String SHARED_PREFS = "sharedPrefs";
    public static final String TEXT = "text";
    /**
     * Kept as fields because onBackPressed triggers the logoff button's click handler.
     */
    private ImageButton imgBtnNotificacao;
    private ImageButton imgBtnLogOff;
    /**
     * Loaded once in onCreate; every card handler reads the user's data from it when tapped.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_options);
        // The user is looked up by the long "userID" extra passed by the screen that opened this
        // one.
        user = UserModelDAO.getUserModelByID(
                this,
                this.getIntent().getExtras().getLong("userID")
        );

        // Android 12 (API 31, S) adds the BLUETOOTH_CONNECT runtime permission, so this branch
        // checks and requests it together with the other four.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ){
                // Bluetooth is turned on only when every listed permission is already granted;
                // otherwise the permissions are requested and Bluetooth is left as it is in this
                // call.
                ScotMobileUtil.enableDisableBluetooth(true);
            } else {
                // Request code 101 identifies this request when the permission result comes back.
                ActivityCompat.requestPermissions(
                        this, new String[]{android.Manifest.permission.BLUETOOTH, android.Manifest.permission.BLUETOOTH_ADMIN, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.BLUETOOTH_CONNECT},
                        101);

            }
        } else if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            // BLUETOOTH_CONNECT does not exist before Android 12, so it is not checked here
            ScotMobileUtil.enableDisableBluetooth(true);
        } else {
            // Same request without BLUETOOTH_CONNECT, under the same request code 101.
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{android.Manifest.permission.BLUETOOTH, android.Manifest.permission.BLUETOOTH_ADMIN, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION},
                    101);

        }

        // Each card below opens one screen on tap and passes the user's data in extras.
        CardView testGpsActivity = (CardView) findViewById(R.id.card_view_test_gps);
        TextView versionApp = findViewById(R.id.txtViewVersion);
        versionApp.setText("ScotMobile v23.11.08.1030");

        testGpsActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it_test_gps = new Intent(FunctionOptionsActivity.this, TestGPSActivity.class);
                // The test screen receives only the user's id under "userID".
                it_test_gps.putExtra("userID", user.getId());
                startActivity(it_test_gps);
            }
        });

        CardView osUserListActivity = (CardView) findViewById(R.id.card_view_os);

        osUserListActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it_os_user_list = new Intent(FunctionOptionsActivity.this, OsUserListActivity.class);
                // The order-list screen takes its own set of extras: login, password, user id,
                // role id and latitude and longitude given as the text "0".
                it_os_user_list.putExtra("login", user.getLogin());
                it_os_user_list.putExtra("pass", user.getPassword());
                it_os_user_list.putExtra("userid", user.getId());
                it_os_user_list.putExtra("roleid", user.getIdRole());
                it_os_user_list.putExtra("latit", "0");
                it_os_user_list.putExtra("longit", "0");
                startActivity(it_os_user_list);
            }
        });

        CardView vehicleInspectionActivity = (CardView) findViewById(R.id.card_view_vehicle_inspection);
        vehicleInspectionActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it_vehicle_inspection = new Intent(FunctionOptionsActivity.this, VehicleInspectionActivity.class);
                it_vehicle_inspection.putExtra("userID", user.getId());
                // Besides the id, passes the veioMenu flag as true; the cards that follow do the
                // same.
                it_vehicle_inspection.putExtra("veioMenu", true);
                startActivity(it_vehicle_inspection);
            }
        });

        CardView qualityReviewActivity = findViewById(R.id.card_view_quality_review);
        qualityReviewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it_quality_review = new Intent(FunctionOptionsActivity.this, QualityReviewActivity.class);
                it_quality_review.putExtra("userID", user.getId());
                it_quality_review.putExtra("veioMenu", true);
                startActivity(it_quality_review);
            }
        });

        CardView warrantyReviewActivity = findViewById(R.id.card_view_warranty_review);
        warrantyReviewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it_warranty_review = new Intent(FunctionOptionsActivity.this, WarrantyReviewActivity.class);
                it_warranty_review.putExtra("userID", user.getId());
                it_warranty_review.putExtra("veioMenu", true);
                startActivity(it_warranty_review);
            }
        });

        CardView driveThruServiceActivity = findViewById(R.id.card_view_drive_thru_service);
        driveThruServiceActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it_drive_thru = new Intent(FunctionOptionsActivity.this, DriveThruServiceActivity.class);
                it_drive_thru.putExtra("userID", user.getId());
                it_drive_thru.putExtra("veioMenu", true);
                startActivity(it_drive_thru);
            }
        });

        CardView fleetsServiceActivity = findViewById(R.id.card_view_fleets_service);
        fleetsServiceActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it_fleets_service = new Intent(FunctionOptionsActivity.this, FleetsServiceActivity.class);
                it_fleets_service.putExtra("userID", user.getId());
                it_fleets_service.putExtra("veioMenu", true);
                startActivity(it_fleets_service);
            }
        });

        CardView noShowActivity = findViewById(R.id.card_view_no_show);
        noShowActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it_no_show = new Intent(FunctionOptionsActivity.this, NoShowActivity.class);
                it_no_show.putExtra("userID", user.getId());
                it_no_show.putExtra("veioMenu", true);
                startActivity(it_no_show);
            }
        });

        // The notification button opens the service queue list with the user's id.
        imgBtnNotificacao = findViewById(R.id.function_option_img_btn_notificacao);
        imgBtnNotificacao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it_service_queue = new Intent(FunctionOptionsActivity.this, ServiceQueueListActivity.class);
                it_service_queue.putExtra("userID", user.getId());
                startActivity(it_service_queue);
            }
        });

        imgBtnLogOff = findViewById(R.id.function_option_img_btn_logoff);
        imgBtnLogOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same confirmation layout as other logoff dialogs; touching outside does not
                // close it.
                final View dialogView = getLayoutInflater().inflate(
                        R.layout.confirm_alert_layout,
                        ScotMobileUtil.IGNORE
                );

                final Dialog dialogConfirm = new Dialog(
                        FunctionOptionsActivity.this
                );
                dialogConfirm.setCanceledOnTouchOutside(
                        false
                );
                ((TextView) dialogView.findViewById(R.id.txtTitle)).setText(
                        "CONFIRMAÇÃO"
                );
                ((TextView) dialogView.findViewById(R.id.txtAlertTitle)).setText(
                        getString(R.string.confirmacao)
                );
                dialogConfirm.setContentView(
                        dialogView
                );
                Button btnConfirmOK = ((Button) dialogView.findViewById(R.id.btnConfirmOK));
                btnConfirmOK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(user != null){
                            // Removes the locally stored user row so it is not reused after
                            // logoff; skipped when no user was loaded.
                            UserModelDAO.delete(FunctionOptionsActivity.this, user.getRowID());
                        }

                        Intent it_logoff = new Intent(
                                FunctionOptionsActivity.this,
                                LoginActivity.class
                        );
                        // CLEAR_TASK with NEW_TASK replaces the whole task, so Back from the login
                        // screen cannot return to this menu.
                        it_logoff.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        it_logoff.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Dismissed before starting login so the dialog window does not outlive
                        // the activity being cleared.
                        dialogConfirm.dismiss();
                        startActivity(it_logoff);
                    }
                });
                ((Button) dialogView.findViewById(R.id.btnConfirmNO)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No only closes the dialog, leaving the user signed in.
                        dialogConfirm.cancel();
                    }
                });
                dialogConfirm.show();
            }
        });
    }


    /**
     * Runs each time the menu becomes visible, including on return from the screens it opens, so
     * these start calls repeat every time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The flag is read once and cleared
        SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREFS, MODE_PRIVATE);
        String text = sharedPreferences.getString(TEXT, "");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(TEXT);
        editor.apply();
        // The photo queue is restarted on every pass, while the other services start only when not
        // already running.
        startQueuePhotoService();

        // When the flag holds the offline-inspection text, the inspection queue is not started on
        // this pass; the flag is already removed, so the next onStart starts it as usual.
        if(!text.equals("SALVOU VISTORIA OFFLINE")){
            startVehicleInspectionService();
        }
        startQueueServiceOrderNotPerformedService();
        startNoShowService();
        startQueueQualityReview();
        startQueueWarrantyReview();
        // Calls the same check-then-start helper pattern for ServiceQueueListActivity.
        startServiceQueueList();
    }

    /**
     * Stop and start sit in separate try blocks, so a failure while stopping does not skip the
     * start; each failure is printed and reported to Crashlytics.
     */
    private void startQueuePhotoService(){
        Intent startQueuePhotoServiceIntent = new Intent(
                getApplicationContext(),
                QueuePhotoService.class
        );
        try{
            stopService(startQueuePhotoServiceIntent);
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try{
            startService(
                    startQueuePhotoServiceIntent
            );
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Starts the service only when isMyServiceRunning finds no instance, so repeated onStart calls
     * do not send extra start commands; any exception, for example when the system refuses the
     * start, is printed and sent to Crashlytics instead of ending the menu.
     */
    private void startVehicleInspectionService(){
        Intent queueVehicleInspectionServiceIntent = new Intent(
                getApplicationContext(),
                QueueVehicleInspectionService.class
        );
        try{
            if(!isMyServiceRunning(
                    QueueVehicleInspectionService.class
            )){
                startService(
                        queueVehicleInspectionServiceIntent
                );
            }
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Same check-then-start pattern for the queue of service orders not performed.
     */
    private void startQueueServiceOrderNotPerformedService(){
        Intent queueServiceOrderNotPerformedServiceIntent = new Intent(
                getApplicationContext(),
                QueueServiceOrderNotPerformedService.class
        );
        try{
            if(!isMyServiceRunning(
                    QueueServiceOrderNotPerformedService.class
            )){
                startService(
                        queueServiceOrderNotPerformedServiceIntent
                );
            }
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Same check-then-start pattern for the quality review queue.
     */
    private void startQueueQualityReview(){
        Intent queueQualityReviewServiceIntent = new Intent(
                getApplicationContext(),
                QueueQualityReviewService.class
        );
        try{
            if(!isMyServiceRunning(
                    QueueQualityReviewService.class
            )){
                startService(
                        queueQualityReviewServiceIntent
                );
            }
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Same check-then-start pattern for the warranty review queue.
     */
    private void startQueueWarrantyReview(){
        Intent queueWarrantyReviewServiceIntent = new Intent(
                getApplicationContext(),
                QueueWarrantyReviewService.class
        );
        try{
            if(!isMyServiceRunning(
                    QueueWarrantyReviewService.class
            )){
                startService(
                        queueWarrantyReviewServiceIntent
                );
            }
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Same check-then-start pattern for the no-show service.
     */
    private void startNoShowService(){
        Intent startNoShowService = new Intent(
                getApplicationContext(),
                NoShowService.class
        );
        try{
            if(!isMyServiceRunning(
                    NoShowService.class
            )){
                startService(
                        startNoShowService
                );
            }
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Same check-then-start pattern, applied here to ServiceQueueListActivity.
     */
    private void startServiceQueueList(){
        Intent startServiceQueue = new Intent(
                getApplicationContext(),
                ServiceQueueListActivity.class
        );
        try{
            if(!isMyServiceRunning(
                    ServiceQueueListActivity.class
            )){
                startService(
                        startServiceQueue
                );
            }
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Compares the fully qualified class name with the component class name of each running
     * service; Integer.MAX_VALUE asks for every entry the system will return, and anyMatch stops
     * at the first match. From API 26 getRunningServices returns only the caller's own services,
     * which is enough here since only this app's classes are checked.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass){
        ActivityManager manager = (ActivityManager)
                this.getSystemService(
                        Context.ACTIVITY_SERVICE
                );
        return manager
                .getRunningServices(
                        Integer.MAX_VALUE
                )
                .stream()
                .anyMatch(
                        new Predicate<ActivityManager.RunningServiceInfo>() {
                            @Override
                            public boolean test(ActivityManager.RunningServiceInfo someService) {
                                return
                                        serviceClass
                                                .getName()
                                                .equals(
                                                        someService.service.getClassName()
                                                );
                            }
                        }
                );
    }

    // Back asks for logoff confirmation instead of leaving the menu
    @Override
    public void onBackPressed() {
        // callOnClick runs the logoff listener directly, so Back shows the same dialog; super is
        // not called, so Back alone never closes the menu.
        imgBtnLogOff.callOnClick();
    }

}
