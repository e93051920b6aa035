/*
 * Checks a GPS tracker test result against a service order and decides what the technician sees
 * next. validateTypeRuleOne first scans the order's items to choose serialGPS and to decide
 * whether the unit is LBS/LB2 (the reported device). It then reads component rows, general rules
 * and an info map from testGPS.getDeviceTest().getPosition() and writes a summary into txtGpsInfo.
 * It copies validity and voltages into the *Apoio fields and tests pass flags in a fixed order,
 * stopping at the first failure with an error dialog. Failures and missing data delete a
 * "CONCLUIDO" test and bump the order's test count; a full pass marks the test "FINALIZADO" and
 * either enables proceeding or opens a next-phase dialog that calls testGPSMP.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import java.util.List;
import java.util.Map;

/**
 * Activity whose fields serviceOrderVO, btnGPSTest, lytGpsInfo and txtGpsInfo must already be set
 * before validateTypeRuleOne runs, because that method dereferences each of them without null
 * checks.
 */
public class OsUserListActivityDetails extends Activity {

    /**
     * Order under test: read for product name, items and technician id, and mutated by
     * validateTypeRuleOne through setQttyTestGPS and, on an LBS/LB2 pass, setGiga.
     */
    private ServiceOrderVO serviceOrderVO;

    /**
     * Relabelled "PROSSEGUIR" and recoloured only when an LBS/LB2 test passes every check and its
     * Giga record is built without an exception.
     */
    private Button btnGPSTest;

    /**
     * Container made visible as soon as a position is present, whatever the later pass/fail
     * result, so the summary stays on screen under any error dialog.
     */
    private LinearLayout lytGpsInfo;
    private TextView txtGpsInfo;

    /**
     * Parses the DATA_GPS and DATA_GTW info strings; text that does not match this day/month/year
     * hour:minute:second pattern goes to the ParseException handler and leaves the date null.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    /**
     * Compared only in the non-LBS path: when it equals 124 the battery check is skipped entirely.
     */
    private int idGPSManufacturer;
    /**
     * Overwritten by the item scan in validateTypeRuleOne; if no item has type GPS, LBS or LB2 it
     * keeps whatever value it had before the call.
     */
    private String serialGPS;

    /**
     * These three hold the validity text and the main and backup voltages of the latest test that
     * had a position; they are written before the pass/fail checks, so a failed test also updates
     * them, and they stay "" and 0.0 until then.
     */
    private String validadeTestGPSApoio = new String();
    double tensaoBateriaApoio = 0.0;
    double tensaoBateriaBackupApoio = 0.0;

    /**
     * Branches first on whether the reported device is LBS/LB2, then on whether deviceTest and its
     * position exist; each leaf either shows a dialog, a snackbar or a next-phase dialog, and the
     * caller gets no return value.
     */
    private void validateTypeRuleOne (final TestGPS testGPS) {

        // Substring match is case-sensitive, so a product name with "lb2 leve" in lower case stays
        // false; the flag only affects which next-phase dialog the non-LBS path opens.
        boolean isLBSLeve = false;
        if (serviceOrderVO.getProductName().contains("LB2 LEVE")) {
            isLBSLeve = true;
        }

        boolean isTheReportedDevice = false;

        // getItems must return a non-null array for the for-each loop; an empty array leaves
        // isTheReportedDevice false and serialGPS unchanged, so the non-LBS path runs.
        ServiceOrderVO.Item[] items =  serviceOrderVO.getItems();
        // The first item of type GPS, LBS or LB2 ends the scan, so item order decides the path:
        // items [GPS, LBS] give the GPS serial and the non-LBS checks, while [LBS, GPS] give the
        // LBS serial and the LBS checks.
        for (ServiceOrderVO.Item item:items) {

            // GPS keeps its serial but is not treated as the reported device
            if ("GPS".equals(item.getItemProductType())) {
                serialGPS = item.getSerial();
                break;
            }

            // Type names are compared with exact, case-sensitive equals, so "lbs" does not count
            // as the reported device.
            if ("LBS".equals(item.getItemProductType()) || "LB2".equals(item.getItemProductType())) {
                serialGPS = item.getSerial();
                isTheReportedDevice = true;
                break;
            }
        }

        //se informada
        if (isTheReportedDevice) {

            // Without a deviceTest or a position nothing can be evaluated, so both the else
            // branches fall back to the "PROCESSANDO - FASE 1" alert instead of an error.
            if (testGPS.getDeviceTest() != null) {

                if (testGPS.getDeviceTest().getPosition() != null) {

                    // All flags start false, so any rule or component row that is absent counts as
                    // a failure of that check rather than as a pass.
                    boolean testSuccessfullyCommunication = false;
                    boolean testSuccessfullyBattery = false;
                    boolean testSuccessfullyPosition = false;

                    boolean testSuccessfullyExternPower = false;

                    //Componentes (TESTE 1)
                    List<Object[]> componentes = testGPS.getDeviceTest().getPosition().getComponents();

                    // Each component row is read positionally: index 0 must be a Double code,
                    // index 4 a String and index 5 a Boolean result; other types throw
                    // ClassCastException, and a null code throws NullPointerException on unboxing.
                    if (componentes != null && !componentes.isEmpty()) {

                        Object[] vb = null;
                        Object[] pc = null;
                        Object[] ps = null;

                        // Takes the first row whose code is 12.0 as the battery row; later rows
                        // with the same code are ignored.
                        for (Object[] c:componentes) {
                            if ((Double)c[0] == 12.0) {
                                vb = c;
                                break;
                            }
                        }

                        // pc and ps both use code 1.0 and are told apart by the string at index 4,
                        // compared ignoring case. Example rows [1.0,..,"0",true],
                        // [1.0,..,"1",false], [12.0,..,true] give battery true, pc true, ps false,
                        // so the checks reach the "ERRO - IGNIÇÃO ON" dialog.
                        for (Object[] c:componentes) {
                            if ((Double)c[0] == 1.0 && ((String)c[4]).equalsIgnoreCase("0")) {
                                pc = c;
                                break;
                            }
                        }

                        for (Object[] c:componentes) {
                            if ((Double)c[0] == 1.0 && ((String)c[4]).equalsIgnoreCase("1")) {
                                ps = c;
                                break;
                            }
                        }

                        // A row that was not found leaves its flag false here, which later fails
                        // that specific check.
                        testSuccessfullyBattery = false;
                        testSuccessfullyExternPower = false;
                        testSuccessfullyPosition = false;

                        if (vb != null) {
                            testSuccessfullyBattery = (Boolean) vb[5];
                        }

                        if (pc != null) {
                            testSuccessfullyExternPower = (Boolean) pc[5];
                        }

                        if (ps != null) {
                            testSuccessfullyPosition = (Boolean) ps[5];
                        }

                    }


                    //Comunicacao (TESTE 2)
                    if (testGPS.getDeviceTest().getPosition().getGeneralRules() != null &&
                            !testGPS.getDeviceTest().getPosition().getGeneralRules().isEmpty()) {

                        Object[] dataEquip = null;

                        // Unlike the component scans there is no break, so when several rules have
                        // key DATA_EQUIPAMENTO (any case) the last one decides communication;
                        // rule[0] must be a String and rule[4] a Boolean.
                        for (int i = 0; i < testGPS.getDeviceTest().getPosition().getGeneralRules().size(); i++) {

                            Object[] rule = testGPS.getDeviceTest().getPosition().getGeneralRules().get(i);

                            String key = (String) rule[0];

                            if (key.equalsIgnoreCase("DATA_EQUIPAMENTO")) {

                                dataEquip = rule;
                            }
                        }

                        if (dataEquip != null) {
                            testSuccessfullyCommunication = (Boolean) dataEquip[4];
                        }
                    }

                    //informacoes que serao exibidas ao usuario
                    String validade = "";
                    // Defaults shown in the summary when an info key is missing or empty: blank
                    // text, or 0.0 for numbers.
                    double bateria = 0.0;
                    double bateriaBackup = 0.0;
                    Date dPos = null;
                    Date dGtw = null;
                    double longitude = 0.0;
                    double latitude = 0.0;
                    String erb01 = "";
                    String ignicao = "";
                    String sinalGsm = "";
                    String tensaoBatString = "";
                    String tensaoBatBackupString = "";


                    // A null info map still lets the checks run, with every summary field left at
                    // its default.
                    if (testGPS.getDeviceTest().getPosition().getInfo() != null) {

                        Map<String, String> info = testGPS.getDeviceTest().getPosition().getInfo();

                        String dGps = info.get("DATA_GPS");
                        String dgtw = info.get("DATA_GTW");

                        String erb = info.get("ERB_01");

                        String engine = info.get("IGNICAO");

                        String lat = info.get("LATITUDE");
                        String lng = info.get("LONGITUDE");

                        String valdd = info.get("VALIDADE");

                        String gsm = info.get("SINAL_GSM");

                        String tensBat = info.get("TENSAO_DA_BATERIA");
                        String tensBatBk = info.get("TENSAO_DA_BATERIA_BACKUP");

                        // Empty strings are treated like missing keys. "12.4" gives "12.4 Volts"
                        // for display and 12.4 for the Giga record; non-numeric text makes
                        // Double.parseDouble throw NumberFormatException, which is not caught in
                        // this method.
                        if (tensBatBk != null && !tensBatBk.isEmpty()) {

                            tensaoBatBackupString = tensBatBk.concat(" Volts");
                            bateriaBackup = Double.parseDouble(tensBatBk);
                        }

                        if (tensBat != null && !tensBat.isEmpty()) {

                            tensaoBatString = tensBat.concat(" Volts");
                            bateria = Double.parseDouble(tensBat);
                        }

                        if (gsm != null && !gsm.isEmpty()) {
                            sinalGsm = gsm;
                        }

                        // A date that fails to parse is printed and recorded to Crashlytics, and
                        // dPos stays null, so "Data Posição" is shown blank instead of aborting
                        // the test.
                        if (dGps != null && !dGps.isEmpty()) {

                            try {
                                dPos = sdf.parse(dGps);
                            } catch (ParseException e) {
                                e.printStackTrace();

                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }

                        // Same handling for the gateway date, which is shown as "Data
                        // Comunicação".
                        if (dgtw != null && !dgtw.isEmpty()) {

                            try {
                                dGtw = sdf.parse(dgtw);
                            } catch (ParseException e) {
                                e.printStackTrace();

                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }

                        if (erb != null && !erb.isEmpty()) {
                            erb01 = erb;
                        }

                        if (engine != null && !engine.isEmpty()) {
                            // Only "1" (either case irrelevant for a digit) maps to "On"; any
                            // other non-empty value, for example "0", maps to "Off", and a missing
                            // key leaves the text blank.
                            if (engine.equalsIgnoreCase("1")) {
                                ignicao = "On";
                            } else {
                                ignicao = "Off";
                            }
                        }

                        // VALIDADE "95" is shown as "95 %"; in this LBS path it is display-only
                        // and no check depends on it.
                        if (valdd != null && !valdd.isEmpty()) {
                            validade = valdd.concat(" %");
                        }

                        // Latitude and longitude parse with the same NumberFormatException risk as
                        // the voltages and default to 0.0 when absent.
                        if (lat != null && !lat.isEmpty()) {
                            latitude = Double.parseDouble(lat);
                        }

                        if (lng != null && !lng.isEmpty()) {
                            longitude = Double.parseDouble(lng);
                        }
                    }

                    // Copied before the pass/fail checks so the fields reflect this test even when
                    // an error dialog follows.
                    validadeTestGPSApoio = validade;
                    tensaoBateriaApoio = bateria;
                    tensaoBateriaBackupApoio = bateriaBackup;

                    //informacoes sobre os resultados do teste
                    String infoGpsResult = "Data Comunicação = " + (dGtw != null ? ScotMobileUtil.timestampToDateHourBR(dGtw.getTime()) : "") + "\n"
                            + "Data Posição = " + (dPos != null ? ScotMobileUtil.timestampToDateHourBR(dPos.getTime()) : "") + "\n"
                            + "Validade do GPS = " + validade + "\n"
                            + "Latitude = " + latitude + "\n"
                            + "Longitude = " + longitude + "\n"
                            + "ERB 01 = " + erb01 + "\n"
                            + "Ignição = " + ignicao + "\n"
                            + "Sinal GSM = " + sinalGsm + "\n"
                            + "Tensão da Bateria = " + tensaoBatString + "\n"
                            + "Tensão da Bateria Backup = " + tensaoBatBackupString + "\n"
                            + "Serial = " + testGPS.getSerial() + "\n";

                    // Shown for every outcome once a position exists, so the technician sees the
                    // raw values alongside any error dialog.
                    txtGpsInfo.setText(infoGpsResult);
                    lytGpsInfo.setVisibility(View.VISIBLE);

                    // LBS/LB2 check order: communication, then battery, then the pc flag, then the
                    // ps flag; only the first failure produces a dialog.
                    if (!testSuccessfullyCommunication) {

                        // Only a test whose status equals "CONCLUIDO" ignoring case is deleted;
                        // any other status keeps the stored test. getStatus must be non-null here.
                        if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                            TestGPSDAO.delete(getApplication(), testGPS);
                        }

                        String msg = "* Até o momento o equipamento está SEM comunicação GSM.\n\n"
                                + "* Mantenha a ignição ligada, toque no botão \"OK”, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n"
                                + "* Verifique o nível de sinal de internet da operadora.\n"
                                + "* Verifique localização do equipamento em relação a antena de celular.\n"
                                + "* Se possível movimente o veiculo para outra localização.\n"
                                + "* Caso já tenha feito o procedimento acima, troque o equipamento.\n"
                                + "* Na dúvida contate seu supervisor técnico.";

                        //seta a quantidade de testes
                        serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                        // The test counter is incremented just before each error dialog, so every
                        // failed attempt in this path adds one to the order's count.
                        buildSimpleDialogGPSMPError("ERRO - COMUNICAÇÃO", msg);

                    } else {

                        // Battery uses the component row with code 12.0 found above.
                        if (!testSuccessfullyBattery) {

                            if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                                TestGPSDAO.delete(getApplication(), testGPS);
                            }

                            String msg = "* Bateria do rastreador está com carga menor que 20%.\n" +
                                    "\n" +
                                    "* Aguarde no mínimo 2 minutos para refazer o processo.\n" +
                                    "* Mantenha a ignição ligada.\n" +
                                    "* Verifique a tensão de alimentação do rastreador com o uso de um multímetro.\n" +
                                    "* Caso já tenha feito o procedimento acima, troque o equipamento.\n" +
                                    "* Na dúvida contate seu supervisor técnico.\n";

                            //seta a quantidade de testes
                            serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                            // Same counter increment and error dialog pattern as the communication
                            // failure, titled for the battery.
                            buildSimpleDialogGPSMPError("ERRO - BATERIA", msg);

                        } else {

                            // Reaching success needs this flag true and the position flag true. A
                            // false result on the pc row (code 1.0, index 4 "0") shows the IGNIÇÃO
                            // OFF error.
                            if (testSuccessfullyExternPower == false) {

                                // Same delete rule as the other failures: only a "CONCLUIDO" test
                                // is removed before the dialog.
                                if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                                    TestGPSDAO.delete(getApplication(), testGPS);
                                }

                                String msg = "* Até o momento o equipamento não gerou IGNIÇÃO OFF.\n\n"
                                        + "* Desligue a ignição do veículo, toque no botão \"OK\", aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n"
                                        + "* Verifique o sinal de pós chave com o uso de um multímetro.\n"
                                        + "* Revise a instalação.\n"
                                        + "* Caso já tenha feito o procedimento acima, troque o equipamento.\n"
                                        + "* Na dúvida contate seu supervisor técnico.\n";

                                //seta a quantidade de testes
                                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                                buildSimpleDialogGPSMPError("ERRO - IGNIÇÃO OFF", msg);

                            } else {

                                // Uses the ps row, code 1.0 with index 4 "1".
                                if (testSuccessfullyPosition == false) {

                                    if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                                        TestGPSDAO.delete(getApplication(), testGPS);
                                    }

                                    String msg = "* Até o momento o equipamento não gerou IGNIÇÃO ON.\n\n"
                                            + "* Ligue a ignição do veículo, toque no botão \"OK”, aguarde por 30 segundos e em seguida toque no botão \"VALIDAR GPS\".\n"
                                            + "* Verifique o sinal de pós chave com o uso de um multímetro.\n"
                                            + "* Revise a instalação.\n"
                                            + "* Caso já tenha feito o procedimento acima, troque o equipamento.\n"
                                            + "* Na dúvida contate seu supervisor técnico.\n";

                                    //seta a quantidade de testes
                                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                                    buildSimpleDialogGPSMPError("ERRO - IGNIÇÃO ON", msg);

                                } else {

                                    // Starts true and only the Giga construction below can turn it
                                    // false.
                                    boolean sucess = true;

                                    //Modulo de Resultado
                                    testGPS.setStatus("FINALIZADO");
                                    // Status is persisted as "FINALIZADO" before the Giga record
                                    // is built, so the stored test stays finalized even if that
                                    // step later fails.
                                    TestGPSDAO.update(getApplicationContext(), testGPS);

                                    // Guards the Giga record, which needs serialGPS taken from the
                                    // LBS/LB2 item.
                                    if (isTheReportedDevice) {

                                        try {

                                            // Replaces any existing Giga array on the order with a
                                            // single record: serial from the item scan, the parsed
                                            // voltages, temperature 0.0, the current time and the
                                            // order's technician id.
                                            ServiceOrderVO.Giga[] gigas = new ServiceOrderVO.Giga[1];
                                            gigas[0] = new ServiceOrderVO.Giga();

                                            gigas[0].setFcCodesSerial(serialGPS);
                                            gigas[0].setFnMainBatteryNu(bateria);
                                            gigas[0].setFnBackupBatteryNu(bateriaBackup);
                                            gigas[0].setTemperature(0.0);
                                            gigas[0].setFnReportingTimeNu(new Date());
                                            gigas[0].setFnUserId(serviceOrderVO.getIdTechnician());

                                            serviceOrderVO.setGiga(gigas);

                                        } catch (Exception e) {

                                            // Any exception while building the record is sent to
                                            // Crashlytics and turns the success path into the
                                            // "teste giga" problem dialog.
                                            FirebaseCrashlytics.getInstance().recordException(e);

                                            sucess = false;
                                        }
                                    }

                                    if (sucess) {

                                        //altera o texto e a cor do botao
                                        btnGPSTest.setText("PROSSEGUIR");
                                        // The button now reads "PROSSEGUIR", telling the
                                        // technician the next tap finishes the order instead of
                                        // rerunning the test.
                                        btnGPSTest.setBackgroundColor(getResources().getColor(R.color.ColorTestOk));

                                        // 5500 is a custom duration in milliseconds passed to
                                        // Snackbar.make; the view with id linerLayoutContainer
                                        // must exist in the current layout.
                                        Snackbar.make(findViewById(R.id.linerLayoutContainer), "Teste de GPS realizado com sucesso. Toque no botão 'PROSSEGUIR' para finalizar.", 5500).show();

                                    } else {

                                        buildSimpleDialogGPS("Problema na validação do teste giga do LBS.");
                                    }
                                }
                            }
                        }
                    }

                } else {


                    // Position missing while deviceTest exists: delete a "CONCLUIDO" test, count
                    // the attempt and show the processing alert.
                    if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                        TestGPSDAO.delete(getApplication(), testGPS);
                    }

                    String msg = "Recebemos seu teste e estamos processando ele, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n\n"
                            + "* Verifique se o equipamento está com comunicação GSM.";

                    //seta a quantidade de testes
                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                    // Uses the alert dialog rather than the error dialog, since the result is
                    // still pending.
                    buildSimpleDialogGPSMPAlert("PROCESSANDO - FASE 1", msg);

                }

            } else {

                //se concluido (preciso deletar)
                if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                    // deviceTest missing entirely: handled exactly like a missing position.
                    TestGPSDAO.delete(getApplication(), testGPS);
                }

                String msg = "Recebemos seu teste e estamos processando ele, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n\n"
                        + "* Verifique se o equipamento está com comunicação GSM.";


                //seta a quantidade de testes
                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                buildSimpleDialogGPSMPAlert("PROCESSANDO - FASE 1", msg);
            }

        } else {

            // Non-LBS path: same data gathering, but the checks are communication, GPS validity
            // from a rule, and battery, with no ignition checks here.
            if (testGPS.getDeviceTest() != null) {

                if (testGPS.getDeviceTest().getPosition() != null) {

                    boolean testSuccessfullyCommunication = false;
                    boolean testSuccessfullyValidade = false;
                    boolean testSuccessfullyBattery = false;

                    //Componentes (TESTE 1)
                    List<Object[]> componentes = testGPS.getDeviceTest().getPosition().getComponents();

                    // Only the battery row (code 12.0) is looked up; code 1.0 rows are ignored in
                    // this path.
                    if (componentes != null && !componentes.isEmpty()) {

                        Object[] vb = null;

                        for (Object[] c : componentes) {
                            if ((Double) c[0] == 12.0) {
                                vb = c;
                                break;
                            }
                        }

                        if (vb != null) {
                            testSuccessfullyBattery = (Boolean) vb[5];
                        }

                    }

                    //Comunicacao (TESTE 2)
                    if (testGPS.getDeviceTest().getPosition().getGeneralRules() != null &&
                            !testGPS.getDeviceTest().getPosition().getGeneralRules().isEmpty()) {

                        Object[] dataEquip = null;
                        Object[] validade = null;

                        // DATA_EQUIPAMENTO and VALIDADE keys are matched ignoring case; with
                        // repeats the last rule of each key wins because the loop does not break.
                        for (int i = 0; i < testGPS.getDeviceTest().getPosition().getGeneralRules().size(); i++) {

                            Object[] rule = testGPS.getDeviceTest().getPosition().getGeneralRules().get(i);

                            String key = (String) rule[0];

                            if (key.equalsIgnoreCase("DATA_EQUIPAMENTO")) {

                                dataEquip = rule;
                            } else if (key.equalsIgnoreCase("VALIDADE")) {

                                validade = rule;
                            }
                        }

                        // A VALIDADE rule supplies the pass flag at index 4; the info VALIDADE
                        // value only feeds the displayed percentage.
                        if (validade != null) {
                            testSuccessfullyValidade = (Boolean) validade[4];
                        }

                        if (dataEquip != null) {
                            testSuccessfullyCommunication = (Boolean) dataEquip[4];
                        }
                    }

                    //informacoes que serao exibidas ao usuario
                    String validade = "";
                    double bateria = 0.0;
                    double bateriaBackup = 0.0;
                    Date dPos = null;
                    Date dGtw = null;
                    double longitude = 0.0;
                    double latitude = 0.0;
                    String erb01 = "";
                    String ignicao = "";
                    String sinalGsm = "";
                    String tensaoBatString = "";
                    String tensaoBatBackupString = "";


                    // Info parsing here mirrors the LBS path: empty values count as missing, parse
                    // errors on dates are recorded and leave them null, and numeric parse errors
                    // propagate.
                    if (testGPS.getDeviceTest().getPosition().getInfo() != null) {

                        Map<String, String> info = testGPS.getDeviceTest().getPosition().getInfo();

                        String dGps = info.get("DATA_GPS");
                        String dgtw = info.get("DATA_GTW");

                        String erb = info.get("ERB_01");

                        String engine = info.get("IGNICAO");

                        String lat = info.get("LATITUDE");
                        String lng = info.get("LONGITUDE");

                        String valdd = info.get("VALIDADE");

                        String gsm = info.get("SINAL_GSM");

                        String tensBat = info.get("TENSAO_DA_BATERIA");
                        String tensBatBk = info.get("TENSAO_DA_BATERIA_BACKUP");

                        // "12.4" becomes "12.4 Volts" on screen and 12.4 in bateriaBackup; in this
                        // path the parsed voltages only reach the *Apoio fields.
                        if (tensBatBk != null && !tensBatBk.isEmpty()) {
                            tensaoBatBackupString = tensBatBk.concat(" Volts");
                            bateriaBackup = Double.parseDouble(tensBatBk);
                        }

                        if (tensBat != null && !tensBat.isEmpty()) {
                            tensaoBatString = tensBat.concat(" Volts");
                            bateria = Double.parseDouble(tensBat);
                        }

                        if (gsm != null && !gsm.isEmpty()) {
                            sinalGsm = gsm;
                        }

                        // Failing dates are recorded to Crashlytics and shown blank, as in the LBS
                        // path.
                        if (dGps != null && !dGps.isEmpty()) {

                            try {
                                dPos = sdf.parse(dGps);
                            } catch (ParseException e) {
                                e.printStackTrace();

                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }

                        if (dgtw != null && !dgtw.isEmpty()) {

                            try {
                                dGtw = sdf.parse(dgtw);
                            } catch (ParseException e) {
                                e.printStackTrace();

                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }

                        if (erb != null && !erb.isEmpty()) {
                            erb01 = erb;
                        }

                        // "1" shows "On", any other non-empty value "Off".
                        if (engine != null && !engine.isEmpty()) {
                            if (engine.equalsIgnoreCase("1")) {
                                ignicao = "On";
                            } else {
                                ignicao = "Off";
                            }
                        }

                        if (valdd != null && !valdd.isEmpty()) {
                            validade = valdd.concat(" %");
                        }

                        if (lat != null && !lat.isEmpty()) {
                            latitude = Double.parseDouble(lat);
                        }

                        if (lng != null && !lng.isEmpty()) {
                            longitude = Double.parseDouble(lng);
                        }
                    }

                    // Written before the checks, so these fields also carry values from a test
                    // that then fails.
                    validadeTestGPSApoio = validade;
                    tensaoBateriaApoio = bateria;
                    tensaoBateriaBackupApoio = bateriaBackup;

                    //informacoes sobre os resultados do teste
                    String infoGpsResult = "Data Comunicação = " + (dGtw != null ? ScotMobileUtil.timestampToDateHourBR(dGtw.getTime()) : "") + "\n"
                            + "Data Posição = " + (dPos != null ? ScotMobileUtil.timestampToDateHourBR(dPos.getTime()) : "") + "\n"
                            + "Validade do GPS = " + validade + "\n"
                            + "Latitude = " + latitude + "\n"
                            + "Longitude = " + longitude + "\n"
                            + "ERB 01 = " + erb01 + "\n"
                            + "Ignição = " + ignicao + "\n"
                            + "Sinal GSM = " + sinalGsm + "\n"
                            + "Tensão da Bateria = " + tensaoBatString + "\n"
                            + "Tensão da Bateria Backup = " + tensaoBatBackupString + "\n"
                            + "Serial = " + testGPS.getSerial() + "\n";

                    // Summary is displayed before deciding the outcome, whatever that outcome is.
                    txtGpsInfo.setText(infoGpsResult);
                    lytGpsInfo.setVisibility(View.VISIBLE);

                    // Non-LBS check order: communication, validity, then battery unless the
                    // manufacturer id is 124; the first failure stops evaluation.
                    if (!testSuccessfullyCommunication) {

                        if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                            TestGPSDAO.delete(getApplication(), testGPS);
                        }

                        String msg = "* Até o momento o equipamento está SEM comunicação GSM.\n\n"
                                + "* Mantenha a ignição ligada, toque no botão \"OK”, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n"
                                + "* Verifique o nível de sinal de internet da operadora.\n"
                                + "* Verifique localização do equipamento em relação a antena de celular.\n"
                                + "* Se possível movimente o veiculo para outra localização.\n"
                                + "* Caso já tenha feito o procedimento acima, troque o equipamento.\n"
                                + "* Na dúvida contate seu supervisor técnico.";

                        //seta a quantidade de testes
                        serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                        buildSimpleDialogGPSMPError("ERRO - COMUNICAÇÃO", msg);

                    } else {

                        // Fails when no VALIDADE rule exists or its index 4 is false, because the
                        // flag starts false.
                        if (testSuccessfullyValidade == false) {

                            if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                                TestGPSDAO.delete(getApplication(), testGPS);
                            }

                                String msg = "* Até o momento o equipamento está SEM posição GPS valida.\n\n"
                                        + "* Mantenha a ignição ligada, toque no botão \"OK”, aguarde por pelo menos 2 minutos para refazer o processo.\n"
                                        + "* Verifique a posição do equipamento em relação a antena de GPS.\n"
                                        + "* Verifique a localização do veiculo, retirar de baixo de cobertura.\n"
                                        + "* Verifique localização do equipamento em relação a antena de celular.\n"
                                        + "* Caso já tenha feito o procedimento acima, troque o equipamento.\n"
                                        + "* Na dúvida contate seu supervisor técnico.\n";

                                //seta a quantidade de testes
                                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                                // Error dialog titled for validity after the counter increment
                                // above.
                                buildSimpleDialogGPSMPError("ERRO - VALIDADE", msg);

                        } else {

                            // Example: idGPSManufacturer 124 with a failing battery row skips
                            // straight to "FINALIZADO"; any other id with a missing or false
                            // battery row shows "ERRO - BATERIA".
                            if ((idGPSManufacturer != 124) && (testSuccessfullyBattery == false)) {

                                if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                                    TestGPSDAO.delete(getApplication(), testGPS);
                                }

                                    String msg = "* Bateria do rastreador está com carga menor que 20%.\n" +
                                            "\n" +
                                            "* Aguarde no mínimo 2 minutos para refazer o processo.\n" +
                                            "* Mantenha a ignição ligada.\n" +
                                            "* Verifique a tensão de alimentação do rastreador com o uso de um multímetro.\n" +
                                            "* Caso já tenha feito o procedimento acima, troque o equipamento.\n" +
                                            "* Na dúvida contate seu supervisor técnico.\n";

                                    //seta a quantidade de testes
                                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                                    buildSimpleDialogGPSMPError("ERRO - BATERIA", msg);

                            } else {

                                // Stored as "FINALIZADO" before the next-phase dialog, so the
                                // status is saved even if the technician never taps OK.
                                testGPS.setStatus("FINALIZADO");
                                TestGPSDAO.update(getApplicationContext(), testGPS);

                                // Products containing "LB2 LEVE" go to "FASE 4 - CIRCUITO"; others
                                // go to "FASE 2 - IGNIÇÃO OFF". Only the FASE 4 branch increments
                                // the test counter.
                                if (isLBSLeve) {

                                    //abre o dialog e chama a proxima fase
                                    String msg = "* Vamos verificar o circuito de alimentação do rastreador.\n" +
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

                                    //seta a quantidade de testes
                                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                                    LayoutInflater layoutInflater = getLayoutInflater();
                                    View viewInvite = layoutInflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

                                    // Dialog uses this activity as context and shows the inflated
                                    // alert layout; it is final so the click listener can dismiss
                                    // it.
                                    final Dialog dialog = new Dialog(this);
                                    dialog.setContentView(viewInvite);

                                    TextView mytitle = viewInvite.findViewById(R.id.txtTitle);
                                    mytitle.setText("FASE 4 - CIRCUITO");
                                    mytitle.setTextColor(getResources().getColor(R.color.ColorTestOk));

                                    TextView txtMessage = viewInvite.findViewById(R.id.txtAlertTitle);
                                    txtMessage.setText(msg);

                                    Button btnOK = viewInvite.findViewById(R.id.btnAlertOK);
                                    btnOK.setBackgroundColor(getResources().getColor(R.color.ColorTestOk));

                                    // The OK tap is what starts the next phase; nothing advances
                                    // until the technician confirms the instructions.
                                    btnOK.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // The instruction dialog is closed before testGPSMP
                                            // starts, and a new ProgressDialog with the light
                                            // device theme is handed to it for that run.
                                            dialog.dismiss();

                                            ProgressDialog progress = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);

                                            testGPSMP(progress);
                                        }
                                    });

                                    // Shown without a cancel handler, so dismissing it another way
                                    // does not call testGPSMP.
                                    dialog.show();

                                } else {

                                    // FASE 2 asks the technician to switch the ignition off before
                                    // the next test run, then follows the same dialog-and-OK flow
                                    // as FASE 4.
                                    String msg = "* Vamos verificar se o rastreador está reconhecendo quando a ignição é desligada (IGNIÇÃO OFF).\n\n" +
                                            "* Desligue a ignição do veículo, toque no botão \"OK”.\n" +
                                            "* Verifique o sinal de pós chave com o uso de um multímetro.\n" +
                                            "* Na dúvida contate seu supervisor técnico.\n";


                                    //abre o dialog e chama a proxima fase
                                    LayoutInflater layoutInflater = getLayoutInflater();
                                    View viewInvite = layoutInflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

                                    final Dialog dialog = new Dialog(this);


                                    dialog.setContentView(viewInvite);

                                    TextView mytitle = viewInvite.findViewById(R.id.txtTitle);
                                    mytitle.setText("FASE 2 - IGNIÇÃO OFF");
                                    mytitle.setTextColor(getResources().getColor(R.color.ColorTestOk));

                                    TextView txtMessage = viewInvite.findViewById(R.id.txtAlertTitle);
                                    txtMessage.setText(msg);

                                    Button btnOK = viewInvite.findViewById(R.id.btnAlertOK);
                                    btnOK.setBackgroundColor(getResources().getColor(R.color.ColorTestOk));

                                    // As in the FASE 4 dialog, OK dismisses it and starts
                                    // testGPSMP with a fresh ProgressDialog.
                                    btnOK.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            dialog.dismiss();

                                            ProgressDialog progress = new ProgressDialog(OsUserListActivityDetails.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);

                                            testGPSMP(progress);
                                        }
                                    });

                                    dialog.show();
                                }

                            }

                        }

                    }

                }else {//testGPS.getDeviceTest().getPosition() == null

                    // Position missing in the non-LBS path: same delete-and-count handling, with
                    // an extra line asking to keep the ignition on.
                    if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                        TestGPSDAO.delete(getApplication(), testGPS);
                    }

                    String msg = "Recebemos seu teste e estamos processando ele, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n\n"
                            + "* Mantenha a ignição ligada. \n"
                            + "* Verifique se o equipamento está com comunicação GSM.";


                    //seta a quantidade de testes
                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                    buildSimpleDialogGPSMPAlert("PROCESSANDO - FASE 1", msg);
                }

            } else { //  testGPS.getDeviceTest() == null

                // deviceTest missing in the non-LBS path: handled the same way as a missing
                // position.
                if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {

                    TestGPSDAO.delete(getApplication(), testGPS);
                }

                String msg = "Recebemos seu teste e estamos processando ele, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n\n"
                        + "* Mantenha a ignição ligada. \n"
                        + "* Verifique se o equipamento está com comunicação GSM.";

                //seta a quantidade de testes
                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);

                // Ends with the processing alert, so the technician retries "VALIDAR GPS" after
                // waiting.
                buildSimpleDialogGPSMPAlert("PROCESSANDO - FASE 1", msg);
            }
        }
    }
}
