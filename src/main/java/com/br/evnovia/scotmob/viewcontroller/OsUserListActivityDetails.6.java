/*
 * Runs a service-order screen as a chain of stages: optionProcess takes the current Stages value,
 * validates what the technician entered for that step, marks that step's button done, opens the
 * next one and sets the next stage on the shared ServiceOrderVO. Most transitions then write the
 * order to a temp file through FileHelper. The hasUnfinishedOS flag makes some stages read values
 * back from the stored order instead of from live screen state. The first stage also sends a
 * start-of-service record in the background through setGprHistory. The remaining methods reset the
 * screen by hiding input sections, clearing texts and graying the step buttons.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.Stages;
import com.br.evnovia.scotmob.util.FileHelper;
import com.br.evnovia.scotmob.util.MessageUtil;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsrestclient.UserRESTful;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

/**
 * View references and workflow flags live in fields so that successive optionProcess calls, one
 * per stage, share the same state.
 */
public class OsUserListActivityDetails extends Activity {

    private static final String TAG = "SCOTMOB >>> " + "OsUserListActivityDetails";

    private ImageButton btnLocal;
    private ImageButton btnInstaller;
    private ImageButton btnDevices;
    private ImageButton btnUtilities;
    private ImageButton btnUtilities2;
    private ImageButton btnFinalize;
    private LinearLayout lytTecVehicleTotalKM;
    private EditText txtEdTecTotalKM;
    private LinearLayout layoutItemsSerialsInfo;
    private ScrollView sclInsumos;
    private TextView txtViewLocal;
    private TextView txtViewInstaller;
    private TextView txtViewUtilities;
    private TextView txtViewInfo;
    private View viwChassiValidationLine;
    private LinearLayout layChassiValidation;
    private EditText txtChassiParte2;
    private Button btnCorrigirDados;
    private ServiceOrderVO serviceOrderVO;
    /**
     * When true, the km field and the serial count are restored from the stored order rather than
     * taken from what was typed during this session.
     */
    private boolean hasUnfinishedOS;
    private boolean isFillPlate;
    private boolean isFillColor;
    private boolean isInstallService;
    private boolean isRemoveService;
    /**
     * The serial stage advances only when this count is positive and equals totalValidSerialCount;
     * otherwise message 12 (mismatch) or 9 (zero) is shown.
     */
    private int serialCount;
    private int totalValidSerialCount;
    /**
     * The TP and RF values are compared case-insensitively so that, with more than one serial, the
     * same location or the same serial can't be given to both.
     */
    private String localizacaoRF, localizacaoTP;
    private String serialRF, serialTP;

    /**
     * Each case handles the end of the named stage and moves to the next one. Validation failures
     * show a dialog and leave the stage unchanged. Any exception is logged, sent to Crashlytics
     * and shown together with the stage label.
     */
    protected void optionProcess(Stages stage) {
        try {
            Log.d(TAG, "optionProcess(" + stage + ")");
            switch (stage) {
                case CONFIRMACAO_CADASTRO:
                    click(btnLocal);
                    btnCorrigirDados.setVisibility(View.GONE);

                    // The stage is set before the write so that the saved file holds the step to
                    // resume at, not the one just finished.
                    serviceOrderVO.setStage(Stages.GPR_SERVICO_INICIADO);
                    FileHelper.writeTempFile(getApplicationContext(), serviceOrderVO);

                    if (hasUnfinishedOS) {
                        // The cast drops any fraction, so 1234.9 becomes 1234. A stored 0 means no
                        // km was recorded, and the field is then left as it is.
                        long tKm = (long) serviceOrderVO.getTotalKm();
                        if (tKm != 0) {
                            txtEdTecTotalKM.setText(String.valueOf(tKm));
                        }
                    }
                    break;
                case GPR_SERVICO_INICIADO:
                    // The GPR send runs asynchronously, so the rest of this case goes on without
                    // waiting for the server.
                    setGprHistory(serviceOrderVO);
                    disable(btnLocal, R.drawable.local_icon_ok48);
                    click(btnInstaller);
                    serviceOrderVO.setIsOwnerInfoOK(true);
                    serviceOrderVO.setStage(Stages.KILOMETRAGEM);
                    FileHelper.writeTempFile(getApplicationContext(), serviceOrderVO);

                    // The correction button appears only when earlier owner data exists and the km
                    // input is on screen.
                    if(serviceOrderVO.getVehicleOwnerVOOld()!=null){
                        if(txtEdTecTotalKM.isShown()){
                            btnCorrigirDados.setVisibility(View.VISIBLE);
                        }
                    }

                    if (serviceOrderVO.getPlate() == null || serviceOrderVO.getPlate().equals("")) {
                        isFillPlate = true;
                    }
                    if (serviceOrderVO.getColor() == null || serviceOrderVO.getColor().equals("SEMCOR")) {
                        isFillColor = true;
                    }

                    // The plate takes precedence: if both plate and color are missing, only the
                    // plate dialog opens here. A null or "SEMCOR" color alone triggers the
                    // correction button's listener, as if it had been tapped.
                    if (isFillPlate) {
                        buildDialogPlateConfirm();
                    } else if (isFillColor) {
                        btnCorrigirDados.performClick();
                    }
                    break;
                case KILOMETRAGEM:
                    String value = txtEdTecTotalKM.getText().toString();

                    // Empty input shows message 29 and returns, so the stage stays KILOMETRAGEM
                    // until a km value is typed.
                    if (value == null || value.equals("")) {
                        buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(29));
                        return;
                    }
                    disable(btnInstaller, R.drawable.car_icon_ok_48);
                    click(btnDevices);
                    serviceOrderVO.setIsOwnerCarInfoOK(true);
                    serviceOrderVO.setStage(Stages.SERIAL_LOCALIZACOES);
                    FileHelper.writeTempFile(getApplicationContext(), serviceOrderVO);
                    btnCorrigirDados.setVisibility(View.GONE);
                    break;
                case SERIAL_LOCALIZACOES:
                    // A resumed order recounts serials from its stored items; otherwise the count
                    // built up earlier in the session is used.
                    serialCount = hasUnfinishedOS ? getCountSerial(serviceOrderVO) : serialCount;
                    Log.v(TAG, "serialCount = " + serialCount);
                    Log.v(TAG, "totalValidSerialCount = " + totalValidSerialCount);

                    // Checks run in this order: duplicate serial (35), duplicate location (34),
                    // count mismatch (12), and no serials at all (9). For example, serialCount 2
                    // with serialTP "ab12" and serialRF "AB12" stops at message 35. A null TP
                    // value skips its check.
                    if (serialCount > 0) {
                        if (serialCount > 1) {
                            if (serialTP != null && serialTP.equalsIgnoreCase(serialRF)) {
                                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(35));
                                break;
                            }
                        }
                        if (serialCount > 1) {
                            if (localizacaoTP != null && localizacaoTP.equalsIgnoreCase(localizacaoRF)) {
                                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(34));
                                break;
                            }
                        }

                        // The reminder applies when any used item has product type RF, matched
                        // case-insensitively.
                        if (serialCount == totalValidSerialCount) {
                            boolean promptReminder = false;
                            for (ServiceOrderVO.Item item : serviceOrderVO.getItems()) {
                                if ((item.isUsed()) && ("RF".equalsIgnoreCase((item.getItemProductType())))) {
                                    promptReminder = true;
                                    break;
                                }
                            }
                            // On an install, an RF item leads to the reminder dialog instead of
                            // advancing. Without one, the step jumps straight to BANCADA and
                            // finalizes. Both paths write the order afterwards.
                            if (isInstallService) {
                                if (promptReminder)
                                    buildReminderDialog();
                                else {
                                    disable(btnDevices, R.drawable.boxes_ok48);
                                    click(btnUtilities);
                                    serviceOrderVO.setIsProductITemsOK(true);
                                    serviceOrderVO.setIsFirstGIGATest(true);
                                    serviceOrderVO.setIsSecondGIGATest(true);
                                    serviceOrderVO.setStage(Stages.BANCADA);
                                    setAllInvisible();
                                    finalizeService(serviceOrderVO);
                                }
                                FileHelper.writeTempFile(getApplicationContext(), serviceOrderVO);
                            } else if (isRemoveService) {
                                buildDialogConfirm();
                            } else {
                                // Warranty revisions skip the RF replacement check
                                if (serviceOrderVO.getTypeService() != null && serviceOrderVO.getTypeService().equalsIgnoreCase("REVISAO DE GARANTIA")) {
                                    promptReminder = false;
                                }
                                if (promptReminder) {
                                    // This loop matches "RF" case-sensitively and takes the first
                                    // match whether used or not. If nothing matches, both serials
                                    // stay "" and count as unchanged. A null old serial makes the
                                    // comparison false, which leads to the confirm dialog.
                                    String newRfSerial = "";
                                    String oldRfSerial = "";
                                    for (ServiceOrderVO.Item item : serviceOrderVO.getItems()) {
                                        if ("RF".equals(item.getItemProductType())) {
                                            newRfSerial = item.getSerial();
                                            oldRfSerial = item.getSerialOld();
                                            break;
                                        }
                                    }
                                    // An unchanged RF serial blocks virtual-swap revisions and the
                                    // two listed kit ids with a message naming the old serial. Any
                                    // other product goes on to confirmation. A null product id
                                    // throws here, and the catch below shows it.
                                    if (newRfSerial.equals(oldRfSerial)) {
                                        String productId = serviceOrderVO.getProductId();
                                        if ("REVISAO POR TROCA VIRTUAL".equalsIgnoreCase(serviceOrderVO.getTypeService())) {
                                            buildSimpleDialog("INFORMATIVO", "PARA REVISÃO POR TROCA VIRTUAL, FAVOR SUBSTITUIR O EQUIPAMENTO " + oldRfSerial);
                                            break;
                                        } else if (productId.equals("KIT00009") || productId.equals("KIT00047")) {
                                            buildSimpleDialog("INFORMATIVO", "PARA REVISÃO DE " + serviceOrderVO.getProductName() + ", FAVOR SUBSTITUIR O EQUIPAMENTO " + oldRfSerial);
                                            break;
                                        }
                                        buildDialogConfirm();
                                    } else {
                                        buildDialogConfirm();
                                    }
                                } else {
                                    // This is the same advance as the install path without an RF
                                    // reminder: the items and both GIGA tests are marked OK, the
                                    // stage becomes BANCADA and the service is finalized.
                                    disable(btnDevices, R.drawable.boxes_ok48);
                                    click(btnUtilities);
                                    serviceOrderVO.setIsProductITemsOK(true);
                                    serviceOrderVO.setIsFirstGIGATest(true);
                                    serviceOrderVO.setIsSecondGIGATest(true);
                                    serviceOrderVO.setStage(Stages.BANCADA);
                                    setAllInvisible();
                                    finalizeService(serviceOrderVO);
                                }
                            }
                        } else {
                            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(12));
                            break;
                        }
                    } else {
                        buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(9));
                        break;
                    }
                    break;
                case BANCADA:
                    // Reaching BANCADA again only reopens the utilities step; the stage is not
                    // changed.
                    click(btnUtilities);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            // The dialog text carries the stage label and the exception's toString, so the
            // technician can report which step failed.
            buildSimpleDialog("INFORMATIVO", "Passo=" + stage.getLabel() + "; " + e);
        }
    }

    /**
     * The order is copied into a final local so that the anonymous task can read it on its worker
     * thread.
     */
    protected void setGprHistory(ServiceOrderVO serviceOrderVO) {
        final ServiceOrderVO vo = serviceOrderVO;
        new AsyncTask<Void, Void, Void>() {
            ProgressDialog pd;

            @Override
            protected void onPreExecute() {
                // The dialog can't be cancelled by back or outside touch, which keeps the screen
                // blocked while the GPR record is sent.
                pd = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                pd.setTitle("ENVIANDO INFORMAÇÕES.");
                pd.setMessage("AGUARDE...");
                pd.setCancelable(false);
                pd.setIndeterminate(true);
                pd.setCanceledOnTouchOutside(false);
                pd.show();
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // This sends the technician id, the requisition, the coordinates, the current
                    // time, the start-of-service code and a fixed success text.
                    UserRESTful.sendGPR(vo.getIdTechnician(), vo.getRequisition(), vo.getLatitude(), vo.getLongitude(), ScotMobileUtil.getTimeNowAsString(), ScotMobileUtil.GPR_INICIO_SERVICO, "Servico iniciado com sucesso.");
                } catch (Exception e) {
                    // A send failure is recorded and not rethrown, so onPostExecute still runs and
                    // dismisses the dialog.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    pd.cancel();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                if (pd != null) pd.dismiss();
            }
        }.execute((Void[]) null);
    }

    /**
     * All sections are hidden so that only the finalize flow is visible. layoutItemsSerialsInfo is
     * null-checked, while the other views are used without a check.
     */
    protected void setAllInvisible() {
        sclInsumos.setVisibility(View.GONE);
        lytTecVehicleTotalKM.setVisibility(View.GONE);
        viwChassiValidationLine.setVisibility(View.GONE);
        layChassiValidation.setVisibility(View.GONE);
        if (layoutItemsSerialsInfo != null) layoutItemsSerialsInfo.setVisibility(View.GONE);
    }

    /**
     * Empties the step labels, the info text and the second chassis field before the screen is
     * reused.
     */
    protected void clearAllTextViews() {
        txtViewLocal.setText("");
        txtViewInstaller.setText("");
        txtViewUtilities.setText("");
        txtViewInfo.setText("");
        txtChassiParte2.setText("");
    }

    /**
     * Puts all six step buttons back to darker_gray, the neutral background before the next step
     * is highlighted.
     */
    protected void setAllBtnDefaultBackground() {
        btnLocal.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        btnInstaller.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        btnDevices.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        btnUtilities.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        btnUtilities2.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
        btnFinalize.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
    }
}
