/*
 * Finalizes a service order from its details screen through onClickBtnFinalizeServices, which
 * builds a confirmation dialog and attaches the submit logic to its OK button. On OK, the handler
 * checks that RF test data exists, strips fields from serviceOrderVO, and branches on connectivity
 * at the moment of the tap. When offline, the order goes to a temp file. When online, it is sent
 * as JSON from an AsyncTask and the reply is kept in finalResult. An accepted reply leads to a
 * notification with the protocol id and deletion of the temp file. Local RF, GPS and inspection
 * records keyed by numberOS are purged, and OsUserListActivity restarts as a fresh task with the
 * technician's credentials. serviceOrderVO, txtFinalizeNote, numberOS, serialGPS, serialRF and
 * ignoreRFTest are read, not set, here, so they must already hold values when the button is
 * clicked.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import com.br.evnovia.scotmob.dal.TestGPSDAO;
import com.br.evnovia.scotmob.dal.TestRadioFrequencyDAO;
import com.br.evnovia.scotmob.dal.VehicleInspectionDAO;
import com.br.evnovia.scotmob.enums.TypeTestGPSEnum;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.Stages;
import com.br.evnovia.scotmob.model.TestGPS;
import com.br.evnovia.scotmob.model.TestRadioFrequency;
import com.br.evnovia.scotmob.model.VehicleInspection;
import com.br.evnovia.scotmob.util.FileHelper;
import com.br.evnovia.scotmob.util.MessageUtil;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsclient.ScotMobServices;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;
import java.util.Date;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;

/**
 * Service order details screen. Among other things it handles the finalization
 * flow: it shows a confirmation dialog summarising the order, validates the items,
 * sends the finalization to the server or stores it locally, and then cleans up the
 * related test records before returning to the order list.
 */
public class OsUserListActivityDetails extends Activity {

    /**
     * Prefix for the Log.v calls in the online branch, including the sendCommand failure log and
     * the background task's result log.
     */
    private static final String TAG = "SCOTMOB >>> " + "OsUserListActivityDetails";

    /**
     * Order being finalized; the click handler dereferences it without a null check, then mutates
     * it in place (vehicle owners, item locations, stage, giga) before it is written or
     * serialised, and sets it to null on rejection or exit.
     */
    private ServiceOrderVO serviceOrderVO;
    /**
     * Its text is copied into the order's finalize note each time the dialog opens; an empty note
     * stops the flow for orders that are neither install nor removal and contain GPS, LBS or LB2
     * items.
     */
    private EditText txtFinalizeNote;
    /**
     * Order number keying the local RF, GPS and inspection records purged after submission; it
     * must parse as a long for the inspection lookup, or that step throws and is only recorded.
     */
    private String numberOS;
    /**
     * Cleared only after a server reply with an accepted txtCritica has been handled and the temp
     * file deleted.
     */
    private boolean hasUnfinishedOS;
    /**
     * Recomputed on every dialog open from getTypeService; true only for "INSTALACAO", compared
     * ignoring case.
     */
    private boolean isInstallService;
    /**
     * True only for "DESINSTALACAO"; a removal skips the RF/GPS test checks and marks every listed
     * item as removed.
     */
    private boolean isRemoveService;
    /**
     * Last raw reply from the finalize service, copied from result inside the background task and
     * parsed on the UI thread; the offline dialog also parses it when a connection has appeared by
     * the time its OK is tapped.
     */
    private String finalResult;
    /**
     * Written on the AsyncTask's worker thread by ScotMobServices.finalize before being copied to
     * finalResult.
     */
    private String result;
    /**
     * When true, a missing giga array for an order with a used RF item is replaced by a one-entry
     * placeholder instead of blocking finalization.
     */
    private boolean ignoreRFTest;
    /**
     * Submission guard: the OK handler proceeds only while this is false and sets it on entry, so
     * a repeated tap does not submit twice.
     */
    private boolean isFinalizePressed;
    /**
     * GPS serial parsed as a long for sendCommand and used, as a string, to look up the four GPS
     * test records to delete.
     */
    private String serialGPS;
    /**
     * RF serial written into the placeholder giga entry when the RF test is ignored.
     */
    private String serialRF;


    /**
     * Builds and shows the confirmation dialog; nothing is sent until its OK button is pressed.
     * The finalize note and the install/removal flags are set even when the method returns early
     * because the note is missing, and each call inflates a new dialog.
     */
    public void onClickBtnFinalizeServices(View view) {

        LayoutInflater layoutInflater = getLayoutInflater();
        final View v = layoutInflater.inflate(R.layout.confirm_alert_layout, null);

        final Dialog dialogConfirm = new Dialog(OsUserListActivityDetails.this);
        // Touching outside is disabled so the dialog closes only through OK, NO or the back key.
        dialogConfirm.setCanceledOnTouchOutside(false);

        TextView txtTitle = v.findViewById(R.id.txtTitle);
        txtTitle.setText("FINALIZAÇÃO");
        dialogConfirm.setContentView(v);

        TextView txtMsg = v.findViewById(R.id.txtAlertTitle);
        txtMsg.setText("O SERVIÇO SERÁ FINALIZADO. AS INFORMAÇÕES ABAIXO ESTÃO CORRETAS?");

        TextView txtInfoRevDes = v.findViewById(R.id.txtInfoRevDes);

        // Summary text; vehicle fields come from getVehicleOwnerVONew, which must be non-null
        // here, and item lines are appended below the service line by the loop.
        StringBuilder text = new StringBuilder();
        text.append("OS: ").append(this.serviceOrderVO.getRequisition()).append("\n");
        text.append("CHASSI: ").append(this.serviceOrderVO.getVehicleOwnerVONew().getChassis()).append("\n");
        text.append("PLACA: ").append(this.serviceOrderVO.getVehicleOwnerVONew().getPlate()).append("\n");
        text.append("ANO: ").append(this.serviceOrderVO.getVehicleOwnerVONew().getYear()).append("\n");
        text.append("MARCA: ").append(this.serviceOrderVO.getVehicleOwnerVONew().getBrand()).append("\n");
        text.append("VEICULO: ").append(this.serviceOrderVO.getVehicleOwnerVONew().getModel()).append("\n");
        text.append("COR: ").append(this.serviceOrderVO.getVehicleOwnerVONew().getColor()).append("\n");
        text.append("\n");
        text.append("SERVICO: ").append(this.serviceOrderVO.getTypeService()).append("\n");

        Button btnConfirmOK = v.findViewById(R.id.btnConfirmOK);
        Button btnConfirmNO = v.findViewById(R.id.btnConfirmNO);

        // Calling equalsIgnoreCase on the constant means a null service type yields false for both
        // flags instead of throwing.
        this.isInstallService = "INSTALACAO".equalsIgnoreCase(this.serviceOrderVO.getTypeService());
        this.isRemoveService = "DESINSTALACAO".equalsIgnoreCase(this.serviceOrderVO.getTypeService());

        // Copied before the item loop so the note check below sees the text currently in the
        // field.
        this.serviceOrderVO.setFinalizeNote(txtFinalizeNote.getText().toString());

        // getItems is iterated without a null check here, unlike in the OK handler, so it must be
        // non-null when the dialog opens.
        for (ServiceOrderVO.Item i : this.serviceOrderVO.getItems()) {

            String serial = i.getSerial();

            String itemProductType = i.getItemProductType();

            // Runs for every item, used or not, before the listing check. For example, an order
            // whose type is neither INSTALACAO nor DESINSTALACAO, with an unused LBS item and an
            // empty note, returns here and no dialog appears.
            if (("GPS".equals(itemProductType) || "LBS".equals(itemProductType) || "LB2".equals(itemProductType)) && !this.isInstallService && !this.isRemoveService && this.serviceOrderVO.getFinalizeNote().equals("")) {
                buildSimpleDialog("INFORMATIVO", "Favor preencher o campo de observação.");
                return;
            }

            // Only used items with a non-empty serial are listed; used items without a serial are
            // left out of the summary silently.
            if (i.isUsed() && (serial != null && !serial.equals(""))) {

                text.append("- " + itemProductType);
                text.append(" ");
                text.append(serial);

                // A non-empty alternative location takes precedence over the regular location; if
                // both are null or empty, no LOCAL part is added.
                if (i.getAlternativeLocation() != null && !i.getAlternativeLocation().equals("")) {
                    text.append(" | LOCAL " + i.getAlternativeLocation());
                } else if (i.getLocation() != null && !i.getLocation().equals("")) {
                    text.append(" | LOCAL " + i.getLocation());
                }

                // Suffix rules: removal gives "(REMOVIDO)", install gives no suffix, and otherwise
                // the serial is compared with getSerialOld. For example, serial 123 with old 456
                // produces "- GPS 123 (NOVO)" then "- GPS 456 (REMOVIDO)", while equal serials
                // give "(SEM TROCA)".
                if (this.isRemoveService) {
                    text.append(" (REMOVIDO)");
                } else {
                    if (this.isInstallService) {
                    } else {
                        if (serial.equals(i.getSerialOld())) {
                            text.append(" (SEM TROCA)");
                        } else {
                            text.append(" (NOVO)");
                            text.append("\n");
                            text.append("- " + itemProductType);
                            text.append(" ");
                            text.append(i.getSerialOld());
                            text.append(" (REMOVIDO)");
                        }
                    }
                }
                // Ends each listed item's entry, including the second line added for a replaced
                // serial.
                text.append("\n");
            }
        }

        txtInfoRevDes.setText(text.toString());

        btnConfirmOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // isTest gates submission; it starts true and is cleared only when RF giga data is
                // missing and the RF test is not ignored.
                boolean isTest = true;

                boolean isGpsTest = false;

                boolean isRfTest = false;

                // A removal order skips the test checks entirely and goes straight to submission.
                if (OsUserListActivityDetails.this.isRemoveService) {
                    isTest = true;
                } else {
                    if (OsUserListActivityDetails.this.serviceOrderVO != null && OsUserListActivityDetails.this.serviceOrderVO.getItems() != null) {
                        // Only used items count: an "RF" type sets isRfTest, while "GPS" or "LB2"
                        // set isGpsTest, which later only chooses the offline message. Case is
                        // ignored, and "LBS" sets neither flag.
                        for (ServiceOrderVO.Item i : OsUserListActivityDetails.this.serviceOrderVO.getItems()) {

                            if (i.isUsed()) {

                                if ("RF".equalsIgnoreCase(i.getItemProductType())) {
                                    isRfTest = true;
                                } else if ("GPS".equalsIgnoreCase(i.getItemProductType()) || "LB2".equalsIgnoreCase(i.getItemProductType())) {
                                    isGpsTest = true;
                                }
                            }
                        }
                    }

                    // Blocks when a used RF item exists but giga is null or zero-length; GPS items
                    // alone never reach this check.
                    if (isRfTest && (OsUserListActivityDetails.this.serviceOrderVO.getGiga() == null || OsUserListActivityDetails.this.serviceOrderVO.getGiga().length <= 0)) {

                        if (!OsUserListActivityDetails.this.ignoreRFTest) {
                            // isTest becomes false, so the guard below skips everything and
                            // isFinalizePressed stays false, letting the technician retry after
                            // redoing the tests.
                            buildSimpleDialog("INFORMATIVO", "As informações do teste giga não foram recebidas. Favor refazer os testes de equipamento.");
                            isTest = false;
                        } else {
                            // RF test skipped: send placeholder giga data
                            ServiceOrderVO.Giga[] giga = new ServiceOrderVO.Giga[1];
                            giga[0] = new ServiceOrderVO.Giga();
                            giga[0].setFcCodesSerial(OsUserListActivityDetails.this.serialRF);
                            giga[0].setFnMainBatteryNu(Double.parseDouble("99"));
                            giga[0].setFnBackupBatteryNu(Double.parseDouble("99"));
                            giga[0].setTemperature(Double.parseDouble("0"));
                            giga[0].setFnReportingTimeNu(new Date());
                            giga[0].setFnUserId(OsUserListActivityDetails.this.serviceOrderVO.getIdTechnician());
                            // Storing the placeholder makes giga non-empty, so a later tap on OK
                            // passes this check without building a new entry.
                            OsUserListActivityDetails.this.serviceOrderVO.setGiga(giga);
                        }
                    }
                }

                // Both conditions are needed: a blocked RF check must not consume the one-time
                // guard, and a second tap must not resubmit.
                if (!OsUserListActivityDetails.this.isFinalizePressed && isTest) {

                    OsUserListActivityDetails.this.isFinalizePressed = true;

                    // Built before the owners and the order are cleared; every exit path passes
                    // these extras, including the technician's name, password, coordinates and
                    // ids, to the list screen.
                    final Bundle serviceParams = new Bundle();
                    serviceParams.putString("userTecName", OsUserListActivityDetails.this.serviceOrderVO.getUserName());
                    serviceParams.putString("userTecPass", OsUserListActivityDetails.this.serviceOrderVO.getUserPass());
                    serviceParams.putString("lat", OsUserListActivityDetails.this.serviceOrderVO.getLatitude());
                    serviceParams.putString("long", OsUserListActivityDetails.this.serviceOrderVO.getLongitude());
                    serviceParams.putLong("tecId", serviceOrderVO.getIdTechnician());
                    serviceParams.putLong("roleid", serviceOrderVO.getRoleid());

                    // Cleared here, along with each item's alternative and reserve locations, so
                    // these fields are null in both the temp file and the JSON sent.
                    OsUserListActivityDetails.this.serviceOrderVO.setGprsNoShow(null);

                    if (OsUserListActivityDetails.this.serviceOrderVO != null && OsUserListActivityDetails.this.serviceOrderVO.getItems() != null) {
                        for (ServiceOrderVO.Item i : OsUserListActivityDetails.this.serviceOrderVO.getItems()) {

                            i.setAlternativeLocations(null);
                            i.setReserveLocations(null);

                            // A "TP" item marked used but without a serial is unmarked so it is
                            // submitted as unused and unserialized.
                            if ("TP".equals(i.getItemProductType()) && i.isUsed() && (i.getSerial() == null || i.getSerial().equals(""))) {
                                i.setUsed(false);
                                i.setSerialSerialized(false);
                            }

                            // Every item named exactly "KIT DE INSTALACAO GPS" is unmarked and
                            // gets a blank product type; getNameItem must be non-null, since
                            // equals is called on it.
                            if (i.getNameItem().equals("KIT DE INSTALACAO GPS")) {

                                i.setUsed(false);
                                i.setSerialSerialized(false);
                                i.setItemProductType("");
                            }
                        }
                    }

                    boolean isMotorcycle;

                    try {
                        isMotorcycle = OsUserListActivityDetails.this.serviceOrderVO.getVehicleOwnerVOOld().getTypeVehicle().equals("MOTOCICLETA");
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        isMotorcycle = false;
                    }

                    // Same pattern as isMotorcycle: a name containing "CAVALINHO" sets it, and any
                    // failure reading the name yields false.
                    boolean isCavalinho;

                    try {
                        isCavalinho = OsUserListActivityDetails.this.serviceOrderVO.getVehicleOwnerVOOld().getName().contains("CAVALINHO");
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        isCavalinho = false;
                    }

                    // Both owner objects are dropped so neither is written to the temp file or
                    // serialised for the server.
                    OsUserListActivityDetails.this.serviceOrderVO.setVehicleOwnerVOOld(null);
                    OsUserListActivityDetails.this.serviceOrderVO.setVehicleOwnerVONew(null);

                    // Connectivity is checked once, at the moment OK is tapped; no connection
                    // selects the save-locally branch.
                    if (!ScotMobileUtil.connectionIsAvailable(OsUserListActivityDetails.this)) {

                        // Marked unsynchronized with stage FINALIZACAO before writing; if
                        // writeTempFile throws, the outer catch shows its message and the notice
                        // dialog is never shown.
                        OsUserListActivityDetails.this.serviceOrderVO.setSyncronized(false);
                        OsUserListActivityDetails.this.serviceOrderVO.setStage(Stages.FINALIZACAO);

                        try {

                            FileHelper.writeTempFile(OsUserListActivityDetails.this.getApplicationContext(), OsUserListActivityDetails.this.serviceOrderVO);

                            LayoutInflater inflater = OsUserListActivityDetails.this.getLayoutInflater();
                            View alertView = inflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                            final Dialog dialog = new Dialog(OsUserListActivityDetails.this);
                            dialog.setContentView(alertView);

                            TextView txtTitle = alertView.findViewById(R.id.txtTitle);
                            txtTitle.setText("OS - " + OsUserListActivityDetails.this.serviceOrderVO.getRequisition());
                            dialog.setCanceledOnTouchOutside(false);

                            TextView txtMsg = alertView.findViewById(R.id.txtAlertTitle);

                            // Removal orders and orders without a used GPS/LB2 item get message
                            // 17; other orders get message 40.
                            if (isRemoveService || !isGpsTest) {
                                txtMsg.setText(MessageUtil.msgErr(17));
                            } else {
                                txtMsg.setText(MessageUtil.msgErr(40));
                            }

                            Button btnOK = alertView.findViewById(R.id.btnAlertOK);
                            btnOK.setOnClickListener(new View.OnClickListener() {

                                public void onClick(View v2) {

                                    // strMsg stays empty unless a server reply is parsed here, so
                                    // the closing dialog below shows no text in that case.
                                    String strMsg = "";

                                    try {

                                        // Connectivity is re-checked at this tap. finalResult is
                                        // written only by the online branch's background task, so
                                        // here it holds whatever reply that task last stored.
                                        if (ScotMobileUtil.connectionIsAvailable(OsUserListActivityDetails.this)) {

                                            // Expected reply shape is
                                            // {"ServiceOrderVO":{"txtCritica":...,"fnProtocolId":...}};
                                            // any other txtCritica clears the order, shows that
                                            // text and returns, which skips the purge and
                                            // navigation and leaves this dialog open.
                                            JSONObject jObject = new JSONObject(OsUserListActivityDetails.this.finalResult);
                                            jObject = (JSONObject) jObject.get("ServiceOrderVO");
                                            String txtCritica = (String) jObject.get("txtCritica");

                                            if ("Finalizacao Servico OK".equalsIgnoreCase(txtCritica)) {
                                                strMsg = MessageUtil.msgErr(25);
                                            } else if ("Finalizacao Servico GPS OK".equalsIgnoreCase(txtCritica)) {
                                                strMsg = MessageUtil.msgErr(39);
                                            } else {
                                                OsUserListActivityDetails.this.serviceOrderVO = null;
                                                buildSimpleDialog("INFORMATIVO", txtCritica + ". Contate o Suporte.");
                                                return;
                                            }

                                            // String.valueOf accepts a numeric or string protocol
                                            // id from the JSON without a cast.
                                            String protocol = String.valueOf(jObject.get("fnProtocolId"));

                                            // On Android 13 and later, POST_NOTIFICATIONS is a
                                            // runtime permission; when it is not granted, it is
                                            // requested with code 1 and no notification is shown
                                            // on this pass.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                                                if (ActivityCompat.checkSelfPermission(OsUserListActivityDetails.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                                                    ActivityCompat.requestPermissions(OsUserListActivityDetails.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
                                                } else {
                                                    ScotMobileUtil.showNotification(getApplicationContext(), OsUserListActivityDetails.this.serviceOrderVO, false, protocol);
                                                }
                                            } else {
                                                ScotMobileUtil.showNotification(getApplicationContext(), OsUserListActivityDetails.this.serviceOrderVO, false, protocol);
                                            }

                                            // The temp file is deleted and the unfinished flag
                                            // cleared only after an accepted reply.
                                            FileHelper.deleteTempFile(OsUserListActivityDetails.this.getApplicationContext());
                                            OsUserListActivityDetails.this.hasUnfinishedOS = false;
                                        }

                                    } catch (Exception e) {
                                        // Missing keys, a wrong value type or an unparsable reply
                                        // land here; the error dialog is shown but the purge and
                                        // navigation below still run.
                                        e.printStackTrace();
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        buildSimpleDialog("INFORMATIVO", "Sistema indisponível no momento. Tente novamente ou contate o suporte.");
                                    }

                                    // The purge runs whether or not a reply was handled, so local
                                    // test records are deleted even if the order stays only in the
                                    // temp file.
                                    if (OsUserListActivityDetails.this.numberOS != null && !OsUserListActivityDetails.this.numberOS.isEmpty()) {

                                        try {

                                            // RF test records are looked up by order number and
                                            // description ("BANCADA" and "INSTALAÇÃO") and deleted
                                            // by id when found.
                                            TestRadioFrequency testRadioFrequency = TestRadioFrequencyDAO.getTestRadioFrequenciaByOSNumberAndDesc(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, "BANCADA");
                                            TestRadioFrequency testRadioFrequencyInstall = TestRadioFrequencyDAO.getTestRadioFrequenciaByOSNumberAndDesc(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, "INSTALAÇÃO");

                                            if (testRadioFrequency != null) {
                                                TestRadioFrequencyDAO.delete(OsUserListActivityDetails.this, testRadioFrequency.getId());
                                            }

                                            if (testRadioFrequencyInstall != null) {
                                                TestRadioFrequencyDAO.delete(OsUserListActivityDetails.this, testRadioFrequencyInstall.getId());
                                            }

                                            if (OsUserListActivityDetails.this.serialGPS != null && !OsUserListActivityDetails.this.serialGPS.isEmpty()) {

                                                // One GPS test record per rule type (one to four) is
                                                // looked up by order, serial and type; each one
                                                // found is deleted.
                                                TestGPS testGps = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, OsUserListActivityDetails.this.serialGPS, TypeTestGPSEnum.TypeRuleOne.getType());
                                                TestGPS testGps2 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, OsUserListActivityDetails.this.serialGPS, TypeTestGPSEnum.TypeRuleTwo.getType());
                                                TestGPS testGps3 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, OsUserListActivityDetails.this.serialGPS, TypeTestGPSEnum.TypeRuleThree.getType());
                                                TestGPS testGps4 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, OsUserListActivityDetails.this.serialGPS, TypeTestGPSEnum.TypeRuleFour.getType());

                                                if (testGps != null) {
                                                    TestGPSDAO.delete(OsUserListActivityDetails.this, testGps);
                                                }

                                                if (testGps2 != null) {
                                                    TestGPSDAO.delete(OsUserListActivityDetails.this, testGps2);
                                                }

                                                if (testGps3 != null) {
                                                    TestGPSDAO.delete(OsUserListActivityDetails.this, testGps3);
                                                }

                                                if (testGps4 != null) {
                                                    TestGPSDAO.delete(OsUserListActivityDetails.this, testGps4);
                                                }
                                            }

                                            // Runs last in the block: if numberOS is not numeric
                                            // or no inspection exists (getRowID on null), the
                                            // exception is recorded and the earlier deletions
                                            // remain done.
                                            VehicleInspection vehicleInspection = VehicleInspectionDAO.get(OsUserListActivityDetails.this, Long.parseLong(numberOS));
                                            VehicleInspectionDAO.delete(OsUserListActivityDetails.this, vehicleInspection.getRowID());

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                        }
                                    }

                                    // Cleared before leaving, so the order object does not outlive
                                    // the flow on this activity.
                                    OsUserListActivityDetails.this.serviceOrderVO = null;

                                    Intent it = new Intent(OsUserListActivityDetails.this, OsUserListActivity.class);
                                    it.putExtras(serviceParams);
                                    // CLEAR_TASK together with NEW_TASK starts the list screen as
                                    // the root of a fresh task, finishing this activity and any
                                    // others in the task.
                                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    OsUserListActivityDetails.this.startActivity(it);
                                    dialog.cancel();

                                    // Shown after startActivity with this activity as context; its
                                    // OK clears the order again and repeats the same navigation
                                    // with the same extras.
                                    final Dialog dialogAlert = new Dialog(OsUserListActivityDetails.this);
                                    LayoutInflater layoutInflater2 = getLayoutInflater();
                                    View v3 = layoutInflater2.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                                    TextView txtTitle2 = v3.findViewById(R.id.txtTitle);
                                    txtTitle2.setText("FINALIZAÇÃO");
                                    dialogAlert.setCanceledOnTouchOutside(false);
                                    dialogAlert.setContentView(v3);

                                    TextView txtMsg2 = v3.findViewById(R.id.txtAlertTitle);
                                    txtMsg2.setText(strMsg);

                                    Button btnOK2 = v3.findViewById(R.id.btnAlertOK);
                                    btnOK2.setOnClickListener(new View.OnClickListener() {

                                        public void onClick(View v) {

                                            OsUserListActivityDetails.this.serviceOrderVO = null;

                                            Intent it = new Intent(OsUserListActivityDetails.this, OsUserListActivity.class);
                                            it.putExtras(serviceParams);
                                            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            OsUserListActivityDetails.this.startActivity(it);
                                            dialogAlert.cancel();
                                        }
                                    });

                                    dialogAlert.show();
                                }
                            });

                            dialog.show();

                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            buildSimpleDialog("INFORMATIVO", e.getMessage());
                        }
                    } else {

                        // Online branch: the stage is set, but setSyncronized is not called here,
                        // unlike the offline branch.
                        OsUserListActivityDetails.this.serviceOrderVO.setStage(Stages.FINALIZACAO);

                        try {

                            // serialGPS must parse as a long; an empty or non-numeric serial
                            // throws here. The cleanup below shares this try, so that exception
                            // also skips deleting the local test records. The failure is only
                            // recorded and logged, and the finalization is still sent.
                            if (OsUserListActivityDetails.this.serialGPS != null) {
                                OsUserListActivityDetails.this.sendCommand(Long.parseLong(OsUserListActivityDetails.this.serialGPS), isMotorcycle, isCavalinho);
                            }

                            // The local purge runs before the order is sent. Unlike the offline
                            // branch, the inspection record is deleted here only when serialGPS is
                            // non-empty.
                            if (OsUserListActivityDetails.this.numberOS != null && !OsUserListActivityDetails.this.numberOS.isEmpty()) {

                                try {

                                    TestRadioFrequency testRadioFrequency = TestRadioFrequencyDAO.getTestRadioFrequenciaByOSNumberAndDesc(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, "BANCADA");
                                    TestRadioFrequency testRadioFrequencyInstall = TestRadioFrequencyDAO.getTestRadioFrequenciaByOSNumberAndDesc(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, "INSTALAÇÃO");

                                    if (testRadioFrequency != null) {
                                        TestRadioFrequencyDAO.delete(OsUserListActivityDetails.this, testRadioFrequency.getId());
                                    }

                                    if (testRadioFrequencyInstall != null) {
                                        TestRadioFrequencyDAO.delete(OsUserListActivityDetails.this, testRadioFrequencyInstall.getId());
                                    }

                                    if (OsUserListActivityDetails.this.serialGPS != null && !OsUserListActivityDetails.this.serialGPS.isEmpty()) {

                                        TestGPS testGps = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, OsUserListActivityDetails.this.serialGPS, TypeTestGPSEnum.TypeRuleOne.getType());
                                        TestGPS testGps2 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, OsUserListActivityDetails.this.serialGPS, TypeTestGPSEnum.TypeRuleTwo.getType());
                                        TestGPS testGps3 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, OsUserListActivityDetails.this.serialGPS, TypeTestGPSEnum.TypeRuleThree.getType());
                                        TestGPS testGps4 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this, OsUserListActivityDetails.this.numberOS, OsUserListActivityDetails.this.serialGPS, TypeTestGPSEnum.TypeRuleFour.getType());

                                        if (testGps != null) {
                                            TestGPSDAO.delete(OsUserListActivityDetails.this, testGps);
                                        }

                                        if (testGps2 != null) {
                                            TestGPSDAO.delete(OsUserListActivityDetails.this, testGps2);
                                        }

                                        if (testGps3 != null) {
                                            TestGPSDAO.delete(OsUserListActivityDetails.this, testGps3);
                                        }

                                        if (testGps4 != null) {
                                            TestGPSDAO.delete(OsUserListActivityDetails.this, testGps4);
                                        }

                                        VehicleInspection vehicleInspection = VehicleInspectionDAO.get(OsUserListActivityDetails.this, Long.parseLong(numberOS));
                                        VehicleInspectionDAO.delete(OsUserListActivityDetails.this, vehicleInspection.getRowID());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        } catch (Exception e) {
                            // Reached when sendCommand or the serial parse fails; logs the raw
                            // serial, and the submission below still proceeds.
                            FirebaseCrashlytics.getInstance().recordException(e);
                            Log.v(OsUserListActivityDetails.TAG, "sendCommand = " + OsUserListActivityDetails.this.serialGPS);
                        }

                        // Serialised on the UI thread after every mutation above; the final string
                        // is what the background task sends.
                        final String serviceFinalize = new Gson().toJson(OsUserListActivityDetails.this.serviceOrderVO, ServiceOrderVO.class);

                        // onPreExecute and onPostExecute run on the UI thread, and doInBackground
                        // runs on a worker thread; reply handling is posted back with
                        // runOnUiThread because dialogs cannot be built on the worker.
                        new AsyncTask<Void, Void, Void>() {

                            ProgressDialog pd;

                            protected void onPreExecute() {

                                pd = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                pd.setTitle("PROCESSANDO");
                                pd.setMessage("AGUARDE...");
                                // Not cancelable by back key or outside touch, so the screen stays
                                // blocked until onPostExecute dismisses it.
                                pd.setCancelable(false);
                                pd.setIndeterminate(true);
                                pd.setCanceledOnTouchOutside(false);
                                pd.show();
                            }

                            protected Void doInBackground(Void... params) {

                                // Blocking network call, which is why it runs in doInBackground.
                                OsUserListActivityDetails.this.result = ScotMobServices.finalize(serviceFinalize);

                                // The payload carries the technician's credentials, so only its size is logged
                                Log.v(TAG, "serviceFinalize length = " + serviceFinalize.length());
                                Log.v(TAG, "result = " + OsUserListActivityDetails.this.result);
                                // Copied into finalResult so the runnable below, and any later
                                // offline-dialog tap, parse the same reply.
                                OsUserListActivityDetails.this.finalResult = OsUserListActivityDetails.this.result;

                                OsUserListActivityDetails.this.runOnUiThread(new Runnable() {

                                    public void run() {

                                        String strMsg;
                                        ObjectMapper objectMapper = new ObjectMapper();
                                        objectMapper.disable(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
                                        objectMapper.configure(DeserializationConfig.Feature.UNWRAP_ROOT_VALUE, true);
                                        objectMapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);

                                        try {

                                            // Same reply parsing as in the offline dialog, but
                                            // showNotification receives true here instead of
                                            // false.
                                            JSONObject jObject = new JSONObject(OsUserListActivityDetails.this.finalResult);

                                            jObject = (JSONObject) jObject.get("ServiceOrderVO");
                                            String txtCritica = (String) jObject.get("txtCritica");


                                            if ("Finalizacao Servico OK".equalsIgnoreCase(txtCritica)) {
                                                strMsg = MessageUtil.msgErr(25);
                                            } else if ("Finalizacao Servico GPS OK".equalsIgnoreCase(txtCritica)) {
                                                strMsg = MessageUtil.msgErr(39);
                                            } else {
                                                OsUserListActivityDetails.this.serviceOrderVO = null;
                                                buildSimpleDialog("INFORMATIVO", txtCritica + ". Contate o Suporte.");
                                                // A rejected reply returns without navigating;
                                                // isFinalizePressed remains set and the order
                                                // reference is already null.
                                                return;
                                            }

                                            String protocol = String.valueOf(jObject.get("fnProtocolId"));

                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                if (ActivityCompat.checkSelfPermission(OsUserListActivityDetails.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                                                    ActivityCompat.requestPermissions(OsUserListActivityDetails.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
                                                } else {
                                                    ScotMobileUtil.showNotification(getApplicationContext(), OsUserListActivityDetails.this.serviceOrderVO, true, protocol);
                                                }
                                            } else {
                                                ScotMobileUtil.showNotification(getApplicationContext(), OsUserListActivityDetails.this.serviceOrderVO, true, protocol);
                                            }

                                            FileHelper.deleteTempFile(OsUserListActivityDetails.this.getApplicationContext());
                                            OsUserListActivityDetails.this.hasUnfinishedOS = false;

                                        } catch (Exception e) {
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            buildSimpleDialog("INFORMATIVO", "Sistema indisponível no momento. Favor tentar novamente ou contatar o suporte.");
                                            return;
                                        }

                                        // Success dialog: only its OK button clears the order and
                                        // restarts the list screen with the saved extras.
                                        final Dialog dialog = new Dialog(OsUserListActivityDetails.this);
                                        LayoutInflater layoutInflater = getLayoutInflater();
                                        View v3 = layoutInflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                                        TextView txtTitle = v3.findViewById(R.id.txtTitle);
                                        txtTitle.setText("FINALIZAÇÃO");
                                        dialog.setCanceledOnTouchOutside(false);
                                        dialog.setContentView(v3);

                                        TextView txtMsg = v3.findViewById(R.id.txtAlertTitle);
                                        txtMsg.setText(strMsg);

                                        Button btnOK = v3.findViewById(R.id.btnAlertOK);
                                        btnOK.setOnClickListener(new View.OnClickListener() {

                                            public void onClick(View v2) {

                                                OsUserListActivityDetails.this.serviceOrderVO = null;

                                                Intent it = new Intent(OsUserListActivityDetails.this, OsUserListActivity.class);
                                                it.putExtras(serviceParams);
                                                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                OsUserListActivityDetails.this.startActivity(it);
                                                dialog.cancel();
                                            }
                                        });

                                        dialog.show();
                                    }
                                });

                                return null;
                            }

                            // Runs after the runnable was posted, so the success or error dialog
                            // is already queued when the progress dialog closes.
                            protected void onPostExecute(Void unused) {

                                // pd is null only if onPreExecute did not run, which the null
                                // check guards against.
                                if (pd != null) {
                                    pd.dismiss();
                                }
                            }
                        }.execute((Void[]) null);
                    }
                }
            }
        });

        // NO only closes the dialog; the note, service flags and any test results already set on
        // the order stay as they are for the next attempt.
        btnConfirmNO.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogConfirm.cancel();
            }
        });

        // Shown last, after both button listeners are attached and the summary text is set.
        dialogConfirm.show();
    }
}
