package com.br.evnovia.scotmob.viewcontroller;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.dal.NoShowDAO;
import com.br.evnovia.scotmob.model.NoShow;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.MessageUtil;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsrestclient.UserRESTful;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

/**
 * Screen for the warranty review of a service order. The code here handles the no-show path: it
 * sends through UserRESTful.sendGPR when online and stores a NoShow row through NoShowDAO when
 * not.
 */
public class WarrantyReviewActivity extends AppCompatActivity {

    private LinearLayout linearLayoutHorarioChegada;
    private LinearLayout linearLayoutObservacao;
    private LinearLayout linearLayoutFotoLocal;
    private LinearLayout linearLayoutFotoPlacaRua;
    private LinearLayout linearLayoutFotoLocalInadequado;
    private LinearLayout linearLayoutFotoAvariaVeiculo;
    private LinearLayout linearLayoutPrintLigacaoCliente;
    private LinearLayout linearLayoutPrintContatoSuporte;
    private LinearLayout linearLayoutNomeContatoLocal;
    private LinearLayout linearLayoutMotivo;
    private Button btnNoShowExibirFotoLocal;
    private Button btnNoShowExibirFotoRua;
    private Button btnNoShowExibirFotoLocalInadequado;
    private Button btnNoShowExibirAvariaVeicular;
    private Button btnNoShowExibirLigacaoCliente;
    private Button btnNoShowExibirContatoSuporte;

    private String currentPhotoPathNoShowFotoLocal;
    private String currentPhotoPathNoShowFotoRua;
    private String currentPhotoPathNoShowFotoLocalInadequado;
    private String currentPhotoPathNoShowFotoAvariaVeicular;
    private String currentPhotoPathNoShowPrintLigacaoCliente;
    private String currentPhotoPathNoShowPrintContatoSuporte;
    private Bitmap bitmapNoShowFotoLocal;
    private Bitmap bitmapNoShowFotoRua;
    private Bitmap bitmapNoShowFotoLocalInadequado;
    private Bitmap bitmapNoShowFotoAvariaVeicular;
    private Bitmap bitmapNoShowPrintLigacaoCliente;
    private Bitmap bitmapNoShowPrintContatoSuporte;

    private Long id;
    private int statusWarrantyReview;
    private ServiceOrderVO serviceVORest;

    /**
     * Message dialog that also tells the user the review is kept on the phone. Pressing OK marks
     * the review finalized and saves it.
     */
    private void buildSimpleDialogSaveWarranty(String strTitle, String strMsg) {

        try {

            LayoutInflater layoutInflaterAux = this.getLayoutInflater();
            View view2 = layoutInflaterAux.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            final Dialog dialog2 = new Dialog(WarrantyReviewActivity.this);
            dialog2.setContentView(view2);

            TextView txtTitle = (TextView) view2.findViewById(R.id.txtTitle);
            txtTitle.setText(strTitle);
            // Only a tap outside is blocked. setCancelable is not called, so Back can still close
            // the dialog, and then nothing is saved.
            dialog2.setCanceledOnTouchOutside(false);

            TextView txtAlertTitle = (TextView) view2.findViewById(R.id.txtAlertTitle);
            txtAlertTitle.setText(strMsg + "\n\n Dados da revisão garantia serão salvos no smartphone, quando voltar o acesso a internet o app tentará enviar os dados para o servidor.");

            final Button btnAlertOK = (Button) view2.findViewById(R.id.btnAlertOK);
            btnAlertOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    // Status is assigned before saveWarrantyReview() runs, so the field already
                    // holds STATUS_FINALIZADA during that call.
                    statusWarrantyReview = Constants.STATUS_FINALIZADA;
                    saveWarrantyReview();
                    dialog2.dismiss();

                }

            });

            dialog2.show();

        } catch (Exception ex) {
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    /**
     * Plain message dialog whose OK only closes it.
     */
    private void buildSimpleDialog(String strTitle, String strMsg) {


        try {

            LayoutInflater layoutInflaterAux = this.getLayoutInflater();
            View view2 = layoutInflaterAux.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            final Dialog dialog2 = new Dialog(WarrantyReviewActivity.this);
            dialog2.setContentView(view2);

            TextView txtTitle = (TextView) view2.findViewById(R.id.txtTitle);
            txtTitle.setText(strTitle);
            dialog2.setCanceledOnTouchOutside(false);

            TextView txtAlertTitle = (TextView) view2.findViewById(R.id.txtAlertTitle);
            txtAlertTitle.setText(strMsg);

            final Button btnAlertOK = (Button) view2.findViewById(R.id.btnAlertOK);
            btnAlertOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    dialog2.dismiss();

                }

            });

            dialog2.show();

        } catch (Exception ex) {
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    /**
     * Resets every captured no-show photo: paths become empty, bitmaps become null, and each view
     * button is dimmed to 20% alpha and disabled so no stale image can be opened. Section
     * visibility is not changed here.
     */
    private void hiddenNoShowItems(){

        currentPhotoPathNoShowFotoLocal ="";
        currentPhotoPathNoShowFotoRua="";
        currentPhotoPathNoShowFotoLocalInadequado="";
        currentPhotoPathNoShowFotoAvariaVeicular="";
        currentPhotoPathNoShowPrintLigacaoCliente="";
        currentPhotoPathNoShowPrintContatoSuporte="";

        bitmapNoShowFotoLocal=null;
        bitmapNoShowFotoRua=null;
        bitmapNoShowFotoLocalInadequado=null;
        bitmapNoShowFotoAvariaVeicular=null;
        bitmapNoShowPrintLigacaoCliente=null;
        bitmapNoShowPrintContatoSuporte=null;

        btnNoShowExibirFotoLocal.setAlpha((float)0.2);
        btnNoShowExibirFotoLocal.setEnabled(false);
        btnNoShowExibirFotoRua.setAlpha((float)0.2);
        btnNoShowExibirFotoRua.setEnabled(false);
        btnNoShowExibirFotoLocalInadequado.setAlpha((float)0.2);
        btnNoShowExibirFotoLocalInadequado.setEnabled(false);
        btnNoShowExibirAvariaVeicular.setAlpha((float)0.2);
        btnNoShowExibirAvariaVeicular.setEnabled(false);
        btnNoShowExibirLigacaoCliente.setAlpha((float)0.2);
        btnNoShowExibirLigacaoCliente.setEnabled(false);
        btnNoShowExibirContatoSuporte.setAlpha((float)0.2);
        btnNoShowExibirContatoSuporte.setEnabled(false);

    }

    /**
     * Only ever sets sections VISIBLE and never hides any. Sections shown for an earlier choice
     * stay visible unless they are hidden elsewhere before this call.
     */
    private void showItems(String radioButtonText) {

        switch (radioButtonText){
            // This label uses an en dash while the others use a hyphen. Labels must match the
            // radio text exactly, accents and dash included, or the choice falls to default and
            // shows only the Motivo section.
            case "NF CLIENTE – VEÍCULO COM AVARIAS":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoAvariaVeiculo.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE OU RESPONSAVEL NAO ESTAVA NO LOCAL":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE CANCELOU O AGENDAMENTO NO DIA DO ATENDIMENTO":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO AUTORIZOU O SERVICO":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            // This choice and ATRASO DO CLIENTE are the only ones that do not show the Motivo
            // section.
            case "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL":
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                break;

            case "NF CLIENTE - CLIENTE NAO PODIA AGUARDAR O TEMPO DE SERVICO":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - VISTORIA SUHAI RECUSADA":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO SABIA DO AGENDAMENTO":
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
            case "NF CLIENTE - LOCAL INADEQUADO":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoLocalInadequado.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - SEM CONFIRMAÇÃO PRÉVIA QUE O CLIENTE/VEÍCULO ESTAVA NO LOCAL":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - ATRASO DO CLIENTE":
                linearLayoutHorarioChegada.setVisibility(View.VISIBLE);
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                break;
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
            default:
                linearLayoutMotivo.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Confirmation step for a no-show: nothing is checked or sent until the user presses OK.
     */
    public void buildSimpleDialogNoShow(String title, String msg, String noShowDesc, String motivo) {

        try {
            LayoutInflater layoutInflaterAux = this.getLayoutInflater();
            View view = layoutInflaterAux.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
            final Dialog dialog = new Dialog(WarrantyReviewActivity.this);
            dialog.setContentView(view);
            TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            txtTitle.setText(title);
            dialog.setCanceledOnTouchOutside(false);
            TextView txtAlertTitle = (TextView) view.findViewById(R.id.txtAlertTitle);
            txtAlertTitle.setText(msg);
            Button btnAlertOK = (Button) view.findViewById(R.id.btnAlertOK);

            btnAlertOK.setOnClickListener(new View.OnClickListener() {
                // Dismissed first so any dialog opened by sendNoShowScot is not stacked under this
                // one. The arguments are the values captured when this dialog was built.
                public void onClick(View view) {
                    dialog.dismiss();
                    sendNoShowScot(noShowDesc, motivo);
                }

            });

            dialog.show();

        } catch (Exception ex) {
            Log.e("", ex.getMessage());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    /**
     * Checks run in order: an empty description gives msgErr(6), an empty motivo gives msgErr(5),
     * and a short motivo gives msgErr(7). Offline, the data is saved as a NoShow row; online, it
     * is sent through sendGPR in the background.
     */
    private void sendNoShowScot(final String noShowDesc, final String motivo){

        // Kept for the anonymous AsyncTask and listeners, where this refers to the inner object.
        final WarrantyReviewActivity wrserviceFinalizar = this;

        if (noShowDesc != null && noShowDesc.length() != 0) {

            if (motivo != null && motivo.length() != 0) {

                // reason must be longer than 10 characters
                if (motivo.length() >= 1 && motivo.length() <= 10){

                    buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(7));

                } else {

                    if (!ScotMobileUtil.connectionIsAvailable(this)) {

                        // The offline message is shown before the row is written. The timestamp
                        // stored is the time of this call.
                        buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(1));

                        NoShow noShow = new NoShow();
                        noShow.setRowId(NoShowDAO.nextID(getApplicationContext()));
                        noShow.setTechnician(this.serviceVORest.getIdTechnician());
                        noShow.setRequisition(this.serviceVORest.getRequisition());
                        // Double.parseDouble throws NumberFormatException on non-numeric text and
                        // NullPointerException on null. Nothing in this method catches it, and the
                        // NoShow is then not inserted.
                        noShow.setLatitude(Double.parseDouble(this.serviceVORest.getLatitude()));
                        noShow.setLongitude(Double.parseDouble(this.serviceVORest.getLongitude()));
                        noShow.setTimeNowAsString(ScotMobileUtil.getTimeNowAsString());
                        // idGrpr is stored as text here, while sendGPR receives the value from
                        // getIdGrpr() directly.
                        noShow.setIdGrpr(String.valueOf(this.serviceVORest.getIdGrpr()));
                        // The stored reason is whatever serviceVORest already holds. The motivo
                        // argument is copied onto serviceVORest only in the online branch below.
                        noShow.setObsMotivo(this.serviceVORest.getObsMotivo());
                        NoShowDAO.insert(getApplicationContext(), noShow);

                    } else {

                        // Done before the task starts, so doInBackground reads the new motivo
                        // through getObsMotivo().
                        serviceVORest.setObsMotivo(motivo);

                        new AsyncTask<Void, Void, Void>() {

                            ProgressDialog pd;
                            String retornoWS;

                            @Override
                            protected void onPreExecute() {
                                pd = new ProgressDialog(wrserviceFinalizar, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                pd.setTitle("ENVIANDO INFORMAÇÕES.");
                                pd.setMessage("AGUARDE...");
                                // Not cancelable, so the user cannot leave the screen while the
                                // request is in flight.
                                pd.setCancelable(false);
                                pd.setIndeterminate(true);
                                pd.setCanceledOnTouchOutside(false);
                                pd.show();
                            }

                            @Override
                            protected Void doInBackground(Void... params) {

                                retornoWS = UserRESTful.sendGPR(serviceVORest.getIdTechnician(),
                                        serviceVORest.getRequisition(),
                                        serviceVORest.getLatitude(),
                                        serviceVORest.getLongitude(),
                                        ScotMobileUtil.getTimeNowAsString(),
                                        serviceVORest.getIdGrpr(),
                                        serviceVORest.getObsMotivo());

                                // Dialogs must be built on the UI thread. This Runnable is posted
                                // before doInBackground returns, so it runs ahead of
                                // onPostExecute, which dismisses pd again. Dismissing an already
                                // cancelled dialog is harmless.
                                wrserviceFinalizar.runOnUiThread(new Runnable() {

                                    public void run() {

                                        // Only a null reply counts as failure; any non-null reply,
                                        // whatever its content, is treated as success.
                                        if (retornoWS == null) {
                                            pd.cancel();
                                            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(1));

                                        } else {

                                            try {

                                                LayoutInflater layoutInflaterAux = getLayoutInflater();
                                                View view = layoutInflaterAux.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                                                final Dialog dialog = new Dialog(wrserviceFinalizar);
                                                dialog.setContentView(view);

                                                TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
                                                txtTitle.setText("OS - " + serviceVORest.getRequisition());
                                                dialog.setCanceledOnTouchOutside(false);

                                                TextView txtAlertTitle = (TextView) view.findViewById(R.id.txtAlertTitle);
                                                txtAlertTitle.setText(MessageUtil.msgErr(11));

                                                Button btnAlertOK = (Button) view.findViewById(R.id.btnAlertOK);
                                                btnAlertOK.setOnClickListener(new View.OnClickListener() {
                                                    public void onClick(View view) {

                                                        // The bundle must be filled before serviceVORest is
                                                        // set to null below. getUserPass() and getLatitude()
                                                        // are trimmed and throw if null.
                                                        Bundle mBundle = new Bundle();
                                                        mBundle.putString("userTecName", serviceVORest.getUserName());
                                                        mBundle.putString("userTecPass", serviceVORest.getUserPass().trim());
                                                        mBundle.putString("lat", serviceVORest.getLatitude().trim());
                                                        mBundle.putString("long", serviceVORest.getLongitude());
                                                        mBundle.putLong("tecId", serviceVORest.getIdTechnician());
                                                        mBundle.putLong("roleid", serviceVORest.getRoleid());

                                                        buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(11));
                                                        serviceVORest = null;

                                                        Intent newIntent = new Intent().setClass(
                                                                wrserviceFinalizar, OsUserListActivity.class);
                                                        newIntent.putExtras(mBundle);
                                                        // FLAG_ACTIVITY_CLEAR_TASK takes effect only
                                                        // together with FLAG_ACTIVITY_NEW_TASK. The pair
                                                        // clears the current task, so Back cannot return to
                                                        // this screen after the send.
                                                        newIntent
                                                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        newIntent
                                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                                        wrserviceFinalizar
                                                                .startActivity(newIntent);
                                                        dialog.cancel();

                                                    }

                                                });
                                                dialog.show();

                                            } catch (Exception ex) {
                                                // If building the success dialog fails, the error is
                                                // recorded and its message is shown, and the user
                                                // stays on this screen.
                                                FirebaseCrashlytics.getInstance().recordException(ex);
                                                buildSimpleDialog("INFORMATIVO", ex.getMessage());
                                            }

                                        }

                                    }

                                });
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                if (pd != null) {
                                    pd.dismiss();
                                }

                            }

                        }.execute((Void[]) null);

                    }

                }

            } else {

                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(5));

            }

        } else {

            buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(6));

        }

    }


}
