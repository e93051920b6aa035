/*
 * Drives the closing steps of a service order screen. Confirmation dialogs built from the order's
 * items lead, when approved, to status flags being set on the ServiceOrderVO and to a call to
 * finalizeService. finalizeService greys out the step buttons and then either starts PhotoActivity
 * or shows the finalize controls. Every method reads and changes the same serviceOrderVO, and the
 * confirm flow saves it with FileHelper.writeTempFile. View fields such as sclInsumos,
 * btnResetTestGPS and btnGPSTest are used here without being looked up, so they must already be
 * bound when these methods run.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.Stages;
import com.br.evnovia.scotmob.util.FileHelper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;
import java.io.IOException;

public class OsUserListActivityDetails extends Activity {

    /**
     * The order being worked on. finalizeService reads its items, service type and product name,
     * and both dialog paths pass this same object back in as vo.
     */
    private ServiceOrderVO serviceOrderVO;
    private ImageButton btnLocal, btnInstaller,
            btnDevices, btnUtilities, btnUtilities2;
    private Button btnFinalizeService, btnNoShow, btnAgreeInfo,
            btnCorrigirDados, btnResetTestGPS, btnGPSTest;
    /**
     * Forwarded unchanged as extras to PhotoActivity.
     */
    private String serialGPS, numberOS;
    private ScrollView sclInsumos;
    private LinearLayout lytTecVehicleTotalKM,
            layChassiValidation, lytFinalizeNote;
    private ScrollView scrollViewFinalizeNote;
    private View viwChassiValidationLine;

    private ImageButton btnFinalize;

    /**
     * When true, buildDialogConfirm lists only uninstalled items, and its OK button goes straight
     * to the bench stage instead of opening the RF test or reminder dialogs.
     */
    private boolean isRemoveService;

    /**
     * Number of items with a non-empty serial, recounted on each buildDialogConfirm. The RF test
     * dialog can only be reached when it is above 1.
     */
    private int qttyEquips;

    /**
     * Set by the RF test dialog: true when the user declined the test, false when they accepted
     * it.
     */
    private boolean ignoreRFTest;

    /**
     * Works as a 0/1 flag. It is set to 1 when an RF item's serial differs from its old serial,
     * and changeGPS does the same for every other item type.
     */
    private int changeRF;

    private int changeGPS;
    /**
     * Both are cleared by the NO button of the plate dialog.
     */
    private boolean isFillPlate, isFillColor;
    /**
     * Chooses between launching PhotoActivity (false) and showing the finalize controls (true) in
     * both branches of finalizeService. Nothing here changes it.
     */
    private boolean asServiceOrderPhotos = false;

    /**
     * Does nothing unless all five checks on vo pass. Only the gate and isGpsCheck come from vo,
     * while the items, service type and product name are read from the serviceOrderVO field.
     */
    protected void finalizeService(ServiceOrderVO vo) {
        if (vo.isOwnerInfoOK() && vo.isOwnerCarInfoOK()
                && vo.isProductITemsOK() && vo.isFirstGIGATest()
                && vo.isSecondGIGATest()
        ) {

            /************* STEP BUTTONS *******************/

            btnLocal = (ImageButton) findViewById(R.id.btnLocal);
            btnInstaller = (ImageButton) findViewById(R.id.btnInstalador);
            btnDevices = (ImageButton) findViewById(R.id.btnDevices);
            btnUtilities = (ImageButton) findViewById(R.id.btnTools);
            btnUtilities2 = (ImageButton) findViewById(R.id.btnTools2);

            btnFinalize = (ImageButton) findViewById(R.id.btnFinalize);

            /************* DISABLE STEP BUTTONS **************************/

            disable(btnLocal, R.drawable.local_icon_ok48);
            disable(btnInstaller, R.drawable.car_icon_ok_48);
            disable(btnDevices, R.drawable.boxes_ok48);
            disable(btnUtilities, R.drawable.wireless_xxl_48t_ok);
            disable(btnUtilities2, R.drawable.wireless_xxl_48_redt_ok);

            btnUtilities2.setBackgroundColor(getResources().
                    getColor(android.R.color.darker_gray));
            btnUtilities2.setEnabled(false);

            /************* ENABLE AND INIT FINALIZE BUTTON ****************************/

            btnFinalize.setEnabled(true);
            // Enabled but not clickable, so it looks like the current step while taps do not fire
            // its click listener.
            btnFinalize.setClickable(false);

            /************* BUTTONS ****************************/

            btnNoShow = (Button) findViewById(R.id.btnNoShow);
            btnNoShow.setVisibility(View.GONE);

            btnAgreeInfo = (Button) findViewById(R.id.btnConfirmarInformacoes);
            btnAgreeInfo.setVisibility(View.GONE);

            btnCorrigirDados = (Button) findViewById(R.id.btnCorrigirDados);
            btnCorrigirDados.setVisibility(View.GONE);

            btnFinalizeService = (Button) findViewById(R.id.btnFinalizeServices);

            /************* SCROLL INSUMOS *********************************/

            sclInsumos.setVisibility(View.GONE);

            /************* CHECK WHETHER A GPS TEST IS NEEDED *********************/

            // Only the first GPS/LBS/LB2 item decides: virtual swap or autonomous
            // revisions skip the GPS test, any other type requires it.
            boolean needsGpsTest = false;
            for (ServiceOrderVO.Item i : serviceOrderVO.getItems()) {
                if ("GPS".equals(i.getItemProductType())
                        || "LBS".equals(i.getItemProductType())
                        || "LB2".equals(i.getItemProductType())) {
                    // Example: type 'REVISAO POR TROCA VIRTUAL' skips the test only when the first
                    // matching item is GPS, so an LBS item with that type still needs it. 'REVISAO
                    // EQUIPAMENTO AUTONOMO' skips it for all three types. Both comparisons ignore
                    // case.
                    if (("GPS".equals(i.getItemProductType()) && serviceOrderVO.getTypeService() != null && serviceOrderVO.getTypeService().equalsIgnoreCase("REVISAO POR TROCA VIRTUAL"))
                            || (serviceOrderVO.getTypeService() != null && serviceOrderVO.getTypeService().equalsIgnoreCase("REVISAO EQUIPAMENTO AUTONOMO"))) {
                        // Marks the GPS check as passed without running a test.
                        serviceOrderVO.setGpsCheck(true);

                        serviceOrderVO.setSendGPSCommand("1-" + null + " 2-" + null + " 3-" + null);
                        if (serviceOrderVO.getSendGPSCommand() == null) {
                            serviceOrderVO.setSendGPSCommand("");
                        }

                        // The alternative location defaults to the installed one. When the
                        // installed location was null, both become empty strings.
                        String iInstalled = "";
                        if (i.getVehicleLocationInstalled() == null) {
                            i.setVehicleLocationInstalled(iInstalled);
                        } else {
                            iInstalled = i.getVehicleLocationInstalled();
                        }
                        if (i.getVehicleLocationAlternative() == null) {
                            i.setVehicleLocationAlternative(iInstalled);
                        }
                        if (i.getVehicleLocationSuggestion() == null) {
                            i.setVehicleLocationSuggestion("");
                        }

                        if (i.getLocation() == null) {
                            i.setLocation("");
                        }
                        if (i.getSerialBarCode() == null) {
                            i.setSerialBarCode("");
                        }
                        // The item whose test was skipped is flagged as not used.
                        i.setUsed(false);
                    } else {
                        needsGpsTest = true;
                    }
                    // Stops at the first GPS/LBS/LB2 item. If no item has one of these types,
                    // needsGpsTest stays false and the flow goes straight to the photo or finalize
                    // branch below.
                    break;
                }
            }

            /************* FINALIZE SERVICE *********************/

            scrollViewFinalizeNote = (ScrollView) findViewById(R.id.scroll_view_finalize_note);
            lytFinalizeNote = (LinearLayout) findViewById(R.id.lytFinalizeNote);

            // The GPS test branch applies only when a test is needed and the product name does not
            // contain 'TRACKER LOG COMBO'. getProductName is called only when needsGpsTest is
            // true, so it must be non-null in that case.
            if(needsGpsTest && !serviceOrderVO.getProductName().contains("TRACKER LOG COMBO")){
                // A true gpsCheck means the test is done, so the photo or finalize step follows.
                // False shows the test and reset buttons and hides every finalize control.
                if(vo.isGpsCheck()){
                    if(!asServiceOrderPhotos){
                        // Sends the whole order to PhotoActivity as JSON under 'serviceVoJSON',
                        // together with the OS number and the GPS serial.
                        Gson gsonCreateOS = new Gson();
                        Intent createOS = new Intent(getApplicationContext(), PhotoActivity.class);
                        createOS.putExtra("numberOS", numberOS);
                        createOS.putExtra("serialGPS", serialGPS);
                        createOS.putExtra("serviceVoJSON", gsonCreateOS.toJson(serviceOrderVO, ServiceOrderVO.class));
                        startActivity(createOS);
                    }else{
                        btnResetTestGPS.setVisibility(View.GONE);
                        btnGPSTest.setVisibility(View.GONE);
                        btnFinalizeService.setVisibility(View.VISIBLE);
                        lytFinalizeNote.setVisibility(View.VISIBLE);
                        scrollViewFinalizeNote.setVisibility(View.VISIBLE);
                    }
                }else{
                    btnResetTestGPS.setVisibility(View.VISIBLE);
                    btnGPSTest.setVisibility(View.VISIBLE);
                    btnFinalizeService.setVisibility(View.GONE);
                    lytFinalizeNote.setVisibility(View.GONE);
                    scrollViewFinalizeNote.setVisibility(View.GONE);
                }
            }else{
                // Same photo-or-finalize choice as the tested branch above, used when no test is
                // needed.
                if(!asServiceOrderPhotos){
                    Gson gsonCreateOS = new Gson();
                    Intent createOS = new Intent(getApplicationContext(), PhotoActivity.class);
                    createOS.putExtra("numberOS", numberOS);
                    createOS.putExtra("serialGPS", serialGPS);
                    createOS.putExtra("serviceVoJSON", gsonCreateOS.toJson(serviceOrderVO, ServiceOrderVO.class));
                    startActivity(createOS);
                }else{
                    btnResetTestGPS.setVisibility(View.GONE);
                    btnGPSTest.setVisibility(View.GONE);
                    btnFinalizeService.setVisibility(View.VISIBLE);
                    lytFinalizeNote.setVisibility(View.VISIBLE);
                    scrollViewFinalizeNote.setVisibility(View.VISIBLE);
                }
            }

            /******************************** Vehicle Info  **********************************/
            lytTecVehicleTotalKM.setVisibility(View.GONE);
            // The mileage and chassis validation views are hidden in every branch once the gate
            // has passed.
            viwChassiValidationLine.setVisibility(View.GONE);
            layChassiValidation.setVisibility(View.GONE);



        }
    }

    /**
     * Greys out and disables all five step buttons using their plain icons, unlike the completed
     * '_ok' icons that finalizeService uses.
     */
    private void disableAll(){
        disable(btnLocal, R.drawable.local_icon);
        disable(btnInstaller, R.drawable.car_icon);
        disable(btnDevices, R.drawable.boxes);
        disable(btnUtilities, R.drawable.wireless_xxl_48t);
        disable(btnUtilities2, R.drawable.wireless_xxl_48_redt);
    }

    /**
     * Swaps the icon, paints the darker_gray background and disables the button. Each step button
     * goes through this same helper.
     */
    private void disable(ImageButton button, int resource) {
        Resources getResource = getResources();
        button.setImageDrawable(getResource.getDrawable(
                resource));
        button.setBackgroundColor(getResource.getColor(
                android.R.color.darker_gray));
        button.setEnabled(false);
    }

    /**
     * Enables the button around performClick so its listener runs as if it were tapped, then
     * disables it again so the user cannot tap it.
     */
    private void click(ImageButton button) {
        button.setEnabled(true);
        button.performClick();
        button.setEnabled(false);
    }

    /**
     * In removal mode, the summary lists each used item that has a serial as uninstalled.
     * Otherwise it lists every item with a serial, says whether its serial and location changed,
     * and counts it.
     */
    private void buildDialogConfirm() {

        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.confirm_alert_layout, null);
        final Dialog dialogConfirm = new Dialog(this);
        dialogConfirm.setCanceledOnTouchOutside(false);

        TextView txtTitle = dialoglayout.findViewById(R.id.txtTitle);
        txtTitle.setText("CONFIRMAÇÃO");
        dialogConfirm.setContentView(dialoglayout);
        Button btnConfirmOK = (Button) dialoglayout.findViewById(
                R.id.btnConfirmOK);
        Button btnConfirmNO = (Button) dialoglayout.findViewById(
                R.id.btnConfirmNO);
        TextView txtAlertTitle = dialoglayout.findViewById(R.id.txtAlertTitle);
        txtAlertTitle.setText("AS INFORMAÇÕES ABAIXO ESTÃO CORRETAS?");
        TextView txtInfo = dialoglayout.findViewById(R.id.txtInfoRevDes);
        ScrollView scroll = dialoglayout.findViewById(R.id.sclInfoRevDes);
        scroll.setVisibility(View.VISIBLE);

        // Reset on every build so that reopening the dialog does not keep flags from an earlier
        // summary, which the OK handler would otherwise read.
        changeRF = 0;
        changeGPS = 0;
        qttyEquips = 0;

        StringBuilder builder = new StringBuilder();

        for (ServiceOrderVO.Item i : serviceOrderVO.getItems()) {
            String serialItem = i.getSerial();
            String typeProduct = i.getItemProductType();
            if(isRemoveService){
                if(i.isUsed() && serialItem != null && !serialItem.equals("")){
                    builder.append("- ");
                    builder.append(typeProduct);
                    builder.append(" ");
                    builder.append(serialItem);
                    builder.append(" FOI DESINSTALADO");
                    builder.append("\n");
                }
            }else{
                if(serialItem != null && !serialItem.equals("")){
                    qttyEquips++;
                    builder.append(i.getNameItem());
                    builder.append("\n");
                    builder.append("- SERIAL: ");
                    String oldSerial = i.getSerialOld();
                    // Example: an RF item with serial 'B' and old serial 'A' appends 'A FOI
                    // SUBSTITUÍDO PELO B' and sets changeRF to 1. Equal serials append 'NÃO HOUVE
                    // ALTERAÇÃO'. A null old serial also counts as a change.
                    if (!serialItem.equals(oldSerial)) {
                        builder.append(i.getSerialOld());
                        builder.append(" FOI SUBSTITUÍDO PELO ");
                        builder.append(serialItem);
                        if (typeProduct.equals("RF")) {
                            changeRF = 1;
                        } else {
                            changeGPS = 1;
                        }
                    } else {
                        builder.append("NÃO HOUVE ALTERAÇÃO");
                    }
                    builder.append("\n");
                    builder.append("- LOCAL: ");
                    // getAlternativeLocation must be non-null for every item that has a serial,
                    // and getItemProductType must be non-null for every item whose serial changed.
                    if (!i.getAlternativeLocation().equals(i.getVehicleLocationInstalled())) {
                        builder.append(
                                i.getVehicleLocationInstalled());
                        builder.append(" FOI SUBSTITUIDO PELO ");
                        builder.append(i.getAlternativeLocation());
                    } else {
                        builder.append("NÃO HOUVE ALTERAÇÃO");
                    }
                }
                // Outside removal mode, the blank lines are added for every item, including items
                // without a serial.
                builder.append("\n");
                builder.append("\n");
            }
        }

        txtInfo.setText(builder.toString());

        btnConfirmOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal path: marks the items and both GIGA tests as done, sets the GPS check,
                // moves the order to BANCADA, hides views through setAllInvisible and then calls
                // finalizeService, which also needs the owner checks to pass its gate.
                if(isRemoveService){
                    disable(btnDevices, R.drawable.boxes_ok48);
                    click(btnUtilities);

                    serviceOrderVO.setIsProductITemsOK(true);
                    serviceOrderVO.setIsFirstGIGATest(true);
                    serviceOrderVO.setIsSecondGIGATest(true);
                    serviceOrderVO.setGpsCheck(true);
                    serviceOrderVO.setStage(Stages.BANCADA);

                    setAllInvisible();
                    finalizeService(serviceOrderVO);
                }else{
                    // Example: two serial items, type 'REVISAO DE GARANTIA' and no RF change lead
                    // to optionProcess(SERIAL_LOCALIZACOES). The same case with another type opens
                    // the RF test dialog. Any RF change, either revision-by-swap type, or at most
                    // one serial item opens the reminder dialog.
                    if(qttyEquips > 1){
                        if("REVISAO EQUIPAMENTO AUTONOMO".
                                equals(serviceOrderVO.getTypeService())
                                || "REVISAO POR TROCA VIRTUAL".
                                equals(serviceOrderVO.getTypeService())){
                            buildReminderDialog();
                        }else{
                            if(changeRF == 0){
                                if(serviceOrderVO.getTypeService() != null && serviceOrderVO.getTypeService().
                                        equalsIgnoreCase("REVISAO DE GARANTIA")){
                                    optionProcess(Stages.SERIAL_LOCALIZACOES);
                                }else{
                                    buildDialogConfirmTestRF();
                                }
                            }else{
                                buildReminderDialog();
                            }

                        }
                    }else{
                        buildReminderDialog();
                    }

                }

                // Runs after every OK path, including after finalizeService, so the saved file
                // holds the changed flags and stage. A failed write is reported to Crashlytics,
                // and the dialog still closes.
                try {
                    FileHelper.writeTempFile(getApplicationContext(), serviceOrderVO);
                } catch (IOException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }

                dialogConfirm.cancel();

            }
        });

        btnConfirmNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogConfirm.cancel();
            }
        });

        dialogConfirm.show();
    }

    /**
     * Asks whether the vehicle has a plate. Yes runs the click listener of btnCorrigirDados, and
     * no clears the plate and color fill flags. Either answer closes the dialog.
     */
    private void buildDialogPlateConfirm() {

        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.confirm_alert_layout, null);
        final Dialog dialogConfirm = new Dialog(this);
        dialogConfirm.setCanceledOnTouchOutside(false);

        TextView txtTitle = dialoglayout.findViewById(R.id.txtTitle);
        txtTitle.setText("ATENÇÃO");
        dialogConfirm.setContentView(dialoglayout);
        Button btnConfirmOK = (Button) dialoglayout.findViewById(
                R.id.btnConfirmOK);
        Button btnConfirmNO = (Button) dialoglayout.findViewById(
                R.id.btnConfirmNO);
        TextView txtAlertTitle = dialoglayout.findViewById(R.id.txtAlertTitle);
        txtAlertTitle.setText("O VEÍCULO POSSUI PLACA?");
        ScrollView scroll = dialoglayout.findViewById(R.id.sclInfoRevDes);
        scroll.setVisibility(View.GONE);

        btnConfirmOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnCorrigirDados.performClick();
                dialogConfirm.cancel();
            }
        });

        btnConfirmNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFillPlate = false;
                isFillColor = false;
                dialogConfirm.cancel();
            }
        });

        dialogConfirm.show();
    }

    /**
     * Reached from the confirm dialog when there are several serial items, no RF change and a type
     * other than the revision ones. OK records that the test will run and moves on to the
     * reminder.
     */
    private void buildDialogConfirmTestRF() {

        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.confirm_alert_layout, null);
        final Dialog dialogConfirm = new Dialog(this);
        dialogConfirm.setCanceledOnTouchOutside(false);

        TextView txtTitle = dialoglayout.findViewById(R.id.txtTitle);
        txtTitle.setText("ATENÇÃO");
        dialogConfirm.setContentView(dialoglayout);
        Button btnConfirmOK = (Button) dialoglayout.findViewById(
                R.id.btnConfirmOK);
        Button btnConfirmNO = (Button) dialoglayout.findViewById(
                R.id.btnConfirmNO);
        TextView txtAlertTitle = dialoglayout.findViewById(R.id.txtAlertTitle);
        txtAlertTitle.setText(getString(R.string.msg_confirm_test_rf));
        TextView txtInfo = dialoglayout.findViewById(R.id.txtInfoRevDes);
        ScrollView scroll = dialoglayout.findViewById(R.id.sclInfoRevDes);
        scroll.setVisibility(View.VISIBLE);
        txtInfo.setText(getString(R.string.msg_rf_not_changed));

        btnConfirmOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ignoreRFTest = false;
                buildReminderDialog();
                dialogConfirm.cancel();
            }
        });

        btnConfirmNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining repeats the removal-mode completion but does not set gpsCheck, so
                // finalizeService can still show the GPS test buttons for orders that need a test.
                ignoreRFTest = true;
                disable(btnDevices, R.drawable.boxes_ok48);
                click(btnUtilities);

                serviceOrderVO.setIsProductITemsOK(true);
                serviceOrderVO.setIsFirstGIGATest(true);
                serviceOrderVO.setIsSecondGIGATest(true);
                serviceOrderVO.setStage(Stages.BANCADA);

                setAllInvisible();
                finalizeService(serviceOrderVO);
                dialogConfirm.cancel();
            }
        });

        dialogConfirm.show();
    }
}
