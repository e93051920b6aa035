/*
 * This activity records a no-show report for a service order. showItems reveals the input blocks
 * that a chosen reason needs. hiddenNoShowItems clears the captured photo paths and bitmaps and
 * dims their view buttons. buildSimpleDialogNoShow asks for confirmation and then calls
 * sendNoShowScot. That method checks the selected reason and the typed text, then either stores a
 * NoShow row through NoShowDAO when there is no connection, or sends the data with
 * UserRESTful.sendGPR on a background task. Both paths read the shared serviceVORest, so it must
 * be set before a send starts.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.model.NoShow;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.util.MessageUtil;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsrestclient.UserRESTful;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

public class QualityReviewActivity extends AppCompatActivity {
    /**
     * Input blocks inside the form that showItems switches to VISIBLE, depending on the selected
     * reason; each field maps to one block in the layout.
     */
    private LinearLayout linearLayoutFotoLocal;
    private LinearLayout linearLayoutFotoPlacaRua;
    private LinearLayout linearLayoutFotoLocalInadequado;
    private LinearLayout linearLayoutFotoAvariaVeiculo;
    private LinearLayout linearLayoutPrintLigacaoCliente;
    private LinearLayout linearLayoutPrintContatoSuporte;
    private LinearLayout linearLayoutNomeContatoLocal;
    private LinearLayout linearLayoutMotivo;
    private LinearLayout linearLayoutHorarioChegada;
    private LinearLayout linearLayoutObservacao;

    /**
     * File paths of captured images, one per photo or screenshot slot; hiddenNoShowItems resets
     * each to an empty string.
     */
    private String currentPhotoPathNoShowFotoLocal;
    private String currentPhotoPathNoShowFotoRua;
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private String currentPhotoPathNoShowFotoAvariaVeicular;
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    private String currentPhotoPathNoShowPrintContatoSuporte;
    /**
     * Buttons for viewing each captured image; hiddenNoShowItems disables them and drops their
     * opacity to 20%.
     */
    private Button btnNoShowExibirFotoLocal;
    private Button btnNoShowExibirFotoRua;
    private Button btnNoShowExibirFotoLocalInadequado;
    private Button btnNoShowExibirAvariaVeicular;
    private Button btnNoShowExibirLigacaoCliente;
    private Button btnNoShowExibirContatoSuporte;
    /**
     * Images held in memory for the six slots; hiddenNoShowItems sets each to null.
     */
    private Bitmap bitmapNoShowFotoLocal;
    private Bitmap bitmapNoShowFotoRua;
    private Bitmap bitmapNoShowFotoLocalInadequado;
    private Bitmap bitmapNoShowFotoAvariaVeicular;
    private Bitmap bitmapNoShowPrintLigacaoCliente;
    private Bitmap bitmapNoShowPrintContatoSuporte;

    /**
     * The service order being reported; it supplies technician, requisition, coordinates and group
     * id to both the local save and the web call, and is set to null after a successful send.
     */
    private ServiceOrderVO serviceVORest;

    /**
     * Shows the shared alert layout with the given title and a message followed by a fixed notice
     * about storing the review on the phone. Its OK button calls saveQualityReview before closing
     * the dialog.
     */
    private void buildSimpleDialogSaveQuality(String title, String message){
        try{
            View viewAlert = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(viewAlert);
            ((TextView) viewAlert.findViewById(R.id.txtTitle)).setText(title);
            // A tap outside the dialog does not close it, so the OK button is the path that
            // triggers the save.
            dialog.setCanceledOnTouchOutside(false);
            ((TextView) viewAlert.findViewById(R.id.txtAlertTitle)).setText(message + "\n\n Dados da revisão qualidade serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");
            Button button = viewAlert.findViewById(R.id.btnAlertOK);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The save runs before dismiss, so the dialog stays on screen while
                    // saveQualityReview executes.
                    saveQualityReview();
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        catch (Exception ex){
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Plain informational dialog built from the same layout as the other dialogs; its OK button
     * only dismisses it and has no other effect.
     */
    private void buildSimpleDialog(String title, String message){
        try{
            View viewAlert = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(viewAlert);
            ((TextView) viewAlert.findViewById(R.id.txtTitle)).setText(title);
            dialog.setCanceledOnTouchOutside(false);
            ((TextView) viewAlert.findViewById(R.id.txtAlertTitle)).setText(message);
            Button button = viewAlert.findViewById(R.id.btnAlertOK);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        catch (Exception ex){
            // Failures are logged and sent to Crashlytics, and the message is simply not shown.
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Discards every captured image for the report: paths become empty strings, bitmaps are
     * released, and each view button is greyed out and disabled so it cannot open a missing image.
     */
    private void hiddenNoShowItems(){
        currentPhotoPathNoShowFotoLocal = "";
        currentPhotoPathNoShowFotoRua = "";
        currentPhotoPathNoShowFotoLocalInadequado = "";
        currentPhotoPathNoShowFotoAvariaVeicular = "";
        currentPhotoPathNoShowPrintLigacaoCliente = "";
        currentPhotoPathNoShowPrintContatoSuporte = "";
        bitmapNoShowFotoLocal = null;
        bitmapNoShowFotoRua = null;
        bitmapNoShowFotoLocalInadequado = null;
        bitmapNoShowFotoAvariaVeicular = null;
        bitmapNoShowPrintLigacaoCliente = null;
        bitmapNoShowPrintContatoSuporte = null;
        // An alpha of .2f renders the button at 20% opacity as a visual cue that it is disabled.
        btnNoShowExibirFotoLocal.setAlpha(.2f);
        btnNoShowExibirFotoLocal.setEnabled(false);
        btnNoShowExibirFotoRua.setAlpha(.2f);
        btnNoShowExibirFotoRua.setEnabled(false);
        btnNoShowExibirFotoLocalInadequado.setAlpha(.2f);
        btnNoShowExibirFotoLocalInadequado.setEnabled(false);
        btnNoShowExibirAvariaVeicular.setAlpha(.2f);
        btnNoShowExibirAvariaVeicular.setEnabled(false);
        btnNoShowExibirLigacaoCliente.setAlpha(.2f);
        btnNoShowExibirLigacaoCliente.setEnabled(false);
        btnNoShowExibirContatoSuporte.setAlpha(.2f);
        btnNoShowExibirContatoSuporte.setEnabled(false);
    }

    // Shows the input blocks required for the selected no-show reason
    private void showItems(String motivo){
        // A Java switch on a String compares with equals, so the reason must match a case label
        // exactly, including case and punctuation; a null motivo throws NullPointerException here.
        switch (motivo){
            case "NF CLIENTE - ATRASO DO CLIENTE":
                linearLayoutHorarioChegada.setVisibility(View.VISIBLE);
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                break;
            // This label uses escapes for an en dash and accented letters, so a reason typed with
            // a plain hyphen or without accents falls through to the default case.
            case "NF CLIENTE \u2013 VE\u00cdCULO COM AVARIAS":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoAvariaVeiculo.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE CANCELOU O AGENDAMENTO NO DIA DO ATENDIMENTO":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            // This case and several below (not authorized, did not know, inspection refused,
            // vehicle absent) request the same four blocks: place photo, street plate photo, local
            // contact name and reason.
            case "NF CLIENTE - CLIENTE NAO PODIA AGUARDAR O TEMPO DE SERVICO":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO AUTORIZOU O SERVICO":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            // The only cases that show the observation block are this one and the customer-delay
            // case; neither of them shows the reason block.
            case "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL":
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO SABIA DO AGENDAMENTO":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            // Tracker-side reasons ask for the two screenshots and the reason text, but no on-site
            // photos or contact name.
            case "NF TRACKER - ENDERECO NAO ENCONTRADO":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF TRACKER - ORDEM DE SERVICO COM INFORMACOES INCORRETAS":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            // This is the widest set: all of the photo blocks except the damage and
            // inadequate-place ones, plus the contact name and the reason.
            case "NF CLIENTE - CLIENTE OU RESPONSAVEL NAO ESTAVA NO LOCAL":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - SEM CONFIRMA\u00c7\u00c3O PR\u00c9VIA QUE O CLIENTE/VE\u00cdCULO ESTAVA NO LOCAL":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - VISTORIA SUHAI RECUSADA":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - VEICULO NAO ESTAVA NO LOCAL":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            // Only this reason reveals the inadequate-place photo block.
            case "NF CLIENTE - LOCAL INADEQUADO":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoLocalInadequado.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            // Any reason not listed above, including an empty string, shows only the reason text
            // block.
            default:
                linearLayoutMotivo.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Public entry point for sending. The dialog is dismissed before sendNoShowScot runs, so any
     * validation, offline or progress dialog appears on its own rather than on top of this one.
     * noShowDesc is passed on as the selected reason.
     */
    public void buildSimpleDialogNoShow(String title, String message, final String noShowDesc, final String motivo){
        try{
            View viewAlert = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(viewAlert);
            ((TextView) viewAlert.findViewById(R.id.txtTitle)).setText(title);
            dialog.setCanceledOnTouchOutside(false);
            ((TextView) viewAlert.findViewById(R.id.txtAlertTitle)).setText(message);
            Button button = viewAlert.findViewById(R.id.btnAlertOK);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    sendNoShowScot(noShowDesc, motivo);
                }
            });
            dialog.show();
        }
        catch (Exception ex){
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Checks run in order: selected reason present, then reason text present, then text longer
     * than ten characters. The first check that fails shows its error dialog and stops.
     * motivoSelected is only checked for presence; the data that is stored or sent uses motivo and
     * serviceVORest.
     */
    private void sendNoShowScot(String motivoSelected, String motivo) {
        if(motivoSelected == null || motivoSelected.length() == 0){
            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(6));
        }else{
            if(motivo == null || motivo.length() == 0) {
                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(5));
            } else{
                // Empty text was already rejected, so this effectively rejects 1 to 10 characters.
                // For example, "sem acesso" (10 characters) gets msgErr(7), while an 11-character
                // text passes to the connection check.
                if(motivo.length() >= 1 && motivo.length() <= 10) {
                    buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(7));
                }else{
                    // Offline path: the user is told first, then a NoShow row is written locally
                    // with the same fields the web call would send.
                    if (!ScotMobileUtil.connectionIsAvailable(QualityReviewActivity.this)) {
                        buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(1));
                        //LocalBD
                        NoShow noShow = new NoShow();
                        // The row id comes from NoShowDAO.nextID so that each locally stored
                        // record gets its own key.
                        noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                        noShow.setTechnician(serviceVORest.getIdTechnician());
                        noShow.setRequisition(serviceVORest.getRequisition());
                        // Latitude and longitude are stored as doubles. A non-numeric string
                        // throws NumberFormatException and a null one throws NullPointerException,
                        // and neither is caught here.
                        noShow.setLatitude(Double.parseDouble(serviceVORest.getLatitude()));
                        noShow.setLongitude(Double.parseDouble(serviceVORest.getLongitude()));
                        // The timestamp is taken at save time, not when the record is later sent.
                        noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                        noShow.setIdGrpr(String.valueOf(serviceVORest.getIdGrpr()));
                        noShow.setObsMotivo(motivo);
                        NoShowDAO.insert(getApplicationContext(), noShow);
                    } else {
                        // The text is written onto serviceVORest so that doInBackground can read
                        // it back through getObsMotivo on the worker thread.
                        serviceVORest.setObsMotivo(motivo);
                                new AsyncTask<Void, Void, Void>() {

                                    // These fields belong to the task instance and are shared
                                    // between its callbacks: pd is created in onPreExecute and
                                    // closed later, and retornoWS is set by the worker and read in
                                    // the posted Runnable.
                                    ProgressDialog pd = null;
                                    String retornoWS = null;

                                    @Override
                                    protected void onPreExecute() {
                                        // A non-cancelable, indeterminate progress dialog blocks
                                        // the screen while the request runs.
                                        pd = new ProgressDialog(QualityReviewActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                        pd.setTitle("ENVIANDO INFORMAÇÕES.");
                                        pd.setMessage("AGUARDE...");
                                        pd.setCancelable(false);
                                        pd.setIndeterminate(true);
                                        pd.setCanceledOnTouchOutside(false);
                                        pd.show();
                                    }

                                    @Override
                                    protected Void doInBackground(Void... params) {

                                        // The network call runs off the main thread. Coordinates
                                        // are sent as the raw strings, and the time is taken at
                                        // send time.
                                        retornoWS = UserRESTful.sendGPR(serviceVORest.getIdTechnician(),
                                                serviceVORest.getRequisition(),
                                                serviceVORest.getLatitude(),
                                                serviceVORest.getLongitude(),
                                                ScotMobileUtil.getTimeNowAsString(),
                                                serviceVORest.getIdGrpr(),
                                                serviceVORest.getObsMotivo());

                                        // View work is posted to the main thread because
                                        // doInBackground runs on a worker thread and cannot touch
                                        // the UI.
                                        QualityReviewActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // A null reply is treated as a failed send: the
                                                // progress dialog is cancelled and the connection
                                                // error message is shown.
                                                if (retornoWS == null) {
                                                    pd.cancel();
                                                    buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(1));
                                                } else {
                                                    try {

                                                        // On success, a dialog titled with the order's
                                                        // requisition is shown, and its OK button leads back
                                                        // to the order list.
                                                        View viewAlert = QualityReviewActivity.this.getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                                                        final Dialog dialog = new Dialog(QualityReviewActivity.this);
                                                        dialog.setContentView(viewAlert);
                                                        ((TextView) viewAlert.findViewById(R.id.txtTitle)).setText("OS - " + serviceVORest.getRequisition());
                                                        dialog.setCanceledOnTouchOutside(false);
                                                        ((TextView) viewAlert.findViewById(R.id.txtAlertTitle)).setText(MessageUtil.msgErr(11));
                                                        Button button = viewAlert.findViewById(R.id.btnAlertOK);
                                                        button.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // The bundle carries the technician's login,
                                                                // coordinates, id and role to OsUserListActivity.
                                                                // Password and latitude are trimmed; a null value
                                                                // from those getters would throw.
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("userTecName", serviceVORest.getUserName());
                                                                bundle.putString("userTecPass", serviceVORest.getUserPass().trim());
                                                                bundle.putString("lat", serviceVORest.getLatitude().trim());
                                                                bundle.putString("long", serviceVORest.getLongitude());
                                                                bundle.putLong("tecId", serviceVORest.getIdTechnician());
                                                                bundle.putLong("roleid", serviceVORest.getRoleid());
                                                                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(11));
                                                                // The bundle must be filled before this line,
                                                                // because serviceVORest is cleared here and any
                                                                // later read of it would throw NullPointerException.
                                                                serviceVORest = null;
                                                                Intent intent = new Intent(QualityReviewActivity.this, OsUserListActivity.class);
                                                                intent.putExtras(bundle);
                                                                // Together, CLEAR_TASK and NEW_TASK start the list
                                                                // screen in a fresh task and remove the existing
                                                                // activities, including this one, so Back does not
                                                                // return to the report.
                                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                startActivity(intent);
                                                                dialog.cancel();
                                                            }
                                                        });
                                                        dialog.show();
                                                    } catch (Exception ex) {
                                                        FirebaseCrashlytics.getInstance().recordException(ex);
                                                        buildSimpleDialog("INFORMATIVO", ex.getMessage());
                                                    }
                                                }
                                            }
                                        });
                                        // The task has no result; all outcome handling happens in
                                        // the Runnable posted above.
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void param) {

                                        // The null check guards the case where onPreExecute did
                                        // not create the dialog; otherwise the progress dialog
                                        // closes once the background work returns.
                                        if (pd != null) {
                                            pd.dismiss();
                                        }
                                    }
                                }.execute((Void[]) null);
                            }
                }
            }
        }
    }

}
