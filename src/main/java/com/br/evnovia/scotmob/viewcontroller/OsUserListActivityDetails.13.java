/*
 * Runs a four-phase GPS test for a service order as a re-entrant state machine: each call of
 * testGPSMP looks up the local test records for the order number and serial, and acts on the first
 * phase that is missing or not yet "FINALIZADO". A missing phase is created with a saveTestGPS
 * request, the server's answer is inserted locally, and a 60-second countdown thread then calls
 * testGPSMP again. An unfinished phase is polled with searchTest, saved over its local row and
 * handed to the matching validateTypeRule method. The activity fields (order number, chassis,
 * serial, manufacturer id, service order) are shared by every call and callback, and phases
 * advance strictly in order because each branch is reached only when all earlier phases are
 * FINALIZADO. Once all four are done, LBS products get a one-entry Giga record and the test button
 * is switched to PROSSEGUIR.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import com.br.evnovia.scotmob.dal.TestGPSDAO;
import com.br.evnovia.scotmob.dto.TestGPSDTO;
import com.br.evnovia.scotmob.dto.TestGPSMPDTO;
import com.br.evnovia.scotmob.enums.TypeTestGPSEnum;
import com.br.evnovia.scotmob.model.ComponentsTestGPS;
import com.br.evnovia.scotmob.model.Rules;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.model.TestGPS;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.LinkContingencyUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsclient.ScotMobServices;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalravia.tecnica.its_android.R;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OsUserListActivityDetails extends Activity {
    /**
     * Changed only on the path where every phase is FINALIZADO: its text becomes PROSSEGUIR and
     * its colour ColorTestOk. No other path in this method touches it, so a failed or pending test
     * leaves it as it was.
     */
    private Button btnGPSTest;
    /**
     * Sent as the chassis of every test request, in all four phases. This method only reads it, so
     * it must already hold the vehicle's value when the test starts.
     */
    private String chassi;
    /**
     * Filled from the "fcFirmwareNm" member of the manufacturer lookup, or "" when that member is
     * absent. This method sets it but never reads it.
     */
    private String gpsFirmware;
    /**
     * Manufacturer id from ScotMobileUtil.MANUF_MAP. The value 0 means the lookup failed and stops
     * the whole flow. The value 124 leaves out the phase-1 components for non-LBS products.
     */
    private int idGPSManufacturer;
    /**
     * Upper-cased manufacturer name used as the key into ScotMobileUtil.MANUF_MAP. If the lookup
     * throws part-way, it keeps whatever value it held before.
     */
    private String manufacturerName;
    /**
     * Latest non-null phase-1 record seen by testGPSMP. It is only assigned, never cleared, so
     * after a local delete it still holds the old record until the next lookup finds a new one.
     */
    private TestGPS myTestGPSTypeOne;
    /**
     * Latest non-null phase-3 record. For LB2 LEVE and LBS products this is a bare TestGPS built
     * in memory with status FINALIZADO, not a stored row.
     */
    private TestGPS myTestGPSTypeThree;
    /**
     * Service order number. It keys every TestGPSDAO lookup and is written as orderService on each
     * request and on each record inserted locally.
     */
    private String numberOS;
    /**
     * Only the outer catch of testGPSMP writes it, as "Error - " followed by the exception
     * message.
     */
    private String result;
    /**
     * Overwritten on each call by the item scan. If no item has type GPS, LBS or LB2, it keeps the
     * value from the previous call, which is null on the very first call.
     */
    private String serialGPS;
    /**
     * Central input of the flow. It supplies the product name, items, plate, vehicle type and
     * technician id. Its qttyTestGPS counter rises by one on every reported error, and for LBS
     * products the Giga array is stored on it.
     */
    private ServiceOrderVO serviceOrderVO;
    /**
     * Main-battery voltage copied into the LBS Giga entry at the end of the flow. It starts at 0.0
     * and this method never changes it.
     */
    double tensaoBateriaApoio = 0.0;
    /**
     * Backup-battery voltage for the LBS Giga entry. Like the main value, it starts at 0.0 and is
     * only read here.
     */
    double tensaoBateriaBackupApoio = 0.0;

    /*
     * GPS test flow: builds the test requests for each phase, sends them to the
     * server, polls the results and shows the progress and error dialogs.
     */
    private void testGPSMP(final ProgressDialog pd) {
        // This try covers only the synchronous part of the call. Enqueued callbacks and countdown
        // threads run later, outside it, and each has its own catch, so an exception there never
        // reaches the outer handler at the end.
        try {

            // Plain substring test on the product name, so "ABC LB2 LEVE 2" matches too. A null
            // product name or service order throws here, and the outer catch only logs the error
            // and closes the dialog. This flag is checked before isLBS when phases 2 and 3 are
            // chosen, so it takes precedence.
            boolean isLB2Leve = serviceOrderVO.getProductName().contains("LB2 LEVE");
            // Set to true only by the item scan below, when the first matching item is LBS or LB2.
            boolean isLBS = false;

            // One Gson instance is captured by the callbacks below. Some branches create a new
            // Gson instead; both parse the same way.
            final Gson gson = new Gson();
            // Request body for the manufacturer lookup. It carries only the serial.
            JsonObject jsonObject = new JsonObject();

            // The first GPS, LBS or LB2 item gives the serial to be tested.
            for (ServiceOrderVO.Item item : serviceOrderVO.getItems()) {
                // A GPS item ends the scan without setting isLBS. The first match in list order
                // wins: with items [LBS, GPS] the serial comes from the LBS item and isLBS becomes
                // true, while with [GPS, LBS] it comes from the GPS item and isLBS stays false.
                if ("GPS".equals(item.getItemProductType())) {
                    serialGPS = item.getSerial();
                    break;
                }
                if ("LBS".equals(item.getItemProductType()) || "LB2".equals(item.getItemProductType())) {
                    serialGPS = item.getSerial();
                    isLBS = true;
                    break;
                }
            }

            // The serial chosen above is the only key sent to the manufacturer lookup.
            jsonObject.addProperty("serial", serialGPS);

            try {
                // Blocking call made on the calling thread. Its string result is parsed into a
                // JsonObject, and that object's "fcManufacturerNm" is required.
                JsonObject respManufac = gson.fromJson(ScotMobServices.getGPSManufacturer(gson.toJson(jsonObject)), JsonObject.class);
                // The name is upper-cased before the map lookup, so "acme" and "ACME" resolve to
                // the same id.
                manufacturerName = respManufac.get("fcManufacturerNm").getAsString().toUpperCase();
                idGPSManufacturer = ScotMobileUtil.MANUF_MAP.get(manufacturerName);
                // A missing "fcFirmwareNm" member gives null here, which is stored as "" instead.
                JsonElement element = respManufac.get("fcFirmwareNm");
                if (element != null) {
                    gpsFirmware = element.getAsString();
                } else {
                    gpsFirmware = "";
                }
            } catch (Exception e) {
                // Any failure while calling, parsing or mapping ends here. The id is forced to 0,
                // which triggers the informative dialog below. manufacturerName and gpsFirmware
                // may keep values from an earlier call.
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
                idGPSManufacturer = 0;
            }

            // Nothing is looked up or sent without a manufacturer id. The progress dialog is
            // closed and the technician sees the no-manufacturer message.
            if (idGPSManufacturer == 0) {
                pd.dismiss();
                buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_no_manufacturer));
                return;
            }

            // Declared final so that the enqueued callbacks below can capture these records for
            // delete and rowID use.
            final TestGPS testGPSTypeTwo;
            final TestGPS testGPSTypeThree;
            // LB2 LEVE products skip phases 2 and 3. Both are stood in by in-memory records
            // already marked FINALIZADO, so the flow goes from phase 1 straight to phase 4 and no
            // phase-2 or phase-3 request is ever sent.
            if (isLB2Leve) {
                testGPSTypeTwo = new TestGPS();
                testGPSTypeTwo.setStatus("FINALIZADO");
                testGPSTypeThree = new TestGPS();
                testGPSTypeThree.setStatus("FINALIZADO");
            } else if (isLBS) {
                testGPSTypeTwo = new TestGPS();
                testGPSTypeTwo.setStatus("FINALIZADO");
                testGPSTypeThree = new TestGPS();
                testGPSTypeThree.setStatus("FINALIZADO");
                TestGPS s = new TestGPS();
                s.setStatus("FINALIZADO");
            } else {
                // For all other products, phases 2 and 3 come from the local database. A null
                // result means that phase has not been created yet.
                testGPSTypeTwo = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this,
                        numberOS, serialGPS, TypeTestGPSEnum.TypeRuleTwo.getType());
                testGPSTypeThree = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this,
                        numberOS, serialGPS, TypeTestGPSEnum.TypeRuleThree.getType());
            }

            // Phases 1 and 4 are always read from the database, whatever the product type.
            final TestGPS testGPSTypeOne = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this,
                    numberOS, serialGPS, TypeTestGPSEnum.TypeRuleOne.getType());
            final TestGPS testGPSTypeFour = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(OsUserListActivityDetails.this,
                    numberOS, serialGPS, TypeTestGPSEnum.TypeRuleFour.getType());


            // These copies only keep non-null records on the activity. A null lookup leaves the
            // previous value in place.
            if (testGPSTypeOne != null) {
                myTestGPSTypeOne = testGPSTypeOne;
            }

            if (testGPSTypeThree != null) {
                myTestGPSTypeThree = testGPSTypeThree;
            }

            // No phase-1 record exists, so a new test is created on the server. The same dialog
            // instance is re-titled and shown for this request.
            if (testGPSTypeOne == null) {
                pd.setTitle("INICIANDO");
                pd.setMessage("AGUARDE...");
                pd.setCancelable(false);
                pd.setIndeterminate(true);
                pd.setCanceledOnTouchOutside(false);
                pd.show();

                // All three lists are filled in by exactly one of the two branches below.
                List<ComponentsTestGPS> buffComp = null;
                List<Rules> buffRules = null;
                List<String> buffFields = null;
                TestGPSDTO testGPSDTO = new TestGPSDTO();


                // Non-LBS products get a single component, id 12, rule ">" and value "20". All
                // rule values are sent as strings.
                if (!isLBS) {
                    ComponentsTestGPS componentsTestGPSKey3 = new ComponentsTestGPS();
                    componentsTestGPSKey3.setId(12L);
                    componentsTestGPSKey3.setRules(">");
                    componentsTestGPSKey3.setValue("20");
                    buffComp = new ArrayList<>();
                    buffComp.add(componentsTestGPSKey3);


                    // Both general rules are identical in the two branches: DATA_EQUIPAMENTO "<"
                    // "240" and VALIDADE ">=" "80". A change to one branch must be repeated in the
                    // other.
                    Rules rulesKeyDell = new Rules();
                    rulesKeyDell.setType("DATA_EQUIPAMENTO");
                    rulesKeyDell.setRule("<");
                    rulesKeyDell.setValue("240");

                    Rules rulesKeyWarranty = new Rules();
                    rulesKeyWarranty.setType("VALIDADE");
                    rulesKeyWarranty.setRule(">=");
                    rulesKeyWarranty.setValue("80");
                    buffRules = new ArrayList<>();
                    buffRules.add(rulesKeyDell);
                    buffRules.add(rulesKeyWarranty);

                    // Phase 1 is the only phase that asks for VALIDADE. IGNICAO is left out for
                    // LB2 LEVE products, so their list has nine fields instead of ten.
                    buffFields = new ArrayList<>();
                    buffFields.add("DATA_GPS");
                    buffFields.add("DATA_GTW");
                    buffFields.add("ERB_01");
                    if (!isLB2Leve) {
                        buffFields.add("IGNICAO");
                    }
                    buffFields.add("LATITUDE");
                    buffFields.add("LONGITUDE");
                    buffFields.add("SINAL_GSM");
                    buffFields.add("TENSAO_DA_BATERIA");
                    buffFields.add("TENSAO_DA_BATERIA_BACKUP");
                    buffFields.add("VALIDADE");

                } else {
                    // LBS products send three components in the order id 12 ">" "20", then id 1
                    // "=" "1", then id 1 "=" "0". The two id-1 entries carry opposite values.
                    ComponentsTestGPS componentsTestGPSKey = new ComponentsTestGPS();
                    componentsTestGPSKey.setId(1L);
                    componentsTestGPSKey.setRules("=");
                    componentsTestGPSKey.setValue("1");
                    ComponentsTestGPS componentsTestGPSKey2 = new ComponentsTestGPS();
                    componentsTestGPSKey2.setId(1L);
                    componentsTestGPSKey2.setRules("=");
                    componentsTestGPSKey2.setValue("0");
                    ComponentsTestGPS componentsTestGPSKey3 = new ComponentsTestGPS();
                    componentsTestGPSKey3.setId(12L);
                    componentsTestGPSKey3.setRules(">");
                    componentsTestGPSKey3.setValue("20");
                    buffComp = new ArrayList<>();
                    buffComp.add(componentsTestGPSKey3);
                    buffComp.add(componentsTestGPSKey);
                    buffComp.add(componentsTestGPSKey2);


                    Rules rulesKeyDell = new Rules();
                    rulesKeyDell.setType("DATA_EQUIPAMENTO");
                    rulesKeyDell.setRule("<");
                    rulesKeyDell.setValue("240");

                    Rules rulesKeyWarranty = new Rules();
                    rulesKeyWarranty.setType("VALIDADE");
                    rulesKeyWarranty.setRule(">=");
                    rulesKeyWarranty.setValue("80");
                    buffRules = new ArrayList<>();
                    buffRules.add(rulesKeyDell);
                    buffRules.add(rulesKeyWarranty);

                    // This field list is the same as in the non-LBS branch, including the IGNICAO
                    // check for LB2 LEVE.
                    buffFields = new ArrayList<>();
                    buffFields.add("DATA_GPS");
                    buffFields.add("DATA_GTW");
                    buffFields.add("ERB_01");
                    if (!isLB2Leve) {
                        buffFields.add("IGNICAO");
                    }
                    buffFields.add("LATITUDE");
                    buffFields.add("LONGITUDE");
                    buffFields.add("SINAL_GSM");
                    buffFields.add("TENSAO_DA_BATERIA");
                    buffFields.add("TENSAO_DA_BATERIA_BACKUP");
                    buffFields.add("VALIDADE");
                }

                // Plate, chassis, manufacturer and serial identify the vehicle and device in every
                // phase request.
                testGPSDTO.setOrderService(numberOS);
                testGPSDTO.setPlate(serviceOrderVO.getPlate());
                testGPSDTO.setChassis(chassi);
                testGPSDTO.setManufacturer(idGPSManufacturer);
                testGPSDTO.setSerial(serialGPS);
                // Phase 1 sends a validation window of "00:15:00". Phases 2 to 4 send "00:01:30"
                // instead.
                testGPSDTO.setTimeValidation("00:15:00");
                testGPSDTO.setGeneralRules(buffRules);
                testGPSDTO.setPositionInfoAdditional(buffFields);
                // Components are left off only when the product is not LBS and the manufacturer id
                // is 124. For example, LBS with 124 sends all three components, non-LBS with 124
                // sends none, and non-LBS with 7 sends the id-12 component.
                if (isLBS || idGPSManufacturer != 124) {
                    testGPSDTO.setComponents(buffComp);
                }

                // The request is queued and testGPSMP returns at once. Everything after this
                // happens in one of the two callbacks.
                Call<ResponseBody> call = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).saveTestGPS(testGPSDTO);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The dialog is closed first, so it is gone on every response path,
                        // including the silent ones.
                        pd.dismiss();

                        if (response != null) {
                            try {

                                // Retrofit gives a null body for non-2xx replies. In that case, as
                                // with an unparseable or empty body, nothing more happens here,
                                // and the flow waits for testGPSMP to be called again.
                                if (response != null && response.body() != null) {

                                    // The body can be read only once, so its string is kept and
                                    // parsed from this copy.
                                    String stringBody = response.body().string();
                                    TestGPSMPDTO dto = gson.fromJson(stringBody, TestGPSMPDTO.class);
                                    if (dto != null) {
                                        TestGPS testGPS = dto.getData();

                                        if (testGPS != null) {
                                            // The server's record gets a fresh local row ID, the
                                            // order number and the phase-1 type before insertion.
                                            // These are the keys the next lookup uses.
                                            testGPS.setRowID(TestGPSDAO.nextID(getApplicationContext()));
                                            testGPS.setOrderService(numberOS);
                                            testGPS.setType(TypeTestGPSEnum.TypeRuleOne.getType());

                                            // The insert has to come before the countdown. The
                                            // re-entry then finds a phase-1 record and takes the
                                            // polling branch instead of sending another save.
                                            TestGPSDAO.insert(getApplicationContext(), testGPS);

                                            // A separate dialog shows the countdown. It is later
                                            // passed to testGPSMP as its new pd.
                                            final ProgressDialog myProgressDialog = new ProgressDialog(OsUserListActivityDetails.this, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                            myProgressDialog.setTitle("FASE 1");
                                            myProgressDialog.setMessage("Estamos processando seu teste aguarde por: " + 60 + " segundo(s).");
                                            myProgressDialog.setCancelable(false);
                                            myProgressDialog.setIndeterminate(true);
                                            myProgressDialog.setCanceledOnTouchOutside(false);
                                            myProgressDialog.show();

                                            // Counts down 60 seconds on the dialog, then checks the test again.
                                            Runnable runnable = new Runnable() {

                                                // Handler() binds to the looper of the thread that
                                                // builds this Runnable, which is the one running
                                                // onResponse. The message updates posted from the
                                                // worker thread therefore run there, not on the
                                                // worker.
                                                final Handler handlerWaitGPS = new Handler();

                                                // This counter is shared by the worker loop and the
                                                // posted updates. Each update reads it when it runs,
                                                // not when it was posted, so the dialog shows the
                                                // current count, for example 59 after the first
                                                // second.
                                                Integer myCountdown = 60;

                                                @Override
                                                public void run() {
                                                    try {
                                                        // Runs 60 times with a one-second sleep each, about
                                                        // a minute before the re-check.
                                                        for (; myCountdown != 0; ) {
                                                            Thread.sleep(1000);
                                                            myCountdown -= 1;

                                                            handlerWaitGPS.post(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    myProgressDialog.setMessage("Estamos processando seu teste aguarde por: " + myCountdown + " segundo(s).");
                                                                }
                                                            });
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                    }

                                                    try {
                                                        // The countdown dialog is closed from the worker
                                                        // thread before the re-entry is scheduled.
                                                        myProgressDialog.dismiss();

                                                        // Re-enters on the UI thread, passing the countdown
                                                        // dialog as pd. The next branch re-titles and shows
                                                        // that same dialog.
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                testGPSMP(myProgressDialog);
                                                            }
                                                        });
                                                        // Sets the worker's interrupt flag just before run
                                                        // returns and the thread ends.
                                                        Thread.currentThread().interrupt();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                    }
                                                }
                                            };

                                            Thread mythread = new Thread(runnable);
                                            mythread.start();

                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Parse or database errors while handling the phase-1 reply are
                                // sent to Crashlytics. The order's qttyTestGPS counter then rises
                                // by one, and the technician sees the phase-1 start error.
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                                String msgErro = "Ocorreu um erro ao tentar iniciar o teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                buildSimpleDialogMsgError("ERRO - TESTE GPS FASE 1", msgErro);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // For transport failures, the application context is handed to
                        // LinkContingencyUtils.alterLinkDefaultOrContingency before the error is
                        // logged and shown.
                        LinkContingencyUtils.alterLinkDefaultOrContingency(OsUserListActivityDetails
                                .this.getApplicationContext());
                        Log.i("erro:", String.valueOf(t.getMessage()));
                        pd.dismiss();

                        String msgErro = "Ocorreu um erro ao tentar iniciar o teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                        // The failure count on the service order rises for network failures as
                        // well as for handling errors.
                        serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                        buildSimpleDialogMsgError("ERRO - TESTE GPS FASE 1", msgErro);
                    }
                });
            } else {

                // A phase-1 record exists but is not FINALIZADO (case ignored), so its server
                // state is fetched again.
                if (testGPSTypeOne != null && !testGPSTypeOne.getStatus().equalsIgnoreCase("FINALIZADO")) {

                    pd.setTitle("VALIDANDO FASE 1/4");
                    pd.setMessage("AGUARDE...");
                    pd.setCancelable(false);
                    pd.setIndeterminate(true);
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();

                    // The test is looked up by its server id, with an empty Object sent as the
                    // second argument.
                    Call<ResponseBody> call = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).searchTest(testGPSTypeOne.getId(), new Object());
                    call.enqueue(new Callback<ResponseBody>() {

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            pd.dismiss();

                            if (response != null) {
                                try {
                                    int _responseCode = response.code();

                                    // A 400 reply removes the local phase-1 row and re-enters. The
                                    // lookup then returns null, so a new phase-1 test is created
                                    // and the countdown starts over.
                                    if (_responseCode == 400) {

                                        //Deleta local e salva do servidor novamente
                                        TestGPSDAO.delete(getApplicationContext(), testGPSTypeOne);
                                        testGPSMP(pd);

                                    } else if (_responseCode == 404) {
                                        //Deleta local e salva do servidor novamente
                                        TestGPSDAO.delete(getApplicationContext(), testGPSTypeOne);
                                        testGPSMP(pd);

                                    } else {

                                        // Any other code with a body is treated as the current
                                        // test state. A null body, such as from another non-2xx
                                        // code, ends the callback with no message.
                                        if (response != null && response.body() != null) {

                                            String stringBody = response.body().string();
                                            Log.i("B-BODY", stringBody);

                                            TestGPSMPDTO dto = new Gson().fromJson(stringBody, TestGPSMPDTO.class);
                                            if (dto != null) {
                                                TestGPS testGPS = dto.getData();
                                                if (testGPS != null) {
                                                    // The local row ID is copied over, so the update
                                                    // rewrites the existing phase-1 row instead of
                                                    // adding one.
                                                    testGPS.setRowID(testGPSTypeOne.getRowID());
                                                    TestGPSDAO.update(getApplicationContext(), testGPS);

                                                    // The refreshed record goes to validateTypeRuleOne.
                                                    // This branch does not call testGPSMP again on its
                                                    // own.
                                                    validateTypeRuleOne(testGPS);
                                                }
                                            }
                                        }
                                    }

                                } catch (Exception e) {
                                    // Errors while polling phase 1 add one to the failure count
                                    // and show the phase-1 validation error.
                                    e.printStackTrace();
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    String msgErro = "Ocorreu um erro ao tentar validar o teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                    buildSimpleDialogMsgError("ERRO - FASE 1", msgErro);

                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A failed phase-1 poll also calls LinkContingencyUtils, logs the
                            // message and shows the same validation error.
                            LinkContingencyUtils.alterLinkDefaultOrContingency(OsUserListActivityDetails
                                    .this.getApplicationContext());
                            Log.i("erro:", String.valueOf(t.getMessage()));
                            pd.dismiss();

                            String msgErro = "Ocorreu um erro ao tentar validar o teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                            serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                            buildSimpleDialogMsgError("ERRO - FASE 1", msgErro);
                        }
                    });

                } else {

                    // Phase 1 is FINALIZADO and phase 2 has no record. This branch can run only
                    // for products outside LB2 LEVE and LBS, whose phase-2 record is never null.
                    if (testGPSTypeTwo == null) {

                        pd.setTitle("FASE 2 DO TESTE");
                        pd.setMessage("AGUARDE...");
                        pd.setCancelable(false);
                        pd.setIndeterminate(true);
                        pd.setCanceledOnTouchOutside(false);
                        pd.show();

                        // Phase 2 sends one component, id 1 with rule "=" and value "0". Phase 3
                        // sends the same id with value "1".
                        ComponentsTestGPS componentsTestGPS = new ComponentsTestGPS();
                        componentsTestGPS.setId(1L);
                        componentsTestGPS.setRules("=");
                        componentsTestGPS.setValue("0");

                        List<ComponentsTestGPS> componentsTestGPSList = new ArrayList<>();
                        componentsTestGPSList.add(componentsTestGPS);

                        // Phases 2 and 3 always ask for IGNICAO and never for VALIDADE.
                        List<String> positionInfo = new ArrayList<>();
                        positionInfo.add("DATA_GPS");
                        positionInfo.add("DATA_GTW");
                        positionInfo.add("ERB_01");
                        positionInfo.add("IGNICAO");
                        positionInfo.add("LATITUDE");
                        positionInfo.add("LONGITUDE");
                        positionInfo.add("SINAL_GSM");
                        positionInfo.add("TENSAO_DA_BATERIA");
                        positionInfo.add("TENSAO_DA_BATERIA_BACKUP");

                        // Every phase 2 to 4 request carries events 931, 936 and 932, plus 9 for
                        // vehicles that are not CARRETA.
                        List<Integer> buff2 = new ArrayList<>();
                        buff2.add(931);
                        buff2.add(936);
                        buff2.add(932);

                        TestGPSDTO testGPSDTO = new TestGPSDTO();
                        testGPSDTO.setOrderService(numberOS);
                        testGPSDTO.setPlate(serviceOrderVO.getPlate());
                        testGPSDTO.setChassis(chassi);
                        testGPSDTO.setManufacturer(idGPSManufacturer);
                        testGPSDTO.setSerial(serialGPS);
                        testGPSDTO.setTimeValidation("00:01:30");
                        testGPSDTO.setComponents(componentsTestGPSList);
                        testGPSDTO.setPositionInfoAdditional(positionInfo);

                        // Event 9 is added unless the old vehicle owner's type is "CARRETA". If
                        // reading that type throws, for example when there is no old owner, 9 is
                        // added anyway, giving [931, 936, 932, 9].
                        try {
                            if (!serviceOrderVO.getVehicleOwnerVOOld().getTypeVehicle().equals("CARRETA")) {
                                buff2.add(9);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                            buff2.add(9);
                        }
                        // The events are attached after the CARRETA check, so the list already
                        // holds any added 9.
                        testGPSDTO.setEvents(buff2);

                        // The phase-2 test is created on the server, and the same
                        // save-insert-countdown pattern as phase 1 follows.
                        Call<ResponseBody> call = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).saveTestGPS(testGPSDTO);
                        call.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                pd.dismiss();

                                if (response != null) {
                                    try {

                                        if (response != null && response.body() != null) {

                                            String stringBody = response.body().string();
                                            TestGPSMPDTO dto = gson.fromJson(stringBody, TestGPSMPDTO.class);

                                            if (dto != null) {
                                                TestGPS testGPS = dto.getData();

                                                if (testGPS != null) {
                                                    // The new local row is tagged as phase 2, so the
                                                    // re-entry after the countdown takes the phase-2
                                                    // polling branch.
                                                    testGPS.setRowID(TestGPSDAO.nextID(getApplicationContext()));
                                                    testGPS.setOrderService(numberOS);
                                                    testGPS.setType(TypeTestGPSEnum.TypeRuleTwo.getType());

                                                    TestGPSDAO.insert(getApplicationContext(), testGPS);

                                                    // A separate countdown dialog for phase 2, built and
                                                    // driven the same way as in phase 1.
                                                    final ProgressDialog myProgressDialog = new ProgressDialog(OsUserListActivityDetails.this, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                    myProgressDialog.setTitle("FASE 2");
                                                    myProgressDialog.setMessage("Estamos processando seu teste aguarde por: " + 60 + " segundo(s).");
                                                    myProgressDialog.setCancelable(false);
                                                    myProgressDialog.setIndeterminate(true);
                                                    myProgressDialog.setCanceledOnTouchOutside(false);
                                                    myProgressDialog.show();

                                                    Runnable runnable = new Runnable() {

                                                        // Bound to the looper of the thread running this
                                                        // onResponse, as in phase 1.
                                                        final Handler handlerWaitGPS = new Handler();

                                                        Integer myCountdown = 60;

                                                        @Override
                                                        public void run() {
                                                            try {
                                                                // About 60 seconds of one-second steps. An
                                                                // interruption falls through to the re-entry.
                                                                for (; myCountdown != 0; ) {
                                                                    Thread.sleep(1000);
                                                                    myCountdown -= 1;

                                                                    handlerWaitGPS.post(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            myProgressDialog.setMessage("Estamos processando seu teste aguarde por: " + myCountdown + " segundo(s).");
                                                                        }
                                                                    });
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                            }

                                                            try {
                                                                myProgressDialog.dismiss();

                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        // Re-entry uses this dialog as pd. The lookup now
                                                                        // finds the phase-2 record and polls it.
                                                                        testGPSMP(myProgressDialog);
                                                                    }
                                                                });
                                                                Thread.currentThread().interrupt();
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                            }
                                                        }
                                                    };

                                                    Thread mythread = new Thread(runnable);
                                                    mythread.start();

                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Handling errors add one to the order's failure count and
                                        // show the phase-2 start error.
                                        e.printStackTrace();
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        String msgErro = "Ocorreu um erro ao iniciar a fase 2 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                        serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                        buildSimpleDialogMsgError("ERRO - FASE 2", msgErro);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                // Transport failures follow the same sequence as in phase 1, with
                                // the phase-2 start message.
                                LinkContingencyUtils.alterLinkDefaultOrContingency(OsUserListActivityDetails
                                        .this.getApplicationContext());
                                Log.i("erro:", String.valueOf(t.getMessage()));
                                pd.dismiss();

                                String msgErro = "Ocorreu um erro ao iniciar a fase 2 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                buildSimpleDialogMsgError("ERRO - FASE 2", msgErro);
                            }
                        });

                    } else {
                        // A phase-2 record exists but is not FINALIZADO, so the server is polled
                        // for it.
                        if (testGPSTypeTwo != null && !testGPSTypeTwo.getStatus().equalsIgnoreCase("FINALIZADO")) {

                            pd.setTitle("VALIDANDO FASE 2/4");
                            pd.setMessage("AGUARDE...");
                            pd.setCancelable(false);
                            pd.setIndeterminate(true);
                            pd.setCanceledOnTouchOutside(false);
                            pd.show();

                            // Polls the phase-2 test by its server id.
                            Call<ResponseBody> call = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).searchTest(testGPSTypeTwo.getId(), new Object());
                            call.enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    pd.dismiss();

                                    if (response != null) {
                                        try {
                                            int _responseCode = response.code();

                                            // On 400 or 404, only the phase-2 row is deleted.
                                            // Phase 1 stays FINALIZADO, so the re-entry creates a
                                            // new phase 2 and does not restart the test.
                                            if (_responseCode == 400) {

                                                //Deleta local e salva do servidor novamente
                                                TestGPSDAO.delete(getApplicationContext(), testGPSTypeTwo);
                                                testGPSMP(pd);

                                            } else if (_responseCode == 404) {
                                                //Deleta local e salva do servidor novamente
                                                TestGPSDAO.delete(getApplicationContext(), testGPSTypeTwo);
                                                testGPSMP(pd);

                                            } else {

                                                if (response != null && response.body() != null) {

                                                    String stringBody = response.body().string();
                                                    Log.i("B-BODY", stringBody);

                                                    TestGPSMPDTO dto = new Gson().fromJson(stringBody, TestGPSMPDTO.class);
                                                    if (dto != null) {
                                                        TestGPS testGPS = dto.getData();
                                                        if (testGPS != null) {
                                                            // The local row ID is kept, so the update rewrites
                                                            // the stored phase-2 row.
                                                            testGPS.setRowID(testGPSTypeTwo.getRowID());
                                                            TestGPSDAO.update(getApplicationContext(), testGPS);

                                                            // The refreshed phase-2 record is handed to
                                                            // validateTypeRuleTwo.
                                                            validateTypeRuleTwo(testGPS);
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            // Errors here add one to the failure count and show
                                            // the phase-2 validation error.
                                            e.printStackTrace();
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            String msgErro = "Ocorreu um erro ao tentar validar a fase 2 teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                            serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                            buildSimpleDialogMsgError("ERRO - FASE 2", msgErro);
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                    // A failed phase-2 poll calls LinkContingencyUtils, logs, and
                                    // shows the phase-2 validation error.
                                    LinkContingencyUtils.alterLinkDefaultOrContingency(OsUserListActivityDetails
                                            .this.getApplicationContext());
                                    Log.i("erro:", String.valueOf(t.getMessage()));
                                    pd.dismiss();

                                    String msgErro = "Ocorreu um erro ao tentar validar a fase 2 teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                    buildSimpleDialogMsgError("ERRO - FASE 2", msgErro);
                                }
                            });

                        } else {

                            // Phases 1 and 2 are FINALIZADO and phase 3 has no record. As with
                            // phase 2, only products outside LB2 LEVE and LBS reach this branch.
                            if (testGPSTypeThree == null) {

                                pd.setTitle("INICIANDO FASE 3");
                                pd.setMessage("AGUARDE...");
                                pd.setCancelable(false);
                                pd.setIndeterminate(true);
                                pd.setCanceledOnTouchOutside(false);
                                pd.show();

                                // Phase 3 checks component id 1 with value "1", the opposite of
                                // the "0" sent in phase 2.
                                ComponentsTestGPS componentsTestGPS = new ComponentsTestGPS();
                                componentsTestGPS.setId(1L);
                                componentsTestGPS.setRules("=");
                                componentsTestGPS.setValue("1");

                                List<ComponentsTestGPS> componentsTestGPSList = new ArrayList<>();
                                componentsTestGPSList.add(componentsTestGPS);

                                List<String> positionInfo = new ArrayList<>();
                                positionInfo.add("DATA_GPS");
                                positionInfo.add("DATA_GTW");
                                positionInfo.add("ERB_01");
                                positionInfo.add("IGNICAO");
                                positionInfo.add("LATITUDE");
                                positionInfo.add("LONGITUDE");
                                positionInfo.add("SINAL_GSM");
                                positionInfo.add("TENSAO_DA_BATERIA");
                                positionInfo.add("TENSAO_DA_BATERIA_BACKUP");

                                // The same event list and CARRETA rule as phase 2. Here the list
                                // is built before the DTO.
                                List<Integer> buff2 = new ArrayList<>();
                                buff2.add(931);
                                buff2.add(936);
                                buff2.add(932);

                                try {
                                    if (!serviceOrderVO.getVehicleOwnerVOOld().getTypeVehicle().equals("CARRETA")) {
                                        buff2.add(9);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    buff2.add(9);
                                }

                                // The request body differs from phase 2 only in the component
                                // value.
                                TestGPSDTO testGPSDTO = new TestGPSDTO();
                                testGPSDTO.setOrderService(numberOS);
                                testGPSDTO.setPlate(serviceOrderVO.getPlate());
                                testGPSDTO.setChassis(chassi);
                                testGPSDTO.setManufacturer(idGPSManufacturer);
                                testGPSDTO.setSerial(serialGPS);
                                testGPSDTO.setTimeValidation("00:01:30");
                                testGPSDTO.setComponents(componentsTestGPSList);
                                testGPSDTO.setPositionInfoAdditional(positionInfo);
                                testGPSDTO.setEvents(buff2);

                                // Creates the phase-3 test, followed by the usual insert and
                                // 60-second countdown.
                                Call<ResponseBody> call = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).saveTestGPS(testGPSDTO);
                                call.enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        pd.dismiss();

                                        if (response != null) {
                                            try {

                                                if (response != null && response.body() != null) {

                                                    String stringBody = response.body().string();
                                                    TestGPSMPDTO dto = gson.fromJson(stringBody, TestGPSMPDTO.class);

                                                    if (dto != null) {
                                                        TestGPS testGPS = dto.getData();

                                                        if (testGPS != null) {
                                                            testGPS.setRowID(TestGPSDAO.nextID(getApplicationContext()));
                                                            testGPS.setOrderService(numberOS);
                                                            // The local row is tagged as phase 3 for the next
                                                            // lookup.
                                                            testGPS.setType(TypeTestGPSEnum.TypeRuleThree.getType());

                                                            TestGPSDAO.insert(getApplicationContext(), testGPS);

                                                            // The phase-3 countdown dialog becomes pd on
                                                            // re-entry.
                                                            final ProgressDialog myProgressDialog = new ProgressDialog(OsUserListActivityDetails.this, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                            myProgressDialog.setTitle("FASE 3");
                                                            myProgressDialog.setMessage("Estamos processando seu teste aguarde por: " + 60 + " segundo(s).");
                                                            myProgressDialog.setCancelable(false);
                                                            myProgressDialog.setIndeterminate(true);
                                                            myProgressDialog.setCanceledOnTouchOutside(false);
                                                            myProgressDialog.show();

                                                            Runnable runnable = new Runnable() {

                                                                // Posts each message update to the looper of the
                                                                // thread running this onResponse.
                                                                final Handler handlerWaitGPS = new Handler();

                                                                Integer myCountdown = 60;

                                                                @Override
                                                                public void run() {
                                                                    try {
                                                                        // The countdown loop matches the earlier phases: 60
                                                                        // steps of one second each.
                                                                        for (; myCountdown != 0; ) {
                                                                            Thread.sleep(1000);
                                                                            myCountdown -= 1;

                                                                            handlerWaitGPS.post(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    myProgressDialog.setMessage("Estamos processando seu teste aguarde por: " + myCountdown + " segundo(s).");
                                                                                }
                                                                            });
                                                                        }
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                                    }

                                                                    try {
                                                                        myProgressDialog.dismiss();

                                                                        runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                // Re-entry now finds the phase-3 record and polls
                                                                                // it.
                                                                                testGPSMP(myProgressDialog);
                                                                            }
                                                                        });
                                                                        Thread.currentThread().interrupt();
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                                    }
                                                                }
                                                            };

                                                            Thread mythread = new Thread(runnable);
                                                            mythread.start();

                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                // Handling errors add one to the failure count and
                                                // show the phase-3 start error.
                                                e.printStackTrace();
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                String msgErro = "Ocorreu um erro ao tentar iniciar fase 3 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                                buildSimpleDialogMsgError("ERRO - FASE 3", msgErro);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        // A failed phase-3 save calls LinkContingencyUtils, logs,
                                        // and shows the phase-3 start error.
                                        LinkContingencyUtils.alterLinkDefaultOrContingency(OsUserListActivityDetails.this.getApplicationContext());
                                        Log.i("erro:", String.valueOf(t.getMessage()));
                                        pd.dismiss();

                                        String msgErro = "Ocorreu um erro ao tentar iniciar fase 3 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                        serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                        buildSimpleDialogMsgError("ERRO - FASE 3", msgErro);
                                    }
                                });

                            } else if (testGPSTypeThree != null && !testGPSTypeThree.getStatus().equalsIgnoreCase("FINALIZADO")) {

                                // A stored phase-3 record that is not FINALIZADO is polled. The
                                // synthetic LB2 LEVE and LBS records are already FINALIZADO, so
                                // they never get here.
                                pd.setTitle("VALIDANDO FASE 3/4");
                                pd.setMessage("AGUARDE...");
                                pd.setCancelable(false);
                                pd.setIndeterminate(true);
                                pd.setCanceledOnTouchOutside(false);
                                pd.show();

                                // Polls the phase-3 test by its server id.
                                Call<ResponseBody> call = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).searchTest(testGPSTypeThree.getId(), new Object());
                                call.enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        pd.dismiss();

                                        if (response != null) {
                                            try {
                                                int _responseCode = response.code();

                                                // On 400 or 404, the phase-3 row is deleted and
                                                // testGPSMP runs again, which starts phase 3 afresh.
                                                if (_responseCode == 400) {

                                                    //Deleta local e salva do servidor novamente
                                                    TestGPSDAO.delete(getApplicationContext(), testGPSTypeThree);
                                                    testGPSMP(pd);

                                                } else if (_responseCode == 404) {
                                                    //Deleta local e salva do servidor novamente
                                                    TestGPSDAO.delete(getApplicationContext(), testGPSTypeThree);
                                                    testGPSMP(pd);

                                                } else {

                                                    if (response != null && response.body() != null) {

                                                        String stringBody = response.body().string();
                                                        // Unlike the phase-1, 2 and 4 polls, this one
                                                        // neither logs the body nor creates a new Gson
                                                        // instance.
                                                        TestGPSMPDTO dto = gson.fromJson(stringBody, TestGPSMPDTO.class);

                                                        if (dto != null) {
                                                            TestGPS testGPS = dto.getData();
                                                            if (testGPS != null) {
                                                                // Reuses the stored row ID, so the update replaces
                                                                // the phase-3 row.
                                                                testGPS.setRowID(testGPSTypeThree.getRowID());
                                                                TestGPSDAO.update(getApplicationContext(), testGPS);

                                                                // The refreshed phase-3 record goes to
                                                                // validateTypeRuleThree.
                                                                validateTypeRuleThree(testGPS);
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                // Errors add one to the failure count and show the
                                                // phase-3 validation error.
                                                e.printStackTrace();
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                String msgErro = "Ocorreu um erro ao tentar validar fase 3 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                                buildSimpleDialogMsgError("ERRO - FASE 3", msgErro);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        // Transport failures here call LinkContingencyUtils, log,
                                        // and show the phase-3 validation error.
                                        LinkContingencyUtils.alterLinkDefaultOrContingency(OsUserListActivityDetails.this.getApplicationContext());
                                        Log.i("erro:", String.valueOf(t.getMessage()));
                                        pd.dismiss();

                                        String msgErro = "Ocorreu um erro ao tentar validar fase 3 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                        serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                        buildSimpleDialogMsgError("ERRO - FASE 3", msgErro);
                                    }
                                });

                            } else {

                                // Phases 1 to 3 are FINALIZADO and phase 4 has no record. Every
                                // product type can reach this branch; LB2 LEVE and LBS products
                                // come here straight after phase 1.
                                if (testGPSTypeFour == null) {

                                    pd.setTitle("INICIANDO FASE 4");
                                    pd.setMessage("AGUARDE...");
                                    pd.setCancelable(false);
                                    pd.setIndeterminate(true);
                                    pd.setCanceledOnTouchOutside(false);
                                    pd.show();

                                    // Events are chosen as in phases 2 and 3, including the forced
                                    // 9 when the vehicle type cannot be read.
                                    List<Integer> buff2 = new ArrayList<>();
                                    buff2.add(931);
                                    buff2.add(936);
                                    buff2.add(932);

                                    try {
                                        if (!serviceOrderVO.getVehicleOwnerVOOld().getTypeVehicle().equals("CARRETA")) {
                                            buff2.add(9);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        buff2.add(9);
                                    }

                                    // IGNICAO is dropped for LB2 LEVE, the only phase after phase
                                    // 1 where that check exists. VALIDADE is not requested.
                                    List<String> positionInfo = new ArrayList<>();
                                    positionInfo.add("DATA_GPS");
                                    positionInfo.add("DATA_GTW");
                                    positionInfo.add("ERB_01");
                                    if (!isLB2Leve) {
                                        positionInfo.add("IGNICAO");
                                    }
                                    positionInfo.add("LATITUDE");
                                    positionInfo.add("LONGITUDE");
                                    positionInfo.add("SINAL_GSM");
                                    positionInfo.add("TENSAO_DA_BATERIA");
                                    positionInfo.add("TENSAO_DA_BATERIA_BACKUP");

                                    // Phase 4 sets no components at all, only events and position
                                    // fields.
                                    TestGPSDTO testGPSDTO = new TestGPSDTO();
                                    testGPSDTO.setOrderService(numberOS);
                                    testGPSDTO.setPlate(serviceOrderVO.getPlate());
                                    testGPSDTO.setChassis(chassi);
                                    testGPSDTO.setManufacturer(idGPSManufacturer);
                                    testGPSDTO.setSerial(serialGPS);
                                    testGPSDTO.setTimeValidation("00:01:30");
                                    testGPSDTO.setEvents(buff2);
                                    testGPSDTO.setPositionInfoAdditional(positionInfo);

                                    // Creates the phase-4 test. The reply is handled like the
                                    // earlier saves.
                                    Call<ResponseBody> call = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).saveTestGPS(testGPSDTO);
                                    call.enqueue(new Callback<ResponseBody>() {
                                        @Override
                                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                            // Logs the HTTP status message under an empty tag
                                            // before the dialog is closed.
                                            Log.i("", response.message());
                                            pd.dismiss();

                                            if (response != null) {
                                                try {

                                                    if (response != null && response.body() != null) {

                                                        String stringBody = response.body().string();
                                                        TestGPSMPDTO dto = gson.fromJson(stringBody, TestGPSMPDTO.class);

                                                        if (dto != null) {
                                                            TestGPS testGPS = dto.getData();

                                                            if (testGPS != null) {
                                                                // The new local row is tagged as phase 4, so the
                                                                // re-entry polls it.
                                                                testGPS.setRowID(TestGPSDAO.nextID(getApplicationContext()));
                                                                testGPS.setOrderService(numberOS);
                                                                testGPS.setType(TypeTestGPSEnum.TypeRuleFour.getType());

                                                                TestGPSDAO.insert(getApplicationContext(), testGPS);

                                                                // The phase-4 countdown dialog becomes pd on
                                                                // re-entry.
                                                                final ProgressDialog myProgressDialog = new ProgressDialog(OsUserListActivityDetails.this, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                                                myProgressDialog.setTitle("FASE 4");
                                                                myProgressDialog.setMessage("Estamos processando seu teste aguarde por: " + 60 + " segundo(s).");
                                                                myProgressDialog.setCancelable(false);
                                                                myProgressDialog.setIndeterminate(true);
                                                                myProgressDialog.setCanceledOnTouchOutside(false);
                                                                myProgressDialog.show();

                                                                Runnable runnable = new Runnable() {

                                                                    // Bound to the looper of the thread running this
                                                                    // onResponse.
                                                                    final Handler handlerWaitGPS = new Handler();

                                                                    Integer myCountdown = 60;

                                                                    @Override
                                                                    public void run() {
                                                                        try {
                                                                            // One-second steps from 60 down to 0, as in every
                                                                            // phase.
                                                                            for (; myCountdown != 0; ) {
                                                                                Thread.sleep(1000);
                                                                                myCountdown -= 1;

                                                                                handlerWaitGPS.post(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {
                                                                                        myProgressDialog.setMessage("Estamos processando seu teste aguarde por: " + myCountdown + " segundo(s).");
                                                                                    }
                                                                                });
                                                                            }
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                            FirebaseCrashlytics.getInstance().recordException(e);
                                                                        }

                                                                        try {
                                                                            myProgressDialog.dismiss();

                                                                            runOnUiThread(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    // Re-entry after phase 4 is created leads to the
                                                                                    // phase-4 polling branch.
                                                                                    testGPSMP(myProgressDialog);
                                                                                }
                                                                            });
                                                                            Thread.currentThread().interrupt();
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                            FirebaseCrashlytics.getInstance().recordException(e);
                                                                        }
                                                                    }
                                                                };

                                                                Thread mythread = new Thread(runnable);
                                                                mythread.start();

                                                            }
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    // Errors add one to the failure count and show the
                                                    // phase-4 start error.
                                                    e.printStackTrace();
                                                    FirebaseCrashlytics.getInstance().recordException(e);
                                                    String msgErro = "Ocorreu um erro ao tentar iniciar fase 4 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                                    serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                                    buildSimpleDialogMsgError("ERRO - FASE 4", msgErro);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                            // A failed phase-4 save calls LinkContingencyUtils,
                                            // logs, and shows the phase-4 start error.
                                            LinkContingencyUtils.alterLinkDefaultOrContingency(OsUserListActivityDetails
                                                    .this.getApplicationContext());
                                            Log.i("erro:", String.valueOf(t.getMessage()));
                                            pd.dismiss();

                                            String msgErro = "Ocorreu um erro ao tentar iniciar fase 4 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                            serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                            buildSimpleDialogMsgError("ERRO - FASE 4", msgErro);
                                        }
                                    });

                                } else {

                                    // A phase-4 record exists but is not FINALIZADO, so the server
                                    // is polled for it.
                                    if (testGPSTypeFour != null && !testGPSTypeFour.getStatus().equalsIgnoreCase("FINALIZADO")) {

                                        pd.setTitle("VALIDANDO FASE 4/4");
                                        pd.setMessage("AGUARDE...");
                                        pd.setCancelable(false);
                                        pd.setIndeterminate(true);
                                        pd.setCanceledOnTouchOutside(false);
                                        pd.show();

                                        // Polls the phase-4 test by its server id, with an empty
                                        // Object as the second argument.
                                        Call<ResponseBody> call = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class).searchTest(testGPSTypeFour.getId(), new Object());
                                        call.enqueue(new Callback<ResponseBody>() {
                                            @Override
                                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                                Log.i("", response.message());
                                                pd.dismiss();

                                                if (response != null) {
                                                    try {
                                                        int _responseCode = response.code();

                                                        // On 400 or 404, the phase-4 row is deleted and the
                                                        // re-entry sends a new phase-4 save. Earlier phases
                                                        // are kept.
                                                        if (_responseCode == 400) {

                                                            //Deleta local e salva do servidor novamente
                                                            TestGPSDAO.delete(getApplicationContext(), testGPSTypeFour);
                                                            testGPSMP(pd);

                                                        } else if (_responseCode == 404) {
                                                            //Deleta local e salva do servidor novamente
                                                            TestGPSDAO.delete(getApplicationContext(), testGPSTypeFour);
                                                            testGPSMP(pd);

                                                        } else {

                                                            if (response != null && response.body() != null) {

                                                                String stringBody = response.body().string();
                                                                Log.i("B-BODY", stringBody);

                                                                TestGPSMPDTO dto = new Gson().fromJson(stringBody, TestGPSMPDTO.class);
                                                                if (dto != null) {
                                                                    TestGPS testGPS = dto.getData();
                                                                    if (testGPS != null) {
                                                                        // Keeps the local row ID, so the phase-4 row is
                                                                        // rewritten in place.
                                                                        testGPS.setRowID(testGPSTypeFour.getRowID());
                                                                        TestGPSDAO.update(getApplicationContext(), testGPS);

                                                                        // The refreshed phase-4 record is handed to
                                                                        // validateTypeRuleFour.
                                                                        validateTypeRuleFour(testGPS);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        // Errors add one to the failure count and show the
                                                        // phase-4 validation error.
                                                        e.printStackTrace();
                                                        FirebaseCrashlytics.getInstance().recordException(e);
                                                        String msgErro = "Ocorreu um erro ao tentar validar fase 4 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                                        serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                                        buildSimpleDialogMsgError("ERRO - FASE 4", msgErro);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                                // Transport failures call LinkContingencyUtils, log,
                                                // and show the phase-4 validation error.
                                                LinkContingencyUtils.alterLinkDefaultOrContingency(OsUserListActivityDetails
                                                        .this.getApplicationContext());
                                                Log.i("erro:", String.valueOf(t.getMessage()));
                                                pd.dismiss();

                                                String msgErro = "Ocorreu um erro ao tentar validar fase 4 do teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";
                                                serviceOrderVO.setQttyTestGPS(serviceOrderVO.getQttyTestGPS() + 1);
                                                buildSimpleDialogMsgError("ERRO - FASE 4", msgErro);
                                            }
                                        });

                                    } else {
                                        // Every phase is FINALIZADO. LBS products also get their
                                        // Giga data built here, before success is shown.
                                        if (isLBS) {
                                            try {

                                                // Exactly one Giga entry is built for the tested
                                                // serial and stored on the service order, replacing
                                                // any earlier array.
                                                ServiceOrderVO.Giga[] gigas = new ServiceOrderVO.Giga[1];
                                                gigas[0] = new ServiceOrderVO.Giga();
                                                gigas[0].setFcCodesSerial(serialGPS);
                                                // Both battery values come from the activity fields,
                                                // which start at 0.0. Temperature is fixed at 0.0.
                                                gigas[0].setFnMainBatteryNu(tensaoBateriaApoio);
                                                gigas[0].setFnBackupBatteryNu(tensaoBateriaBackupApoio);
                                                gigas[0].setTemperature(0.0);
                                                // The reporting time is the device clock at the
                                                // moment the test completes.
                                                gigas[0].setFnReportingTimeNu(new Date());
                                                gigas[0].setFnUserId(serviceOrderVO.getIdTechnician());
                                                serviceOrderVO.setGiga(gigas);

                                            } catch (Exception e) {
                                                // If building the Giga entry fails, the error is
                                                // reported and a GPS dialog is shown. The method
                                                // then returns, so the button is never switched to
                                                // PROSSEGUIR.
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                buildSimpleDialogGPS("Problema na validação do teste giga do LBS.");
                                                return;
                                            }

                                        }

                                        // Sucess all tests
                                        btnGPSTest.setText("PROSSEGUIR");
                                        // The button colour is read from resources each time
                                        // success is reached.
                                        btnGPSTest.setBackgroundColor(getResources().getColor(R.color.ColorTestOk));

                                        // The 5500 passed to Snackbar is a custom duration in
                                        // milliseconds, about 5.5 seconds. The Snackbar is
                                        // anchored to the linerLayoutContainer view.
                                        Snackbar.make(findViewById(R.id.linerLayoutContainer), "Teste de GPS realizado com sucesso. Toque no botão 'PROSSEGUIR' para finalizar.", 5500).show();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Catches only exceptions thrown during the synchronous part, such as a null service
            // order, product name or button. It stores the message in result, logs it and reports
            // it to Crashlytics.
            result = "Error - " + e.getMessage();
            Log.e("B-", result);
            FirebaseCrashlytics.getInstance().recordException(e);
            // The dialog is closed only if it is showing, because the error may occur before any
            // branch has shown it.
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        }
    }
}
