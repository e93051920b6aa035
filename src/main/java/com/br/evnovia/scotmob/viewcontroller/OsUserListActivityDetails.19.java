/*
 * Activity that finishes a tracker installation on a service order: it reports a passed GPS test,
 * registers the tracker serial, sends the tracker a configuration command sequence chosen by
 * manufacturer, and shows the evidence fields that a no-finish reason needs. The methods share the
 * serviceOrderVO, the tracker fields (serialGPS, gpsFirmware, idGPSManufacturer, manufacturerName)
 * and the view fields, which must all hold values before any method that reads them is called.
 * finalizandoTesteGPS calls registerSerial and then switches the screen from the test controls to
 * the finalize controls. sendCommand writes its collected command results back onto the service
 * order. getPath and checkCameraRelatedPermissionsMissing are small helpers for photo capture.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.core.content.ContextCompat;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsrestclient.UserRESTful;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;

/**
 * Every piece of state the methods below need is held in instance fields, so the order in which
 * they are filled matters more than any method parameter.
 */
public class OsUserListActivityDetails extends Activity {

    /**
     * Prefix for the Log.v output in registerSerial, so this screen's lines can be filtered in
     * logcat.
     */
    private static final String TAG = "SCOTMOB >>> " + "OsUserListActivityDetails";

    /**
     * Order being worked on. sendCommand reads its initial km and product name, and
     * finalizandoTesteGPS sets its GPS check flag and resets its test counter.
     */
    private ServiceOrderVO serviceOrderVO;

    /**
     * Raw tracker serial. registerSerial sends it unchanged, while sendCommand normalises it into
     * a numeric IMEI string.
     */
    private String serialGPS;
    /**
     * Only read in the manufacturer 3 branch of sendCommand, where it is compared against exactly
     * "2.8" or "2.08".
     */
    private String gpsFirmware;
    /**
     * Selects the command sequence in sendCommand, and is sent as a decimal string by
     * registerSerial.
     */
    private int idGPSManufacturer;
    /**
     * Only consulted when idGPSManufacturer is 3, to split off two model names.
     */
    private String manufacturerName;
    /**
     * Test controls that finalizandoTesteGPS hides once the test has passed.
     */
    private Button btnGPSTest;
    private Button btnResetTestGPS;
    /**
     * Tracker info panel, hidden after a passed test.
     */
    private LinearLayout lytGpsInfo;
    /**
     * Shown only after a passed test, so an order cannot be finalised before its GPS check.
     */
    private Button btnFinalizeService;
    private ScrollView scrollViewFinalizeNote;
    private LinearLayout lytFinalizeNote;
    /**
     * Evidence fields that start hidden and are revealed by showItems. Since showItems only ever
     * makes them visible, calling it again with another reason adds that reason's fields to the
     * ones already shown.
     */
    private LinearLayout linearLayoutHorarioChegada;
    private LinearLayout linearLayoutObservacao;
    private LinearLayout linearLayoutFotoLocal;
    private LinearLayout linearLayoutFotoPlacaRua;
    private LinearLayout linearLayoutPrintLigacaoCliente;
    private LinearLayout linearLayoutPrintContatoSuporte;
    private LinearLayout linearLayoutNomeContatoLocal;
    private LinearLayout linearLayoutMotivo;
    private LinearLayout linearLayoutFotoLocalInadequado;
    private LinearLayout linearLayoutFotoAvariaVeiculo;

    /**
     * Runs in a fixed order: it reports success to the server, registers the serial, then updates
     * the screen and the order. One catch wraps everything, so if sendGPR throws, the registration
     * and all screen changes are skipped and the error is only recorded.
     */
    private void finalizandoTesteGPS() {
        try {
            // Localised success text, sent as the observation of the report.
            String obs = getString(R.string.msg_gps_test_success);
            // Report carries the technician, requisition, the order's latitude and longitude, the
            // current time and the GPS-OK status code.
            UserRESTful.sendGPR(serviceOrderVO.getIdTechnician(),
                    serviceOrderVO.getRequisition(), serviceOrderVO.getLatitude(),
                    serviceOrderVO.getLongitude(), ScotMobileUtil.getTimeNowAsString(), ScotMobileUtil.GPR_GPS_OK, obs);
            // registerSerial catches its own errors, so a failed registration does not stop the
            // screen update below.
            registerSerial();

            // Looked up here rather than reused, so the field points at the layout in the current
            // content view.
            lytFinalizeNote = (LinearLayout) findViewById(R.id.lytFinalizeNote);
            lytFinalizeNote.setVisibility(View.VISIBLE);
            scrollViewFinalizeNote.setVisibility(View.VISIBLE);
            btnResetTestGPS.setVisibility(View.GONE);
            btnGPSTest.setVisibility(View.GONE);
            btnFinalizeService.setVisibility(View.VISIBLE);
            // Marks the order as GPS-checked and resets the test attempt counter to zero.
            serviceOrderVO.setGpsCheck(true);
            serviceOrderVO.setQttyTestGPS(0);
            lytGpsInfo.setVisibility(View.GONE);

            // Reminds the technician about the ignition and about photographing the front and back
            // of the service-order sheet before finishing.
            buildSimpleDialogPhoto("INFORMATIVO", getString(R.string.msg_ignition_must_be_on) +
                    "\nAntes de finalizar também é necessário tirar fotos da frente e verso da folha de ordem de serviço.");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when there is no internet access. Errors are sent to Crashlytics and logged,
     * and are never rethrown to the caller.
     */
    private void registerSerial() {
        try {
            if (ScotMobileUtil.isInternetAccess()) {
                // Manufacturer id goes as its decimal text; for example 69 becomes "69".
                ScotMobileUtil.dispositivoAdd(ScotMobileUtil.getMPToken(),
                        serialGPS, String.valueOf(idGPSManufacturer));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.v(TAG, "registerSerial() error: " + e.getMessage());
        }
    }

    /**
     * Without internet it only shows a dialog and leaves the order untouched. Otherwise each
     * sendMPGPSCommand call is made in sequence and its returned value is appended as "n-result",
     * joined by spaces. For manufacturer 2 on a car this gives "1-r1 2-r2 3-r3". An unlisted
     * manufacturer id sends nothing and stores an empty string.
     */
    private void sendCommand(Long gpsSerial, boolean isMotorcycle, boolean isLbt) {
        if (ScotMobileUtil.isInternetAccess()) {
            String token = ScotMobileUtil.getMPToken();
            Gson gson = new Gson();
            // Km value given as the parameter of command "801" in every branch except manufacturer
            // 143, which sends "0".
            String initialKm = String.valueOf(serviceOrderVO.getInitialKm());
            StringBuilder commandResults = new StringBuilder();
            String imei;
            try {
                // Round-tripping through long drops leading zeros, so "0123" becomes "123". A null
                // or non-numeric serial throws NumberFormatException and falls back to "0".
                imei = String.valueOf(Long.parseLong(this.serialGPS));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                imei = "0";
            }

            // Sequência de comandos conforme o fabricante do GPS.
            if (idGPSManufacturer == 2) {
                // Three commands, where only the second depends on the vehicle type.
                commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5084", null));
                // Se motocicleta.
                if (isMotorcycle) {
                    commandResults.append(" 2-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5077", null));
                } else {
                    commandResults.append(" 2-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5071", null));
                }
                // Seta a quilometragem no GPS.
                commandResults.append(" 3-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "801", initialKm));
            } else if (idGPSManufacturer == 69) {
                // Both vehicle types send the same command code, and the parameter strings differ
                // only in their first field.
                if (isMotorcycle) {
                    commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "6000", "43200;60;0;1;0;60"));
                } else {
                    commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "6000", "3600;60;0;1;0;60"));
                }
                commandResults.append(" 2-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "801", initialKm));
            } else if (idGPSManufacturer == 87) {
                // Five commands common to all vehicles, then vehicle-specific ones: motorcycles
                // get steps 6 to 9 and cars get steps 6 to 8.
                commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9988", "HWTRK"));
                commandResults.append(" 2-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "927", null));
                commandResults.append(" 3-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "10096", null));
                commandResults.append(" 4-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "13072", null));
                commandResults.append(" 5-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "13071", null));
                // Se motocicleta
                if (isMotorcycle) {
                    // Parameter layouts for command 9131 differ between motorcycle and car, not
                    // just in value.
                    commandResults.append(" 6-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9131", "31,20,1,1"));
                    // Comando 7: seta a quilometragem no GPS.
                    commandResults.append(" 7-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "801", initialKm));
                    // The two 9052 parameter strings differ only in their last field (43200 here,
                    // 3600 for cars).
                    commandResults.append(" 8-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9052", "1;0;0;0000;2359;30;60;50;50;0;43200"));
                    commandResults.append(" 9-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "13006", "http://services.example/gv75/A04V05_parametros_MODO_DEEP_SLEEP_MOTO_28062018.ini"));
                } else {
                    // Se carro/caminhão
                    commandResults.append(" 6-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9131", "2;31;20;1;1;0;0;0;0"));
                    // Comando 7: seta a quilometragem no GPS.
                    commandResults.append(" 7-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "801", initialKm));
                    commandResults.append(" 8-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9052", "1;0;0;0000;2359;30;60;50;50;0;3600"));
                }
            } else if (idGPSManufacturer == 10) {
                // Five commands; step 3 picks its code by vehicle type, and the km comes last.
                commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9716", null));
                commandResults.append(" 2-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5084", null));
                commandResults.append(" 3-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, (isMotorcycle) ? "5077" : "5071", null));
                commandResults.append(" 4-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "10013", "2;10;40;5;67;"));
                // Comando 5: seta a quilometragem no GPS.
                commandResults.append(" 5-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "801", initialKm));
            } else if (idGPSManufacturer == 3) {
                // Two model names get a short four-step sequence; every other model under id 3
                // goes to the product-based branch.
                if (manufacturerName.equals("RST-MINI-LC") || manufacturerName.equals("RST-MINI-V2")) {
                    commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9716", null));
                    commandResults.append(" 2-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5084", null));
                    commandResults.append(" 3-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, (isMotorcycle) ? "5077" : "5071", null));
                    // Comando 4: seta a quilometragem no GPS.
                    commandResults.append(" 4-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "801", initialKm));

                } else {
                    // Substring match on the product name, so any product whose name contains "LB2
                    // LEVE" takes this path.
                    if (serviceOrderVO.getProductName().contains("LB2 LEVE")) {
                        commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "13267", null));
                        commandResults.append(" 2-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5088", null));
                        commandResults.append(" 3-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9712", null));
                        // Only the exact strings "2.8" or "2.08" match. The entry is labelled "
                        // LBS 2.08-" instead of a step number.
                        if (gpsFirmware.equals("2.8") || gpsFirmware.equals("2.08")) {
                            commandResults.append(" LBS 2.08-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "13070", "http://services.example/lbst/V2.08_MODO_TX_E_RX_HABILITADO.ini"));
                        }
                    } else {
                        commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5071", null));
                        // isLbt picks the step 2 code, and the parentheses make the chosen call's
                        // result the one that is concatenated.
                        commandResults.append(" 2-" + (isLbt ? ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "13266", null) :
                                ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5091", null)));
                        commandResults.append(" 3-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9716", null));
                        // Firmware 2.8/2.08 gets the labelled entry. Any other firmware gets step
                        // 4 with a different configuration file.
                        if (gpsFirmware.equals("2.8") || gpsFirmware.equals("2.08")) {
                            commandResults.append(" LBS 2.08-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "13070", "http://services.example/lbst/V2.08_MODO_TX_E_RX_HABILITADO.ini"));
                        } else {
                            commandResults.append(" 4-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "13070", "http://services.example/lbst/MODO_TX_E_ESCUTA_HABILITADO.ini"));
                        }
                    }
                }
            } else if (idGPSManufacturer == 132) {
                // Three steps: a fixed command, the vehicle-type command, then the km.
                commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5084", null));
                commandResults.append(" 2-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, (isMotorcycle) ? "5077" : "5071", null));
                // Comando 3: seta a quilometragem no GPS.
                commandResults.append(" 3-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "801", initialKm));
            } else if (idGPSManufacturer == 143) {
                // Sequence starts with a configuration file and a km of "0". The non-motorcycle
                // code at step 5 here is 5070.
                commandResults.append("1-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "13070", "http://rtk-services.example/rtk/RTK200_CLIENTES_RX-TX_em_IGN-ON_e_sincronizado_em_75-P_BAT_reporte60_agenda120.ini"));
                // Comando 2: seta a quilometragem no GPS.
                commandResults.append(" 2-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "801", "0"));
                commandResults.append(" 3-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "9716", null));
                commandResults.append(" 4-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, "5084", null));
                commandResults.append(" 5-" + ScotMobileUtil.sendMPGPSCommand(token, idGPSManufacturer, imei, (isMotorcycle) ? "5077" : "5070", null));
            }

            // Replaces any result string stored by an earlier call.
            serviceOrderVO.setSendGPSCommand(commandResults.toString());
        } else {
            // No command is attempted offline, and the results already on the order stay as they
            // were.
            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
        }
    }

    /**
     * Reads only the DATA column of the first row returned for the URI. A null cursor, an empty
     * result or a null column value all give the sentinel "Not found" instead of null.
     */
    public static String getPath(final Context context, final Uri uri) {
        String filePath = null;
        String[] projection = new String[]{MediaStore.Images.Media.DATA};

        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // Throws IllegalArgumentException to the caller if the provider lacks the
                    // column. The finally block still closes the cursor.
                    int index = cursor.getColumnIndexOrThrow(projection[0]);
                    filePath = cursor.getString(index);
                }
            } finally {
                cursor.close();
            }
        }
        // Callers must test for the "Not found" text, since null is never returned.
        if (filePath == null) {
            filePath = "Not found";
        }
        return filePath;
    }

    /**
     * Matches the reason text exactly and case-sensitively, and a null argument throws
     * NullPointerException. Any text not listed, including a small spelling difference, falls to
     * default and shows only the reason field.
     */
    private void showItems(String relationship) {

        switch (relationship) {
            // NF CLIENTE
            case "NF CLIENTE - ATRASO DO CLIENTE":
                // Delay case asks for arrival time and a note, and is one of only two cases
                // without the reason field.
                linearLayoutHorarioChegada.setVisibility(View.VISIBLE);
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - LOCAL INADEQUADO":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoLocalInadequado.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - VEICULO NAO ESTAVA NO LOCAL":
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
            case "NF CLIENTE - SEM CONFIRMAÇÃO PRÉVIA QUE O CLIENTE/VEÍCULO ESTAVA NO LOCAL":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO PODIA AGUARDAR O TEMPO DE SERVICO":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO COMPARECEU AO LOCAL":
                // Only the note is shown here, with no reason field.
                linearLayoutObservacao.setVisibility(View.VISIBLE);
                break;
            // Widest case: both photos, both call screenshots, the on-site contact and the reason.
            case "NF CLIENTE - CLIENTE OU RESPONSAVEL NAO ESTAVA NO LOCAL":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoPlacaRua.setVisibility(View.VISIBLE);
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            // This label uses an en dash after "CLIENTE", so a text with a plain hyphen lands in
            // default instead.
            case "NF CLIENTE – VEÍCULO COM AVARIAS":
                linearLayoutFotoLocal.setVisibility(View.VISIBLE);
                linearLayoutFotoAvariaVeiculo.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF CLIENTE - CLIENTE NAO AUTORIZOU O SERVICO":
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
            case "NF CLIENTE - CLIENTE CANCELOU O AGENDAMENTO NO DIA DO ATENDIMENTO":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutNomeContatoLocal.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            //NF TRACKER
            case "NF TRACKER - ORDEM DE SERVICO COM INFORMACOES INCORRETAS":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            case "NF TRACKER - ENDERECO NAO ENCONTRADO":
                linearLayoutPrintLigacaoCliente.setVisibility(View.VISIBLE);
                linearLayoutPrintContatoSuporte.setVisibility(View.VISIBLE);
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
            default:
                // Any other reason still requires the reason field.
                linearLayoutMotivo.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Returns true when CAMERA is ungranted. The photo goes to the app's own folder through the
     * FileProvider, so WRITE_EXTERNAL_STORAGE (never granted from Android 13 on) is not needed.
     */
    private boolean checkCameraRelatedPermissionsMissing() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
    }

}
