/*
 * Interprets one GPS tracker test result for the current service order and turns it into a forced
 * retest, a recorded success or a wait-and-retry prompt. validateTypeRuleFour reads the result's
 * event list and info map and writes a readable summary into txtGpsInfo. It then checks event
 * flags and an ignition change against an earlier baseline test, in a fixed priority order, and
 * shows at most one outcome. The method relies on state held in fields: the service order, two
 * earlier test results used as baselines, a cached validity string and the on-screen views. The
 * service order and the views must be set before it runs, since they are dereferenced without null
 * checks; the baseline tests may be null.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.br.evnovia.scotmob.dal.TestGPSDAO;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.TestGPS;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Activity whose fields carry state between calls of the method shown, which reads the baseline
 * and cache fields and writes serialGPS and validadeTestGPSApoio.
 */
public class OsUserListActivityDetails extends Activity {

    /**
     * Shows the test outcome; on success its label becomes PROSSEGUIR and its background takes the
     * ColorTestOk colour.
     */
    private Button btnGPSTest;
    /**
     * Each error dialog's OK button fires this button's click listener through callOnClick, so
     * whatever that listener does is the retest path.
     */
    private Button btnResetTestGPS;

    /**
     * Container made visible once the summary text has been written into txtGpsInfo.
     */
    private LinearLayout lytGpsInfo;
    private TextView txtGpsInfo;

    /**
     * Parses the DATA_GPS and DATA_GTW info values, which must follow the day/month/year
     * hour:minute:second pattern; otherwise parsing fails and the date stays null.
     */
    private SimpleDateFormat sdf         = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    /**
     * Earlier test whose info map supplies the VALIDADE value when the cache is empty; null leaves
     * the validity line empty.
     */
    private TestGPS myTestGPSTypeOne;
    /**
     * Earlier test whose IGNICAO value is the baseline for detecting an ignition change when
     * ignicaoTestGPSApoio is empty; null means no change is reported.
     */
    private TestGPS myTestGPSTypeThree;

    /**
     * Cache of the formatted validity, for example "85 %"; once filled from myTestGPSTypeOne it
     * takes precedence on every later call.
     */
    private String  validadeTestGPSApoio = new String();
    /**
     * When non-empty, this On/Off text replaces myTestGPSTypeThree as the ignition baseline,
     * compared ignoring case.
     */
    private String ignicaoTestGPSApoio   = new String();
    private ServiceOrderVO serviceOrderVO;

    /**
     * Serial of the first GPS, LBS or LB2 item found, written to the Giga record on the LBS path;
     * being a field, it keeps its last value if an order has no such item.
     */
    private String serialGPS;

    /**
     * Handles a result in one of two shapes: with a device position it summarises and judges the
     * test, and without one it treats the test as still processing. Each failing outcome,
     * including the processing prompt, adds one to the order's qttyTestGPS counter, while success
     * marks the result FINALIZADO and stores it through TestGPSDAO.
     */
    private void validateTypeRuleFour(TestGPS result) {
        if (result.getDeviceTest() != null
                && result.getDeviceTest().getPosition() != null
        ) {

            // Affects only the ignition check: for products whose name contains LB2 LEVE the
            // ignition state is shown but a change never raises an error.
            final boolean isLb2Leve = serviceOrderVO.getProductName().contains("LB2 LEVE");

            ServiceOrderVO.Item[] itens = serviceOrderVO.getItems();

            boolean isLBS = false;

            // Verificar se é um produto LBS/LB2 e obter o serial do equipamento
            for (ServiceOrderVO.Item i : itens) {
                // The first item that is GPS, LBS or LB2 decides both the serial and isLBS and
                // ends the loop; for example items [LBS, GPS] give isLBS true with the LBS serial.
                // With no matching item isLBS stays false.
                if ("GPS".equals(i.getItemProductType())) {
                    serialGPS = i.getSerial();
                    isLBS = false;
                    break;
                } else if ("LBS".equals(i.getItemProductType()) || "LB2".equals(i.getItemProductType())) {
                    serialGPS = i.getSerial();
                    isLBS = true;
                    break;
                }
            }

            // Verificar eventos de aceleração brusca, perda de bateria, crash e freada brusca
            boolean hasHB = false;
            // Each flag stays false unless a matching event reports true, so a null or empty event
            // list passes these checks.
            boolean hasCR = false;
            boolean hasHA = false;
            boolean hasBA = false;

            if (result.getDeviceTest().getPosition().getEvents() != null) {
                if (!result.getDeviceTest().getPosition().getEvents().isEmpty()) {
                    boolean desabilitarValidacaoBateria = false;

                    try {
                        // If the vehicle type is CARRETA the battery event is ignored; a missing
                        // owner or type throws, is logged and leaves the flag false, so the
                        // battery check stays active.
                        desabilitarValidacaoBateria = serviceOrderVO.getVehicleOwnerVOOld().getTypeVehicle().equals("CARRETA");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(ex);
                    }

                    Object[] oEvHA = null;
                    Object[] oEvBat = null;
                    Object[] oEvCR = null;
                    Object[] oEvHB = null;

                    // Each event is an array with a Double code at index 0 and a Boolean at index
                    // 2; other types there make the casts throw. When a code repeats, the later
                    // event overwrites the earlier one, so only the last of each code counts, and
                    // codes other than these four are ignored.
                    for (Object[] o : result.getDeviceTest().getPosition().getEvents()) {
                        // The code is truncated from Double to int, so 931.0 matches 931.
                        Integer code = Double.valueOf((Double) o[0]).intValue();
                        if (code == 931) {
                            oEvHA = o;
                        } else if (code == 9) {
                            oEvBat = o;
                        } else if (code == 936) {
                            oEvCR = o;
                        } else if (code == 932) {
                            oEvHB = o;
                        }
                    }

                    // The dialogs below show the mapping: 931 feeds hasHA (Aceleração Brusca), 9
                    // feeds hasBA (Bateria: Perda), 936 feeds hasCR (Crash) and 932 feeds hasHB
                    // (Freada Brusca).
                    if (oEvHA != null) {
                        hasHA = (Boolean) oEvHA[2];
                    }

                    // The battery flag is read only when the CARRETA exemption is off.
                    if (!desabilitarValidacaoBateria && oEvBat != null) {
                        hasBA = (Boolean) oEvBat[2];
                    }

                    if (oEvCR != null) {
                        hasCR = (Boolean) oEvCR[2];
                    }

                    if (oEvHB != null) {
                        hasHB = (Boolean) oEvHB[2];
                    }
                }
            }

            // Defaults used when the info map lacks a key: zero voltages and coordinates, empty
            // strings, null dates and null ignition text, which the summary then shows as they
            // are.
            double tensaoBat = 0;
            double tensaoBatBackup = 0;
            String voltageBateria = "";
            String backupVoltageBateria = "";
            String gsmSinal = "";
            String validade = "";
            String msgStatusIgnicao = null;
            String erb01 = "";
            double lat = 0.0;
            double lon = 0.0;
            boolean hasIgnicao = false;

            Date dtcomm = null;
            Date dtpos = null;

            if (result.getDeviceTest().getPosition().getInfo() != null) {
                Map<String, String> information = result.getDeviceTest().getPosition().getInfo();

                if (information != null) {
                    // Info values are looked up by fixed key names; any key may be absent, giving
                    // null.
                    String DATA_GPS = information.get("DATA_GPS");
                    String DATA_GTW = information.get("DATA_GTW");
                    erb01 = information.get("ERB_01");
                    String IGNICAO = information.get("IGNICAO");
                    String LATITUDE = information.get("LATITUDE");
                    String LONGITUDE = information.get("LONGITUDE");
                    gsmSinal = information.get("SINAL_GSM");
                    String TENSAO_DA_BATERIA = information.get("TENSAO_DA_BATERIA");
                    String TENSAO_DA_BATERIA_BACKUP = information.get("TENSAO_DA_BATERIA_BACKUP");

                    // Voltages are kept twice: as display text with a Volts suffix and as a double
                    // for the Giga record. For example "12.4" shows as "12.4 Volts" and stores
                    // 12.4; a non-numeric value makes parseDouble throw NumberFormatException,
                    // which this method does not catch.
                    if (TENSAO_DA_BATERIA_BACKUP != null) {
                        if (!TENSAO_DA_BATERIA_BACKUP.isEmpty()) {
                            backupVoltageBateria = TENSAO_DA_BATERIA_BACKUP +" Volts";
                            tensaoBatBackup = Double.parseDouble(TENSAO_DA_BATERIA_BACKUP);
                        }
                    }

                    if (TENSAO_DA_BATERIA != null) {
                        if (!TENSAO_DA_BATERIA.isEmpty()) {
                            voltageBateria = TENSAO_DA_BATERIA +" Volts";
                            tensaoBat = Double.parseDouble(TENSAO_DA_BATERIA);
                        }
                    }

                    // A missing GSM signal becomes an empty string, so the summary does not print
                    // null for it.
                    if (gsmSinal == null || gsmSinal.isEmpty()) {
                        gsmSinal = "";
                    }

                    // A date that fails to parse is logged to Crashlytics and left null, which
                    // shows as an empty value in the summary rather than stopping the test.
                    if (DATA_GPS != null) {
                        if (!DATA_GPS.isEmpty()) {
                            try {
                                dtpos = sdf.parse(DATA_GPS);
                            } catch (ParseException e) {
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }

                    if (DATA_GTW != null) {
                        if (!DATA_GTW.isEmpty()) {
                            try {
                                dtcomm = sdf.parse(DATA_GTW);
                            } catch (ParseException e) {
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }

                    // Same normalisation for ERB_01: null becomes an empty string.
                    if (erb01 == null || erb01.isEmpty()) {
                        erb01 = "";
                    }

                    if (IGNICAO != null) {
                        if (!IGNICAO.isEmpty()) {
                            // Only the text 1 means On; any other non-empty value, such as 0,
                            // means Off.
                            if (IGNICAO.equalsIgnoreCase("1")) {
                                msgStatusIgnicao = "On";
                            } else {
                                msgStatusIgnicao = "Off";
                            }

                            // The current On/Off is compared with the cached baseline if present,
                            // otherwise with the IGNICAO value of myTestGPSTypeThree. Example:
                            // current IGNICAO 0 gives Off and baseline 1 gives On; they differ, so
                            // hasIgnicao becomes true and the ignition dialog is shown unless a
                            // higher-priority event fired.
                            if (!isLb2Leve) {
                                if (ignicaoTestGPSApoio != null && !ignicaoTestGPSApoio.isEmpty()) {
                                    if (msgStatusIgnicao.equalsIgnoreCase(ignicaoTestGPSApoio)) {
                                        hasIgnicao = false;
                                    } else {
                                        hasIgnicao = true;
                                    }
                                } else {
                                    // Any missing link in the baseline chain counts as no change,
                                    // so without a baseline the ignition check always passes.
                                    if (myTestGPSTypeThree != null) {
                                        if (myTestGPSTypeThree.getDeviceTest() != null) {
                                            if (myTestGPSTypeThree.getDeviceTest().getPosition() != null) {
                                                if (myTestGPSTypeThree.getDeviceTest().getPosition().getInfo() != null) {
                                                    String IGNICAO_DO_PRIMEIRO_TESTE = myTestGPSTypeThree.getDeviceTest().getPosition().getInfo().get("IGNICAO");
                                                    // The baseline is converted with the same rule, 1
                                                    // means On, so both sides compare like for like.
                                                    String IGNICAO_TESTE_ATUAL = IGNICAO_DO_PRIMEIRO_TESTE.equalsIgnoreCase("1") ? "On" : "Off";

                                                    if (msgStatusIgnicao.equalsIgnoreCase(IGNICAO_TESTE_ATUAL)) {
                                                        hasIgnicao = false;
                                                    } else {
                                                        hasIgnicao = true;
                                                    }
                                                } else {
                                                    hasIgnicao = false;
                                                }
                                            } else {
                                                hasIgnicao = false;
                                            }
                                        } else {
                                            hasIgnicao = false;
                                        }
                                    } else {
                                        hasIgnicao = false;
                                    }
                                }
                            } else {
                                hasIgnicao = false;
                            }
                        }
                    }

                    // Validity comes from the cache first, otherwise from VALIDADE of
                    // myTestGPSTypeOne with " %" appended, so 85 becomes "85 %". That text is then
                    // cached, and later calls reuse it even if the baseline changes.
                    if (validadeTestGPSApoio != null && !validadeTestGPSApoio.isEmpty()) {
                        validade = validadeTestGPSApoio;
                    } else {
                        if (myTestGPSTypeOne != null
                                && myTestGPSTypeOne.getDeviceTest() != null
                                && myTestGPSTypeOne.getDeviceTest().getPosition() != null
                                && myTestGPSTypeOne.getDeviceTest().getPosition().getInfo() != null
                        ) {
                            String VALIDADE_DO_PRIMEIRO_TESTE = myTestGPSTypeOne.getDeviceTest().getPosition().getInfo().get("VALIDADE");
                            validade = VALIDADE_DO_PRIMEIRO_TESTE.concat(" %");
                            validadeTestGPSApoio = validade;
                        }
                    }

                    // Coordinates stay 0.0 when missing or empty and print as 0.0 in the summary.
                    if (LATITUDE != null) {
                        if (!LATITUDE.isEmpty()) {
                            lat = Double.parseDouble(LATITUDE);
                        }
                    }

                    if (LONGITUDE != null) {
                        if (!LONGITUDE.isEmpty()) {
                            lon = Double.parseDouble(LONGITUDE);
                        }
                    }
                }
            }

            // Dates are reformatted through ScotMobileUtil.timestampToDateHourBR; a null date
            // leaves the value after the equals sign empty.
            String str1 = "Data Comunicação = " + (dtcomm != null ? ScotMobileUtil.timestampToDateHourBR(dtcomm.getTime()) : "") + "\n";
            String str2 = "Data Posição = " + (dtpos != null ? ScotMobileUtil.timestampToDateHourBR(dtpos.getTime()) : "") + "\n";
            String str3 = "Validade do GPS = " + validade + "\n";
            String str4 = "Latitude = " + lat + "\n";
            String str5 = "Longitude = " + lon + "\n";
            String str6 = "ERB 01 = " + erb01 + "\n";
            String str7 = "Ignição = " + msgStatusIgnicao + "\n";
            String str8 = "Sinal GSM = " + gsmSinal + "\n";
            String str9 = "Tensão da Bateria = " + voltageBateria + "\n";
            String str10 = "Tensão da Bateria Backup = " + backupVoltageBateria + "\n";
            // The serial line comes from the result itself, not from serialGPS picked from the
            // order items.
            String str11 = "Serial = " + result.getSerial() + "\n";

            // The summary is written before any verdict, so the readings are on screen whether the
            // test passes or fails.
            txtGpsInfo.setText(str1 + str2 + str3 + str4 + str5 + str6 + str7 + str8 + str9 + str10 + str11);

            lytGpsInfo.setVisibility(View.VISIBLE);

            StringBuilder sb;

            // One outcome is shown per call, in this priority: HA, then BA, then CR, then HB, then
            // ignition change, otherwise success. For example, with HB and ignition both true only
            // the Freada Brusca dialog appears. The five error branches differ only in the first
            // line of the message.
            if (hasHA) {
                sb = new StringBuilder();
                sb.append("Erro na alimentação do rastreador gerou o evento \"Aceleração Brusca\". \n\n");
                sb.append("* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n");
                sb.append("* Revise todo o circuito de alimentação do rastreador.\n");
                sb.append("* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, " +
                        "ligando e desligando POR 5 SEGUNDOS cada item: ");
                sb.append("Setas (esquerda e direita), ");
                sb.append("pisca alerta, ");
                sb.append("limpador de parabrisa, ");
                sb.append("farol, ");
                sb.append("luz de freio, ");
                sb.append("luz de ré, ");
                sb.append("ar condicionado.\n");
                sb.append("* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n");
                sb.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
                sb.append("* Na dúvida contate seu supervisor técnico.\n");
                // Every failed attempt adds one to the order's GPS test counter before the dialog
                // appears.
                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                LayoutInflater layoutInflater = getLayoutInflater();
                View popupView = layoutInflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                // The dialog cannot be closed by back or by touching outside; the only way out is
                // OK, which closes it and fires btnResetTestGPS to restart the test.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(popupView);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);

                // The message body is placed in the view with id txtAlertTitle, and the heading in
                // txtTitle.
                TextView txtAlertMessage = dialog.findViewById(R.id.txtAlertTitle);
                TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                Button btnOk = dialog.findViewById(R.id.btnAlertOK);

                txtTitle.setText("ERRO - CIRCUITO");
                txtAlertMessage.setText(sb.toString());

                btnOk.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                        btnResetTestGPS.callOnClick();
                    }
                });

                dialog.show();
            } else if (hasBA) {
                // Same dialog for the battery event, reached only when hasHA is false and the
                // CARRETA exemption is off.
                sb = new StringBuilder();
                sb.append("Erro na alimentação do rastreador gerou o evento \"Bateria: Perda\". \n\n");
                sb.append("* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n");
                sb.append("* Revise todo o circuito de alimentação do rastreador.\n");
                sb.append("* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, " +
                        "ligando e desligando POR 5 SEGUNDOS cada item: ");
                sb.append("Setas (esquerda e direita), ");
                sb.append("pisca alerta, ");
                sb.append("limpador de parabrisa, ");
                sb.append("farol, ");
                sb.append("luz de freio, ");
                sb.append("luz de ré, ");
                sb.append("ar condicionado.\n");
                sb.append("* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n");
                sb.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
                sb.append("* Na dúvida contate seu supervisor técnico.\n");
                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                LayoutInflater layoutInflater = getLayoutInflater();

                View popupView = layoutInflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(popupView);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);

                TextView txtAlertMessage = dialog.findViewById(R.id.txtAlertTitle);
                TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                Button btnOk = dialog.findViewById(R.id.btnAlertOK);

                txtTitle.setText("ERRO - CIRCUITO");
                txtAlertMessage.setText(sb.toString());

                btnOk.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                        btnResetTestGPS.callOnClick();
                    }
                });

                dialog.show();
            } else if (hasCR) {
                // Crash branch, reached only when neither HA nor BA fired.
                sb = new StringBuilder();
                sb.append("Erro na alimentação do rastreador gerou o evento \"Crash\". \n\n");
                sb.append("* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n");
                sb.append("* Revise todo o circuito de alimentação do rastreador.\n");
                sb.append("* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, " +
                        "ligando e desligando POR 5 SEGUNDOS cada item: ");
                sb.append("Setas (esquerda e direita), ");
                sb.append("pisca alerta, ");
                sb.append("limpador de parabrisa, ");
                sb.append("farol, ");
                sb.append("luz de freio, ");
                sb.append("luz de ré, ");
                sb.append("ar condicionado.\n");
                sb.append("* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n");
                sb.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
                sb.append("* Na dúvida contate seu supervisor técnico.\n");
                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                LayoutInflater layoutInflater = getLayoutInflater();

                View popupView = layoutInflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(popupView);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);

                TextView txtAlertMessage = dialog.findViewById(R.id.txtAlertTitle);
                TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                Button btnOk = dialog.findViewById(R.id.btnAlertOK);

                txtTitle.setText("ERRO - CIRCUITO");
                txtAlertMessage.setText(sb.toString());

                btnOk.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                        btnResetTestGPS.callOnClick();
                    }
                });

                dialog.show();
            } else if (hasHB) {
                // HB branch, reached only when none of HA, BA or CR fired.
                sb = new StringBuilder();
                sb.append("Erro na alimentação do rastreador gerou o evento \"Freada Brusca\". \n\n");
                sb.append("* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n");
                sb.append("* Revise todo o circuito de alimentação do rastreador.\n");
                sb.append("* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, " +
                        "ligando e desligando POR 5 SEGUNDOS cada item: ");
                sb.append("Setas (esquerda e direita), ");
                sb.append("pisca alerta, ");
                sb.append("limpador de parabrisa, ");
                sb.append("farol, ");
                sb.append("luz de freio, ");
                sb.append("luz de ré, ");
                sb.append("ar condicionado.\n");
                sb.append("* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n");
                sb.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
                sb.append("* Na dúvida contate seu supervisor técnico.\n");
                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                LayoutInflater layoutInflater = getLayoutInflater();

                View popupView = layoutInflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(popupView);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);

                TextView txtAlertMessage = dialog.findViewById(R.id.txtAlertTitle);
                TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                Button btnOk = dialog.findViewById(R.id.btnAlertOK);

                txtTitle.setText("ERRO - CIRCUITO");
                txtAlertMessage.setText(sb.toString());

                btnOk.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                        btnResetTestGPS.callOnClick();
                    }
                });

                dialog.show();
            } else if (hasIgnicao) {
                // Ignition branch, the last error check, reached only when no event flag is true.
                sb = new StringBuilder();
                sb.append("Erro na alimentação do rastreador gerou uma alteração na ignição do veículo.\n\n");
                sb.append("* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n");
                sb.append("* Revise todo o circuito de alimentação do rastreador.\n");
                sb.append("* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, " +
                        "ligando e desligando POR 5 SEGUNDOS cada item: ");
                sb.append("Setas (esquerda e direita), ");
                sb.append("pisca alerta, ");
                sb.append("limpador de parabrisa, ");
                sb.append("farol, ");
                sb.append("luz de freio, ");
                sb.append("luz de ré, ");
                sb.append("ar condicionado.\n");
                sb.append("* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n");
                sb.append("* Caso já tenha feito o procedimento acima, troque o equipamento.\n");
                sb.append("* Na dúvida contate seu supervisor técnico.\n");
                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                LayoutInflater layoutInflater = getLayoutInflater();

                View popupView = layoutInflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(popupView);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);

                TextView txtAlertMessage = dialog.findViewById(R.id.txtAlertTitle);
                TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                Button btnOk = dialog.findViewById(R.id.btnAlertOK);

                txtTitle.setText("ERRO - CIRCUITO");
                txtAlertMessage.setText(sb.toString());

                btnOk.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                        btnResetTestGPS.callOnClick();
                    }
                });

                dialog.show();
            } else {
                // Success path. Any exception while building the Giga record or updating storage
                // is logged and a simple dialog reports the problem. The method then returns
                // early, so the button never switches to PROSSEGUIR and the counter is not
                // incremented.
                try {
                    // o LB2 também é tratado aqui
                    if (isLBS) {
                        // LBS and LB2 items get a one-element Giga array holding the serial, both
                        // voltages from the info map, temperature fixed at 0.0, the current time
                        // and the technician id.
                        ServiceOrderVO.Giga gigas[] = new ServiceOrderVO.Giga[1];
                        gigas[0] = new ServiceOrderVO.Giga();
                        gigas[0].setFcCodesSerial(serialGPS);
                        gigas[0].setFnMainBatteryNu(tensaoBat);
                        gigas[0].setFnBackupBatteryNu(tensaoBatBackup);
                        gigas[0].setTemperature(0.0);
                        gigas[0].setFnReportingTimeNu(new Date());
                        gigas[0].setFnUserId(serviceOrderVO.getIdTechnician());

                        serviceOrderVO.setGiga(gigas);
                    }

                    // The result is marked FINALIZADO before being stored, so the stored record
                    // carries the passed status.
                    result.setStatus("FINALIZADO");

                    TestGPSDAO.update(getApplicationContext(), result);
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    buildSimpleDialogGPS("Problema na validação do teste giga do LBS.");
                    return;
                }

                btnGPSTest.setText("PROSSEGUIR");
                btnGPSTest.setBackgroundColor(getResources().getColor(R.color.ColorTestOk));

                // The Snackbar stays for 5500 milliseconds and asks for a tap on PROSSEGUIR to
                // finish.
                Snackbar.make(findViewById(R.id.linerLayoutContainer), "Teste de GPS realizado com sucesso. Toque no botão 'PROSSEGUIR' para finalizar.", 5500).show();
            }
        } else {
            // No position yet: a stored result whose status is CONCLUIDO, compared ignoring case,
            // is deleted through TestGPSDAO before the prompt; other statuses keep the stored
            // result.
            if (result.getStatus().equalsIgnoreCase("CONCLUIDO")) {
                TestGPSDAO.delete(getApplication(), result);
            }

            final StringBuilder sb = new StringBuilder();
            sb.append("Recebemos seu teste e estamos processando ele, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n\n");

            sb.append("* Mantenha a ignição ligada. \n");
            sb.append("* Verifique se o equipamento está com comunicação GSM.");

            // This wait also counts as an attempt; the processing alert then asks for a 30-second
            // wait and another tap on VALIDAR GPS.
            serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
            buildSimpleDialogGPSMPAlert("PROCESSANDO - FASE 4", sb.toString());
        }
    }

}
