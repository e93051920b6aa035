/*
 * Checks the result of a GPS tracker test and turns it into feedback for the technician on a
 * service order. validateTypeRuleThree reads the test's device position: its event list yields
 * four fault flags, its component list yields the ignition state, and its info map yields the
 * summary text shown in txtGpsInfo. The flags then pick one outcome in a fixed order: a power
 * circuit error dialog that restarts the test through btnResetTestGPS, an ignition error, or a
 * pass that marks the test FINALIZADO and moves on to testGPSMP. Every outcome, including a
 * missing position, adds one to the service order's GPS test count.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.br.evnovia.scotmob.dal.TestGPSDAO;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.TestGPS;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Holds the widgets the result is written to and two cached strings, validadeTestGPSApoio and
 * ignicaoTestGPSApoio, that outlive a single validation call, so repeated validations on the same
 * instance share them.
 */
public class OsUserListActivityDetails extends Activity {

    /**
     * Its click listener is run by the OK button of each circuit error dialog, so the test
     * restarts without the technician tapping this button.
     */
    private Button btnResetTestGPS;
    /**
     * Made visible only after a position has been read and the summary text set.
     */
    private LinearLayout lytGpsInfo;
    /**
     * Receives the multi-line summary of dates, validity, coordinates, cell, ignition, signal,
     * voltages and serial.
     */
    private TextView txtGpsInfo;
    /**
     * Parses DATA_GPS and DATA_GTW in the default locale and time zone; text not in day/month/year
     * hour:minute:second form makes parse throw ParseException, which is logged and leaves that
     * date null.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * Empty means no validity has been cached yet; the check inside validateTypeRuleThree fills it
     * once and then reuses it.
     */
    private String validadeTestGPSApoio = new String();
    /**
     * Last ignition text seen, On or Off, kept across calls; left unchanged when IGNICAO is
     * missing or empty.
     */
    private String ignicaoTestGPSApoio = new String();
    /**
     * Supplies the vehicle type for the CARRETA check and holds the test counter that each outcome
     * increments.
     */
    private ServiceOrderVO serviceOrderVO;
    /**
     * Fallback source of the VALIDADE value when no validity is cached, so validity comes from
     * this object rather than from the test passed in.
     */
    private TestGPS myTestGPSTypeOne;

    /**
     * Preconditions: testGPS is non-null, the widgets and serviceOrderVO are set, and the status
     * is non-null whenever a branch compares it. Parsing of voltages and coordinates is not
     * caught, so a non-numeric value ends the method with NumberFormatException before any summary
     * or dialog is shown.
     */
    private void validateTypeRuleThree(TestGPS testGPS) {
        // Without a device test or position nothing can be judged, so control drops to the
        // processing alert at the end.
        if (testGPS.getDeviceTest() != null && testGPS.getDeviceTest().getPosition() != null) {

            // All four flags stay false when the event list is null or empty, which lets the later
            // chain fall through to the ignition check.
            boolean isEventAceleracaoBrusca = false;
            boolean isEventBateriaPerda = false;
            boolean isEventCrash = false;
            boolean isEventFreadaBrusca = false;

            if (testGPS.getDeviceTest().getPosition().getEvents() != null &&
                    !testGPS.getDeviceTest().getPosition().getEvents().isEmpty()) {
                boolean isCarreta = false;
                try {
                    // Any failure in this lookup, such as a null owner or a null type, is logged
                    // to Crashlytics and leaves isCarreta false, so a battery loss event still
                    // counts.
                    isCarreta = serviceOrderVO.getVehicleOwnerVOOld().getTypeVehicle().equals("CARRETA");
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                // One slot per recognised code; if a code appears more than once, the loop keeps
                // the last array carrying it.
                Object[] evento931Acel = null;
                Object[] evento9Perda = null;
                Object[] evento936Crash = null;
                Object[] evento932Freada = null;

                for (Object[] evento : testGPS.getDeviceTest().getPosition().getEvents()) {
                    // Index 0 must be a Double holding the numeric code, for example 931.0 becomes
                    // 931; any other type throws ClassCastException. Codes other than 931, 9, 936
                    // and 932 are ignored.
                    Integer tipo = ((Double) evento[0]).intValue();

                    if (tipo == 931) {
                        evento931Acel = evento;
                    } else if (tipo == 9) {
                        evento9Perda = evento;
                    } else if (tipo == 936) {
                        evento936Crash = evento;
                    } else if (tipo == 932) {
                        evento932Freada = evento;
                    }
                }

                // Processa os valores encontrados
                isEventAceleracaoBrusca = evento931Acel != null ? (boolean) evento931Acel[2] : false;
                // The && binds before ?:, so the condition is (!isCarreta && evento9Perda !=
                // null). For a CARRETA vehicle the battery loss flag is always false even when
                // code 9 carries true, while the other three flags read the Boolean at index 2 of
                // their array.
                isEventBateriaPerda = !isCarreta && evento9Perda != null ? (boolean) evento9Perda[2] : false;
                isEventCrash = evento936Crash != null ? (boolean) evento936Crash[2] : false;
                isEventFreadaBrusca = evento932Freada != null ? (boolean) evento932Freada[2] : false;
            }

                // Ignition must be found on among the components for the test to pass; it stays
                // false when the list is null, empty or has no matching entry.
                boolean isIgnicao = false;
                List<Object[]> components = testGPS.getDeviceTest().getPosition().getComponents();

                if (components != null && !components.isEmpty()) {
                    Object[] ignicaoComponent = null;

                    for (Object[] component : components) {
                        // A matching entry has 1.0 at index 0 and the text 1 at index 4, case
                        // ignored, and the break keeps the first match. For example [1.0, a, b, c,
                        // "1", true] sets isIgnicao to true.
                        if ((double) component[0] == 1.0 && ((String) component[4]).equalsIgnoreCase("1")) {
                            ignicaoComponent = component;
                            break;
                        }
                    }

                    if (ignicaoComponent != null) {
                        // Index 5 must be a Boolean; the cast throws otherwise.
                        isIgnicao = (boolean) ignicaoComponent[5];
                    }
                }

            // Defaults used when the info map is missing: empty strings, 0 for both coordinates
            // and null dates, which print as empty date fields. ignicao starts null, so without an
            // IGNICAO value string concatenation prints it as null.
            String validadeTestGPSText = "";
            String erb01 = "";
            String ignicao = null;
            String sinalGSMText = "";
            String tensaoBateriaText = "";
            String tensaoBateriaBackupText = "";
            double latitude = 0;
            double longitude = 0;
            Date dataGTW = null;
            Date dataGPS = null;

                // Even without an info map the summary is still built and shown, using the
                // defaults above.
                if (testGPS.getDeviceTest().getPosition().getInfo() != null) {
                    Map<String, String> infoMap = testGPS.getDeviceTest().getPosition().getInfo();
                    String dataGPSText = infoMap.get("DATA_GPS");
                    String dataGTWText = infoMap.get("DATA_GTW");
                    erb01 = infoMap.get("ERB_01");
                    String ignicaoText = infoMap.get("IGNICAO");
                    String latitudeText = infoMap.get("LATITUDE");
                    String longitudeText = infoMap.get("LONGITUDE");
                    sinalGSMText = infoMap.get("SINAL_GSM");
                    String tensaoBateriaValue = infoMap.get("TENSAO_DA_BATERIA");
                    String tensaoBateriaBackupValue = infoMap.get("TENSAO_DA_BATERIA_BACKUP");

                    if (tensaoBateriaBackupValue != null && !tensaoBateriaBackupValue.isEmpty()) {
                        // For example a value of 12.6 becomes 12.6 Volts in the summary.
                        tensaoBateriaBackupText = tensaoBateriaBackupValue.concat(" Volts");
                        // Fails if the voltage is not a number
                        Double.parseDouble(tensaoBateriaBackupValue);
                    } else {
                        tensaoBateriaBackupText = "";
                    }

                    if (tensaoBateriaValue != null && !tensaoBateriaValue.isEmpty()) {
                        // Same handling as the backup voltage: a missing or empty value leaves an
                        // empty field.
                        tensaoBateriaText = tensaoBateriaValue.concat(" Volts");
                        // Fails if the voltage is not a number
                        Double.parseDouble(tensaoBateriaValue);
                    } else {
                        tensaoBateriaText = "";
                    }

                    // A missing SINAL_GSM makes the map return null, which is replaced with an
                    // empty string so the summary field is blank.
                    if (sinalGSMText == null || sinalGSMText.isEmpty()) {
                        sinalGSMText = "";
                    }

                    // A missing or unparsable GPS date leaves dataGPS null, and the summary then
                    // shows an empty Data Posição.
                    if (dataGPSText != null && !dataGPSText.isEmpty()) {
                        try {
                            dataGPS = sdf.parse(dataGPSText);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    } else {
                        dataGPS = null;
                    }

                    // The gateway date follows the same rule and feeds Data Comunicação.
                    if (dataGTWText != null && !dataGTWText.isEmpty()) {
                        try {
                            dataGTW = sdf.parse(dataGTWText);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    } else {
                        dataGTW = null;
                    }

                    // ERB_01 is shown exactly as given; only null is turned into an empty string.
                    if (erb01 == null || erb01.isEmpty()) {
                        erb01 = "";
                    }

                    // Any non-empty value other than 1, such as 0, shows as Off. This text is for
                    // display only; the pass or fail decision uses isIgnicao from the components.
                    if (ignicaoText != null && !ignicaoText.isEmpty()) {
                        if (ignicaoText.equalsIgnoreCase("1")) {
                            ignicao = "On";
                        } else {
                            ignicao = "Off";
                        }

                        // Cached only when IGNICAO is present, so a later call without it keeps
                        // the earlier value.
                        ignicaoTestGPSApoio = ignicao;
                    }

                    // Validity is cached in validadeTestGPSApoio. Once it is non-empty, later
                    // calls reuse it instead of reading VALIDADE again. The fallback reads the
                    // field this.myTestGPSTypeOne. A VALIDADE of "95" shows as "95 %".
                    if (validadeTestGPSApoio != null && !validadeTestGPSApoio.isEmpty()) {
                        // When neither branch runs, validadeTestGPSText stays empty and nothing is
                        // cached, so a later call tries the fallback again.
                        validadeTestGPSText = validadeTestGPSApoio;
                    } else if (this.myTestGPSTypeOne != null && this.myTestGPSTypeOne.getDeviceTest() != null &&
                            this.myTestGPSTypeOne.getDeviceTest().getPosition() != null &&
                            this.myTestGPSTypeOne.getDeviceTest().getPosition().getInfo() != null) {
                        validadeTestGPSText = this.myTestGPSTypeOne.getDeviceTest().getPosition().getInfo().get("VALIDADE");
                        validadeTestGPSText = validadeTestGPSText.concat(" %");
                        validadeTestGPSApoio = validadeTestGPSText;
                    }

                    if (latitudeText != null && !latitudeText.isEmpty()) {
                        // Parsing changes the printed form, for example 10 is shown as 10.0 and
                        // -23.5 stays -23.5; a non-numeric value throws and ends the method.
                        latitude = Double.parseDouble(latitudeText);
                    }

                    if (longitudeText != null && !longitudeText.isEmpty()) {
                        longitude = Double.parseDouble(longitudeText);
                    }
                }

             // Dates are reformatted through ScotMobileUtil.timestampToDateHourBR from their epoch
             // milliseconds; the serial comes from the test passed in, not from the info map.
             String info = "Data Comunicação = " + (dataGTW != null ? ScotMobileUtil.timestampToDateHourBR(dataGTW.getTime()) : "") + "\n"
                        + "Data Posição = " + (dataGPS != null ? ScotMobileUtil.timestampToDateHourBR(dataGPS.getTime()) : "") + "\n"
                        + "Validade do GPS = " + validadeTestGPSText + "\n"
                        + "Latitude = " + latitude + "\n"
                        + "Longitude = " + longitude + "\n"
                        + "ERB 01 = " + erb01 + "\n"
                        + "Ignição = " + ignicao + "\n"
                        + "Sinal GSM = " + sinalGSMText + "\n"
                        + "Tensão da Bateria = " + tensaoBateriaText + "\n"
                        + "Tensão da Bateria Backup = " + tensaoBateriaBackupText + "\n"
                        + "Serial = " + testGPS.getSerial() + "\n";

                txtGpsInfo.setText(info);
                lytGpsInfo.setVisibility(View.VISIBLE);

                // The order of checks sets priority: acceleration, battery loss, crash, hard
                // braking, then ignition, and only the first true condition is reported. For
                // example, if codes 931 and 936 both carry true, only the acceleration dialog
                // appears.
                if (isEventAceleracaoBrusca) {
                    String textEventError = "Erro na alimentação do rastreador gerou o evento \"Aceleração Brusca\". \n\n" +
                            "* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n" +
                            "* Revise todo o circuito de alimentação do rastreador.\n" +
                            "* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, ligando e desligando POR 5 SEGUNDOS cada item: " +
                            "Setas (esquerda e direita), " +
                            "pisca alerta, " +
                            "limpador de parabrisa, " +
                            "farol, " +
                            "luz de freio, " +
                            "luz de ré, " +
                            "ar condicionado.\n" +
                            "* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n" +
                            "* Caso já tenha feito o procedimento acima, troque o equipamento.\n" +
                            "* Na dúvida contate seu supervisor técnico.\n";

                    // QUANTIDADE DE TESTE AUMENTA EM 1 NA OS.
                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                    View viewDialog = this.getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                    Dialog dialog = new Dialog(this);
                    dialog.setContentView(viewDialog);
                    // Not cancelable by the back key or an outside touch, so the only exit is OK,
                    // which dismisses the dialog and restarts the test.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);

                    TextView txtTitle = viewDialog.findViewById(R.id.txtTitle);
                    txtTitle.setText("ERRO - CIRCUITO");

                    TextView title = viewDialog.findViewById(R.id.txtAlertTitle);
                    title.setText(textEventError);

                    Button btnOK = viewDialog.findViewById(R.id.btnAlertOK);
                    btnOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // callOnClick runs the reset button's listener directly, as if the
                            // technician had tapped it.
                            btnResetTestGPS.callOnClick();
                        }
                    });

                    dialog.show();

                } else if (isEventBateriaPerda) {
                    // Battery loss case: same dialog, counter step and restart as the acceleration
                    // case; only the event name in the message differs.
                    String textEventError = "Erro na alimentação do rastreador gerou o evento \"Bateria: Perda\". \n\n" +
                            "* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n" +
                            "* Revise todo o circuito de alimentação do rastreador.\n" +
                            "* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, ligando e desligando POR 5 SEGUNDOS cada item: " +
                            "Setas (esquerda e direita), " +
                            "pisca alerta, " +
                            "limpador de parabrisa, " +
                            "farol, " +
                            "luz de freio, " +
                            "luz de ré, " +
                            "ar condicionado.\n" +
                            "* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n" +
                            "* Caso já tenha feito o procedimento acima, troque o equipamento.\n" +
                            "* Na dúvida contate seu supervisor técnico.\n";

                    // QUANTIDADE DE TESTE AUMENTA EM 1 NA OS.
                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                    View viewDialog = this.getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                    Dialog dialog = new Dialog(this);
                    dialog.setContentView(viewDialog);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);

                    TextView txtTitle = viewDialog.findViewById(R.id.txtTitle);
                    txtTitle.setText("ERRO - CIRCUITO");

                    TextView title = viewDialog.findViewById(R.id.txtAlertTitle);
                    title.setText(textEventError);

                    Button btnOK = viewDialog.findViewById(R.id.btnAlertOK);
                    btnOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            btnResetTestGPS.callOnClick();
                        }
                    });

                    dialog.show();
                } else if (isEventCrash) {
                    // Crash case, handled exactly like the other circuit errors.
                    String textEventError = "Erro na alimentação do rastreador gerou o evento \"Crash\". \n\n" +
                            "* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n" +
                            "* Revise todo o circuito de alimentação do rastreador.\n" +
                            "* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, ligando e desligando POR 5 SEGUNDOS cada item: " +
                            "Setas (esquerda e direita), " +
                            "pisca alerta, " +
                            "limpador de parabrisa, " +
                            "farol, " +
                            "luz de freio, " +
                            "luz de ré, " +
                            "ar condicionado.\n" +
                            "* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n" +
                            "* Caso já tenha feito o procedimento acima, troque o equipamento.\n" +
                            "* Na dúvida contate seu supervisor técnico.\n";

                    // QUANTIDADE DE TESTE AUMENTA EM 1 NA OS.
                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                    View viewDialog = this.getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                    Dialog dialog = new Dialog(this);
                    dialog.setContentView(viewDialog);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);

                    TextView txtTitle = viewDialog.findViewById(R.id.txtTitle);
                    txtTitle.setText("ERRO - CIRCUITO");

                    TextView title = viewDialog.findViewById(R.id.txtAlertTitle);
                    title.setText(textEventError);

                    Button btnOK = viewDialog.findViewById(R.id.btnAlertOK);
                    btnOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            btnResetTestGPS.callOnClick();
                        }
                    });

                    dialog.show();
                } else if (isEventFreadaBrusca) {
                    // Hard braking case, the last of the four event checks.
                    String textEventError = "Erro na alimentação do rastreador gerou o evento \"Freada Brusca\". \n\n" +
                            "* Alimentação do rastreador incorreta, você deve REFAZER o teste de GPS.\n" +
                            "* Revise todo o circuito de alimentação do rastreador.\n" +
                            "* Teste o circuito de alimentação (positivo e negativo) do rastreador com o uso de um multímetro, ligando e desligando POR 5 SEGUNDOS cada item: " +
                            "Setas (esquerda e direita), " +
                            "pisca alerta, " +
                            "limpador de parabrisa, " +
                            "farol, " +
                            "luz de freio, " +
                            "luz de ré, " +
                            "ar condicionado.\n" +
                            "* Toque no botão \"OK” e aguarde seu teste ser reiniciado.\n" +
                            "* Caso já tenha feito o procedimento acima, troque o equipamento.\n" +
                            "* Na dúvida contate seu supervisor técnico.\n";

                    // QUANTIDADE DE TESTE AUMENTA EM 1 NA OS.
                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                    View viewDialog = this.getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                    Dialog dialog = new Dialog(this);
                    dialog.setContentView(viewDialog);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);

                    TextView txtTitle = viewDialog.findViewById(R.id.txtTitle);
                    txtTitle.setText("ERRO - CIRCUITO");

                    TextView title = viewDialog.findViewById(R.id.txtAlertTitle);
                    title.setText(textEventError);

                    Button btnOK = viewDialog.findViewById(R.id.btnAlertOK);
                    btnOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            btnResetTestGPS.callOnClick();
                        }
                    });

                    dialog.show();
                } else if (!isIgnicao) {
                    // A test whose status is CONCLUIDO, case ignored, is deleted through
                    // TestGPSDAO before the error is shown; any other status keeps the record.
                    if(testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")){
                        TestGPSDAO.delete(this.getApplication(), testGPS);
                    }

                    String textIgnicao = "* Até o momento o equipamento não gerou IGNIÇÃO ON.\n\n" +
                            "* Ligue a ignição do veículo, toque no botão \"OK”, aguarde por 30 segundos e em seguida toque no botão \"VALIDAR GPS\".\n" +
                            "* Verifique o sinal de pós chave com o uso de um multímetro.\n" +
                            "* Revise a instalação.\n" +
                            "* Caso já tenha feito o procedimento acima, troque o equipamento.\n" +
                            "* Na dúvida contate seu supervisor técnico.\n";

                    // QUANTIDADE DE TESTE AUMENTA EM 1 NA OS.
                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                    String title = "ERRO - IGNIÇÃO ON";
                    // Shown through buildSimpleDialogGPSMPError, with no call to btnResetTestGPS
                    // in this branch.
                    buildSimpleDialogGPSMPError(title, textIgnicao);
                } else {
                    // Passing case: the status becomes FINALIZADO and is saved through
                    // TestGPSDAO.update before the next phase is offered.
                    testGPS.setStatus("FINALIZADO");
                    TestGPSDAO.update(this.getApplicationContext(), testGPS);

                    String textError = "* Vamos verificar o circuito de alimentação do rastreador.\n" +
                            "* Ligue e desligue POR 5 SEGUNDOS cada item: " +
                            "Setas (esquerda e direita), " +
                            "pisca alerta, " +
                            "limpador de parabrisa, " +
                            "farol, " +
                            "luz de freio, " +
                            "luz de ré, " +
                            "ar condicionado.\n" +
                            "* Após realizar todos os procedimento acima, toque no botão \"OK”.\n" +
                            "* Na dúvida contate seu supervisor técnico.\n";

                    // QUANTIDADE DE TESTE AUMENTA EM 1 NA OS.
                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                    View viewDialog = this.getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
                    Dialog dialog = new Dialog(this);
                    // This dialog does not call setCancelable(false), so it can be dismissed
                    // without OK, and then testGPSMP is not started from here.
                    dialog.setContentView(viewDialog);

                    TextView txtTitle = viewDialog.findViewById(R.id.txtTitle);
                    txtTitle.setText("FASE 4 - CIRCUITO");
                    txtTitle.setTextColor(getResources().getColor(R.color.ColorTestOk));

                    TextView title = viewDialog.findViewById(R.id.txtAlertTitle);
                    title.setText(textError);

                    Button btnOK = viewDialog.findViewById(R.id.btnAlertOK);
                    btnOK.setBackgroundColor(getResources().getColor(R.color.ColorTestOk));
                    btnOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                            // The ProgressDialog is created but not shown here; it is handed to
                            // testGPSMP.
                            ProgressDialog loading = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                            testGPSMP(loading);
                        }
                    });

                    dialog.show();
                }

            } else {
                // Same CONCLUIDO deletion as the ignition failure, applied here when no position
                // has arrived yet.
                if(testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")){
                    TestGPSDAO.delete(this.getApplication(), testGPS);
                }

                String textProcessing = "Recebemos seu teste e estamos processando ele, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n\n" +
                        "* Mantenha a ignição ligada. \n" +
                        "* Verifique se o equipamento está com comunicação GSM.";
                // QUANTIDADE DE TESTE AUMENTA EM 1 NA OS.
                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                // A missing position is treated as still processing rather than as a failure, and
                // the message tells the technician to wait and validate again.
                buildSimpleDialogGPSMPAlert("PROCESSANDO - FASE 3", textProcessing);
            }

    }

}
