/*
 * Manages the no-show and inspection-saving part of the vehicle inspection screen. showItems
 * reveals form sections according to the chosen no-show reason, and hiddenNoShowItems clears every
 * captured photo path and bitmap and greys out their view buttons. Four dialog builders inflate
 * the same alert layout and differ only in what the OK button does: dismiss, send the no-show,
 * save a finalized inspection, or return to the order list in a fresh task. getPath turns a
 * content Uri into a file path, saveVehicleInspection inserts a record only when its order has
 * none, and pressing back saves a draft before the screen closes.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.dal.VehicleInspectionDAO;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.VehicleInspection;
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.MessageUtil;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

public class VehicleInspectionActivity extends AppCompatActivity {

    /**
     * Set to Constants.STATUS_FINALIZADA by the offline-save dialog just before salvarInspecao
     * runs, so that save sees the finalized status.
     */
    private int statusVistoria;

    /**
     * Form sections driven by the no-show reason; showItems only ever makes them VISIBLE and never
     * hides one.
     */
    private LinearLayout linearLayoutNomeContatoLocal, linearLayoutHorarioChegada, linearLayoutMotivo,
            linearLayoutObservacao, linearLayoutFotoLocal, linearLayoutFotoPlacaRua, linearLayoutFotoLocalInadequado,
            linearLayoutFotoAvariaVeiculo, linearLayoutPrintLigacaoCliente, linearLayoutPrintContatoSuporte;

    /**
     * Images captured for the six no-show evidence slots; hiddenNoShowItems sets every one back to
     * null.
     */
    private Bitmap bitmapNoShowFotoLocal, bitmapNoShowFotoRua, bitmapNoShowFotoLocalInadequado,
            bitmapNoShowFotoAvariaVeicular, bitmapNoShowPrintLigacaoCliente, bitmapNoShowPrintContatoSuporte;

    /**
     * File paths matching the bitmaps above; hiddenNoShowItems resets them to the empty string
     * rather than to null.
     */
    private String currentPhotoPathNoShowFotoLocal, currentPhotoPathNoShowFotoRua,
            currentPhotoPathNoShowFotoLocalInadequado, currentPhotoPathNoShowFotoAvariaVeicular,
            currentPhotoPathNoShowPrintLigacaoCliente, currentPhotoPathNoShowPrintContatoSuporte;
    /**
     * Source of the technician's name, password, coordinates, id and role that
     * buildSimpleDialogClose copies into the next screen's extras; it must be non-null when that
     * dialog's OK is pressed, and the press sets it to null.
     */
    private ServiceOrderVO serviceVORest = null;

    /**
     * Buttons that display each captured image; hiddenNoShowItems dims them to alpha 0.2 and
     * disables them, since no image is left to show.
     */
    private Button btnNoShowExibirFotoLocal, btnNoShowExibirFotoRua, btnNoShowExibirFotoLocalInadequado,
            btnNoShowExibirAvariaVeicular, btnNoShowExibirLigacaoCliente, btnNoShowExibirContatoSuporte;


    /**
     *  No-show items visibility in relation to the reason selected
     */
    private void showItems(String val) {

        switch (val) {
            case "NF CLIENTE - VEICULO NAO ESTAVA NO LOCAL" :
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE OU RESPONSAVEL NAO ESTAVA NO LOCAL" :
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            // Late-client is the only reason that asks for an arrival time; it shows observation
            // too but no photos, contact name or reason field.
            case "NF CLIENTE - ATRASO DO CLIENTE":
                linearLayoutHorarioChegada.setVisibility(View.VISIBLE);
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO SABIA DO AGENDAMENTO" :
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - LOCAL INADEQUADO" :
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoLocalInadequado.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE \u2013 VEÍCULO COM AVARIAS" :
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoAvariaVeiculo.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO PODIA AGUARDAR O TEMPO DE SERVICO" :
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO AUTORIZOU O SERVICO" :
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            // Same-day cancellation asks for the two screenshots instead of on-site photos, since
            // nothing is photographed on site.
            case "NF CLIENTE - CLIENTE CANCELOU O AGENDAMENTO NO DIA DO ATENDIMENTO" :
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - VISTORIA SUHAI RECUSADA" :
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - SEM CONFIRMAÇÃO PRÉVIA QUE O CLIENTE/VEÍCULO ESTAVA NO LOCAL" :
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            // Both tracker-side reasons ask only for the two screenshots and the reason field,
            // with no photos and no local contact.
            case "NF TRACKER - ENDERECO NAO ENCONTRADO" :
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF TRACKER - ORDEM DE SERVICO COM INFORMACOES INCORRETAS" :
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            // This reason shows only the observation field, not even the reason field that every
            // other case and default show.
            case "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL" :
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                break;
            // Any reason not listed above, including an empty string, still gets the reason field.
            default:
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Clears captured evidence without touching which sections are visible; the six buttons must
     * already be bound, or the first setAlpha call throws.
     */
    private void hiddenNoShowItems() {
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

    /**
     * OK dismisses first and then calls sendNoShowScot with the description and reason given here.
     * Touching outside cannot close the dialog, but Dialog stays cancelable by default, so the
     * back key closes it without sending.
     */
    public void buildSimpleDialogNoShow(String title, String aTitle, final String noShowDescricao, final String reason) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(this);
            dialog.setContentView(alertLayout);

            TextView lblTitle = alertLayout.findViewById(R.id.txtTitle);
            lblTitle.setText(title);
            dialog.setCanceledOnTouchOutside(false);

            TextView txtTitle = (TextView) alertLayout.findViewById(R.id.txtAlertTitle);
            txtTitle.setText(aTitle);

            Button btnOk = alertLayout.findViewById(R.id.btnAlertOK);
            btnOk.setOnClickListener(view -> {
                dialog.dismiss();
                sendNoShowScot(noShowDescricao, reason);
            });

            // Shown only after the OK listener is attached, so the first tap already sends.
            dialog.show();
        } catch (Exception e) {
            Log.e("", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Plain informational dialog whose OK only dismisses; it is shown before the listener is set,
     * which works because no click can arrive before the user sees it.
     */
    private void buildSimpleDialog(String title, String aTitle) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(this);
            dialog.setContentView(alertLayout);

            TextView lblTitle = alertLayout.findViewById(R.id.txtTitle);
            lblTitle.setText(title);
            dialog.setCanceledOnTouchOutside(false);

            TextView txtTitle = (TextView) alertLayout.findViewById(R.id.txtAlertTitle);
            txtTitle.setText(aTitle);

            dialog.show();

            Button btnOk = alertLayout.findViewById(R.id.btnAlertOK);
            btnOk.setOnClickListener(view -> {
                dialog.dismiss();
            });
        } catch (Exception e) {
            Log.e("", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void buildSimpleDialogClose(String title, String aTitle) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(this);
            dialog.setContentView(alertLayout);

            TextView lblTitle = alertLayout.findViewById(R.id.txtTitle);
            lblTitle.setText(title);
            dialog.setCanceledOnTouchOutside(false);

            TextView txtTitle = (TextView) alertLayout.findViewById(R.id.txtAlertTitle);
            txtTitle.setText(aTitle);
            dialog.show();

            Button btnOk = alertLayout.findViewById(R.id.btnAlertOK);
            // Builds the extras for the order list from serviceVORest; only the password and
            // latitude are trimmed, so the name and longitude pass through as stored.
            btnOk.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("userTecName", serviceVORest.getUserName());
                bundle.putString("userTecPass", serviceVORest.getUserPass().trim());
                bundle.putString("lat", serviceVORest.getLatitude().trim());
                bundle.putString("long", serviceVORest.getLongitude());
                bundle.putLong("tecId", serviceVORest.getIdTechnician());
                bundle.putLong("roleid", serviceVORest.getRoleid());
                // Opens a second informational dialog on this activity just before the task is
                // cleared.
                buildSimpleDialog("INFORMATIVO", MessageUtil.msgErr(0xb));
                // Cleared only after every field has been copied into the bundle, since the bundle
                // reads from it.
                serviceVORest = null;
                Intent intent = new Intent(VehicleInspectionActivity.this, OsUserListActivity.class);
                intent.putExtras(bundle);
                // FLAG_ACTIVITY_CLEAR_TASK works only together with FLAG_ACTIVITY_NEW_TASK;
                // combined, they make the order list the root of a fresh task and remove this
                // activity and everything under it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dialog.dismiss();
            });
        } catch (Exception e) {
            Log.e("", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void buildSimpleDialogSalvarInspecao(String title, String aTitle) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(this);
            dialog.setContentView(alertLayout);

            TextView lblTitle = alertLayout.findViewById(R.id.txtTitle);
            lblTitle.setText(title);
            dialog.setCanceledOnTouchOutside(false);

            TextView txtTitle = (TextView) alertLayout.findViewById(R.id.txtAlertTitle);
            // The given message is followed by a fixed notice telling the user that the inspection
            // was stored offline, will be resent automatically, and can be resent by hand from the
            // order queue menu.
            txtTitle.setText(aTitle + "\n\n  Falha na conexão com a internet. A vistoria foi salva offline no dispositivo e tentará ser reenviada automaticamente, quando a conexão se estabilizar. Você também pode reenviar manualmente através do menu de Fila de OS (Canto superior direito da tela inicial do app)");

            Button btnOk = alertLayout.findViewById(R.id.btnAlertOK);
            btnOk.setOnClickListener(view -> {
                // The status must be set before salvarInspecao so that this save stores the
                // inspection as finalized.
                statusVistoria = Constants.STATUS_FINALIZADA;
                salvarInspecao();
                dialog.dismiss();
            });
            dialog.show();
        } catch (Exception e) {
            Log.e("", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Reads the MediaStore DATA column of the first row. The string "Not found" is returned
     * instead of null when the cursor is null, has no rows, or holds a null value, so callers must
     * test for that text.
     */
    public static String getPath(Context context, Uri uri) {  //get path of image in the system.
        String result = null;

        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null,
                null, null);

        if (cursor != null) {
            try {
                // An empty cursor leaves result null, which becomes "Not found" below.
                if (cursor.moveToFirst()) {
                    // Throws IllegalArgumentException if the provider has no DATA column. The
                    // cursor is still closed in that case.
                    int column_index = cursor.getColumnIndexOrThrow(proj[0]);
                    result = cursor.getString(column_index);
                }
            } finally {
                // Closed in finally so the cursor is released even when getColumnIndexOrThrow or
                // getString throws.
                cursor.close();
            }
        }
        if (result == null) {
            result = "Not found";
        }
        return result;
    }

    /**
     * Insert-only upsert keyed by order service id: if a record for that order exists, the new
     * data is dropped and the stored record stays unchanged.
     */
    private void saveVehicleInspection(VehicleInspection vehicleInspection){
        VehicleInspection osExists = VehicleInspectionDAO.get(getApplicationContext(), vehicleInspection.getOrderServiceId());

        if(osExists == null){
            VehicleInspectionDAO.insert(this, vehicleInspection);
        }
    }

    @Override
    public void onBackPressed() {
        // The draft is saved before super.onBackPressed, which by default finishes the activity,
        // so the save runs while this screen's state is still available.
        saveDraftVistoria();
        super.onBackPressed();
    }
}
