/*
 * Runs a bench test of a GPS tracker whose serial the user types in. It checks the result with a
 * remote test service and shows it on screen. A press of the test button calls testGPS. testGPS
 * resolves the tracker's manufacturer and then branches on the local TestGPS row stored for that
 * serial: with no row it creates a remote test, stores it, waits 60 seconds and calls itself
 * again; with an unfinished row it fetches the remote test, saves it and passes it to
 * validateTypeRuleOne; with a finished row it goes through resetTestGPS. The local row, read and
 * written through TestGPSDAO, is the only state carried between presses. The serialGPS field links
 * a test press to a later reset.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.br.evnovia.scotmob.dal.TestGPSDAO;
import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.dto.TestGPSDTO;
import com.br.evnovia.scotmob.dto.TestGPSMPDTO;
import com.br.evnovia.scotmob.enums.TypeTestGPSEnum;
import com.br.evnovia.scotmob.model.Rules;
import com.br.evnovia.scotmob.model.TestGPS;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.LinkContingencyUtils;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.br.evnovia.scotmob.wsclient.ScotMobServices;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalravia.tecnica.its_android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for the bench GPS test. Every network path re-checks connectivity through networkUtils
 * before it makes a call, and every outcome ends in one of the dialog builders at the end of the
 * class.
 */
public class TestGPSActivity extends Activity {

    private Button btnTestGPS;

    /**
     * Parses the DATA_GPS and DATA_GTW strings returned by the server in validateTypeRuleOne. A
     * value that does not match the pattern throws ParseException there, which is caught, and the
     * date stays null.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    private EditText editText;
    private TextView textView;

    private NetworkUtils networkUtils;

    private User user;

    /**
     * Written by testGPS from the edit text on each call that passes the network check.
     * resetTestGPS reads this stored value rather than the current text, so it holds whatever
     * serial was last tested, and it is null before the first test press.
     */
    private String serialGPS;

    /**
     * Serializes the manufacturer request and parses every API response body into JsonObject or
     * TestGPSMPDTO.
     */
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_gps);

        this.networkUtils = new NetworkUtils(this);

        // Requires the launching intent to carry extras with a "userID" long. The lookup may
        // return null, which the logoff confirmation checks before deleting.
        this.user = UserModelDAO.getUserModelByID(this, getIntent().getExtras().getLong("userID"));

        editText = findViewById(R.id.test_gps_bench_edit_text_serial);
        textView = findViewById(R.id.test_gps_bench_desc);

        btnTestGPS = findViewById(R.id.test_gps_bench_test_gps_btn_test_gps);
        btnTestGPS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The dialog is created here but not shown. testGPS shows it only on the branches
                // that start a network call and dismisses it on the others.
                ProgressDialog pd = new ProgressDialog(TestGPSActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);

                testGPS(pd);
            }
        });

        Button btnTestGPSReset = findViewById(R.id.test_gps_bench_btn_reset_test_gps);
        btnTestGPSReset.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                resetTestGPS();
            }
        });

        ImageButton imageButton = findViewById(R.id.test_gps_bench_img_btn_logoff);

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logoff asks for confirmation first. OK removes the stored user and returns to
                // login, and NO just cancels the dialog.
                View messageAlert = getLayoutInflater().inflate(R.layout.confirm_alert_layout, ScotMobileUtil.IGNORE);

                final Dialog dialogConfirm = new Dialog(TestGPSActivity.this);

                dialogConfirm.setCanceledOnTouchOutside(false);

                ((TextView) messageAlert.findViewById(R.id.txtTitle)).setText("CONFIRMAÇÃO");
                ((TextView) messageAlert.findViewById(R.id.txtAlertTitle)).setText(getString(R.string.confirmacao));

                dialogConfirm.setContentView(messageAlert);

                ((Button) messageAlert.findViewById(R.id.btnConfirmOK)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (user != null) {
                            // Deleting the stored user row means the login screen no longer finds
                            // this user when the app restarts.
                            UserModelDAO.delete(TestGPSActivity.this, user.getRowID());
                        }

                        // Redireciona para tela de login
                        final Intent intent = new Intent(TestGPSActivity.this, LoginActivity.class);
                        // CLEAR_TASK together with NEW_TASK empties the task's back stack, so
                        // pressing back on the login screen cannot return to this activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        dialogConfirm.dismiss();
                        startActivity(intent);
                    }
                });

                ((Button) messageAlert.findViewById(R.id.btnConfirmNO)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogConfirm.cancel();
                    }
                });

                dialogConfirm.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The activity is finished explicitly before the default back handling runs.
        this.finish();
        super.onBackPressed();
    }

    /**
     * Entry point for the whole test cycle, called from the button, from resetTestGPS, from
     * deleteTestGPS, from the 60-second wait and from the 400/404 branches. The caller passes the
     * progress dialog so that recursive calls reuse it. The branch is chosen from the manufacturer
     * lookup and the local row for serialGPS.
     */
    private void testGPS(ProgressDialog pd) {
        // Without an active network nothing is attempted and only the informative dialog appears.
        if (networkUtils.isActiveNetwork()) {
            try {
                serialGPS = editText.getText().toString();

                if (!serialGPS.isEmpty()) {
                    int manufacturer = 0;
                    JsonObject jsonObject = new JsonObject();

                    jsonObject.addProperty("serial", serialGPS);

                    // Verificar o fabricante do rastreador
                    try {
                        // The manufacturer lookup returns its response text directly, so this
                        // method waits for it before going on. The request body is {"serial":
                        // <typed serial>}.
                        String findGpsManufacturer = ScotMobServices.getGPSManufacturer(gson.toJson(jsonObject));
                        JsonObject gsonObject = null;

                        if (findGpsManufacturer != null && !findGpsManufacturer.isEmpty())
                            gsonObject = gson.fromJson(findGpsManufacturer, JsonObject.class);

                        if (gsonObject != null) {
                            // If the response has no "fcManufacturerNm" field, get returns null
                            // and getAsString throws, which the catch below absorbs.
                            String fcManufacturerNm = gsonObject.get("fcManufacturerNm").getAsString().toUpperCase();

                            // The name is upper-cased before the MANUF_MAP lookup. A name that is
                            // not in the map returns null, and unboxing null into the int throws
                            // NullPointerException. That exception is caught below, and
                            // manufacturer stays 0.
                            manufacturer = ScotMobileUtil.MANUF_MAP.get(fcManufacturerNm);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }

                    // 0 is the value left by any failed lookup: an empty response, a missing
                    // field, an unknown name or an exception. In that case the test never reaches
                    // the API.
                    if (manufacturer == 0) {
                        pd.dismiss();

                        buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_no_manufacturer));

                        return;
                    }

                    // The local row, keyed by serial and the TypeRuleOne type, decides the phase:
                    // no row means a new test, a row that is not FINALIZADO means validation, and
                    // a FINALIZADO row means a reset.
                    final TestGPS testGPS = TestGPSDAO.getTestGPSBySerialAndType(this, serialGPS, TypeTestGPSEnum.TypeRuleOne.getType());

                    if (testGPS == null) {
                        pd.setTitle("INICIANDO");
                        pd.setMessage("AGUARDE...");
                        pd.setCancelable(false);
                        pd.setIndeterminate(true);
                        pd.setCanceledOnTouchOutside(false);
                        pd.show();

                        // The two general rules are sent as type, operator and value strings.
                        // validateTypeRuleOne later looks up the server's evaluation of each rule
                        // by the same type names, DATA_EQUIPAMENTO and VALIDADE.
                        Rules generalRuleDataEquipment = new Rules();

                        generalRuleDataEquipment.setType("DATA_EQUIPAMENTO");
                        generalRuleDataEquipment.setRule("<");
                        generalRuleDataEquipment.setValue("240");

                        Rules generalRuleValidity = new Rules();

                        generalRuleValidity.setType("VALIDADE");
                        generalRuleValidity.setRule(">=");
                        generalRuleValidity.setValue("80");

                        List<Rules> generalRules = new ArrayList<>();

                        generalRules.add(generalRuleDataEquipment);
                        generalRules.add(generalRuleValidity);

                        // These position keys are requested from the server, and
                        // validateTypeRuleOne reads each of them back from the returned position
                        // info map.
                        List<String> info = new ArrayList<>();

                        info.add("DATA_GPS");
                        info.add("DATA_GTW");
                        info.add("LATITUDE");
                        info.add("LONGITUDE");
                        info.add("SINAL_GSM");
                        info.add("TENSAO_DA_BATERIA");
                        info.add("TENSAO_DA_BATERIA_BACKUP");
                        info.add("VALIDADE");

                        TestGPSDTO testGPSDTO = new TestGPSDTO();

                        testGPSDTO.setManufacturer(manufacturer);
                        testGPSDTO.setSerial(serialGPS);
                        testGPSDTO.setTimeValidation("00:03:00");
                        testGPSDTO.setGeneralRules(generalRules);
                        testGPSDTO.setPositionInfoAdditional(info);

                        APIInterface apiInterface = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);

                        Call<ResponseBody> call = apiInterface.saveTestGPSBancada(testGPSDTO);

                        // The request is asynchronous. Retrofit on Android delivers onResponse and
                        // onFailure on the main thread, which is why these callbacks can touch
                        // dialogs and the DAO directly.
                        call.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                Log.i("", response.message());

                                pd.dismiss();

                                try {
                                    // A non-2xx response has no body, so the else-if branch reads
                                    // errorBody instead. A 2xx response with a null body or null
                                    // data does nothing beyond dismissing pd.
                                    if (response != null && response.body() != null) {
                                        String jsonString = response.body().string();

                                        Log.i("B-BODY", jsonString);

                                        TestGPSMPDTO objJson = gson.fromJson(jsonString, TestGPSMPDTO.class);

                                        if (objJson != null) {
                                            TestGPS testGPS = objJson.getData();

                                            if (testGPS != null) {
                                                // The server record has no local row id, so one is
                                                // assigned here. The type is set so that the lookup
                                                // at the start of testGPS finds this row on the next
                                                // call.
                                                testGPS.setRowID(TestGPSDAO.nextID(getApplicationContext()));
                                                testGPS.setType(TypeTestGPSEnum.TypeRuleOne.getType());

                                                TestGPSDAO.insert(getApplicationContext(), testGPS);

                                                final ProgressDialog mProgressDialog = new ProgressDialog(TestGPSActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);

                                                mProgressDialog.setTitle("Teste GPS");
                                                mProgressDialog.setMessage("Estamos processando seu teste aguarde por: 60 segundo(s).");
                                                mProgressDialog.setCancelable(false);
                                                mProgressDialog.setIndeterminate(true);
                                                mProgressDialog.setCanceledOnTouchOutside(false);
                                                mProgressDialog.show();

                                                // The countdown Runnable is built on the main thread
                                                // inside this callback, so its Handler posts to the
                                                // main looper. The loop itself runs on the
                                                // background thread started below.
                                                Runnable waitGPS = new Runnable() {
                                                    final Handler handlerWaitGPS = new Handler();
                                                    Integer myCountdown = 60;

                                                    public void run() {
                                                        try {
                                                            // myCountdown starts at 60 and drops by one after
                                                            // each one-second sleep, so the loop runs 60 times.
                                                            // After the first sleep the posted message shows 59.
                                                            // Each posted update reads the field when it runs,
                                                            // so it may show a lower value than at posting time.
                                                            while (myCountdown != 0) {
                                                                Thread.sleep(1000);

                                                                myCountdown--;

                                                                handlerWaitGPS.post(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        mProgressDialog.setMessage("Estamos processando seu teste aguarde por: " + myCountdown + " segundo(s).");
                                                                    }
                                                                });
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            FirebaseCrashlytics.getInstance().recordException(e);
                                                        }

                                                        try {
                                                            mProgressDialog.dismiss();

                                                            // The retest runs on the UI thread with the
                                                            // countdown dialog. Because the row was inserted
                                                            // above, testGPS now takes the validation branch and
                                                            // fetches the test result.
                                                            runOnUiThread(new Runnable() {
                                                                public void run() {
                                                                    testGPS(mProgressDialog);
                                                                }
                                                            });

                                                            Thread.currentThread().interrupt();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            FirebaseCrashlytics.getInstance().recordException(e);
                                                        }
                                                    }
                                                };

                                                new Thread(waitGPS).start();
                                            }
                                        }
                                    } else if (response.errorBody() != null) {
                                        String errorStr = response.errorBody().string();

                                        TestGPSMPDTO objJson = gson.fromJson(errorStr, TestGPSMPDTO.class);

                                        String msgError = objJson.getErrors().get(0) + "\nSó é permitido testar dispositivo sem vínculo.";

                                        buildSimpleDialogMsgError("ERRO - DISPOSITIVO COM VÍNCULO", msgError);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    FirebaseCrashlytics.getInstance().recordException(e);

                                    String msgError = "Ocorreu um erro ao tentar iniciar o teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";

                                    buildSimpleDialogMsgError("ERRO - TESTE GPS", msgError);
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                // Each onFailure in this class calls
                                // LinkContingencyUtils.alterLinkDefaultOrContingency before
                                // reporting the failure.
                                LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());

                                Log.i("erro:", String.valueOf(t.getMessage()));

                                pd.dismiss();

                                String msgError = "Ocorreu um erro ao tentar iniciar o teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";

                                buildSimpleDialogMsgError("ERRO - TESTE GPS FASE 1", msgError);
                            }
                        });
                    } else {
                        // Only rows whose status differs from FINALIZADO are re-queried.
                        // FINALIZADO is set only when validateTypeRuleOne passes both checks.
                        if (testGPS != null && !testGPS.getStatus().equalsIgnoreCase("FINALIZADO")) {
                            pd.setTitle("VALIDANDO FASE 1/4");
                            pd.setMessage("AGUARDE...");
                            pd.setCancelable(false);
                            pd.setIndeterminate(true);
                            pd.setCanceledOnTouchOutside(false);
                            pd.show();

                            APIInterface apiInterface = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);

                            // The remote test is addressed by the server id stored in the row, and
                            // an empty Object is sent as the request body.
                            Call<ResponseBody> call = apiInterface.searchTest(testGPS.getId(), new Object());

                            call.enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    Log.i("", response.message());
                                    pd.dismiss();

                                    if (response != null) {
                                        try {
                                            int code = response.code();

                                            // A 400 or a 404 discards the local row, and testGPS
                                            // is called again with the same pd. With no row left,
                                            // that call starts a brand-new test. For example, a
                                            // test id the server no longer holds returns 404, the
                                            // row is deleted, and a new 60-second cycle begins.
                                            if (code == 400) {
                                                TestGPSDAO.delete(getApplicationContext(), testGPS);

                                                testGPS(pd);
                                            } else if (code == 404) {
                                                TestGPSDAO.delete(getApplicationContext(), testGPS);

                                                testGPS(pd);
                                            } else if (response != null && response.body() != null) {
                                                String jsonString = response.body().string();

                                                Log.i("B-BODY", jsonString);

                                                TestGPSMPDTO objJson = gson.fromJson(jsonString, TestGPSMPDTO.class);

                                                if (objJson != null) {
                                                    TestGPS testGPS2 = objJson.getData();

                                                    if (testGPS2 != null) {
                                                        // The fetched record has no local row id. Copying
                                                        // the stored one makes update overwrite the existing
                                                        // row instead of missing it.
                                                        testGPS2.setRowID(testGPS.getRowID());

                                                        TestGPSDAO.update(getApplicationContext(), testGPS2);

                                                        // validateTypeRuleOne runs inside this try, so a
                                                        // cast or number-format exception thrown there is
                                                        // reported as the FASE 1 error below.
                                                        validateTypeRuleOne(testGPS2);
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            FirebaseCrashlytics.getInstance().recordException(e);

                                            String msgError = "Ocorreu um erro ao tentar validar o teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";

                                            buildSimpleDialogMsgError("ERRO - FASE 1", msgError);
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                    LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());

                                    Log.i("erro:", String.valueOf(t.getMessage()));

                                    pd.dismiss();

                                    String msgError = "Ocorreu um erro ao tentar validar o teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n";

                                    buildSimpleDialogMsgError("ERRO - FASE 1", msgError);
                                }
                            });
                        } else {
                            // A FINALIZADO row means the serial already passed. Pressing test
                            // again deletes that test remotely and locally through resetTestGPS,
                            // then starts over.
                            resetTestGPS();
                        }
                    }
                } else {
                    pd.dismiss();

                    String msgInfo = "Para realizar o teste de GPS de bancada é necessário informar um serial de rastreador válido.";

                    buildSimpleDialogMsgError("INFORME UM SERIAL", msgInfo);
                }
            } catch (Exception e) {
                Log.e("B-", e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
                // The null check allows for any caller, and pd is dismissed only if it is showing.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        } else {
            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
        }
    }

    /**
     * Clears the result text and restarts the test for serialGPS. If a local row exists,
     * deleteTestGPS removes it remotely and locally and then calls testGPS itself. Without a row,
     * testGPS is called at once with a fresh, unshown dialog.
     */
    private void resetTestGPS() {
        if (networkUtils.isActiveNetwork()) {
            ProgressDialog pd = new ProgressDialog(TestGPSActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);

            pd.setTitle("REFAZENDO...");
            pd.setMessage("AGUARDE...");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.setCanceledOnTouchOutside(false);
            pd.show();

            textView.setText("");

            TestGPS testGPSA = TestGPSDAO.getTestGPSBySerialAndType(this, serialGPS, TypeTestGPSEnum.TypeRuleOne.getType());

            if (testGPSA != null) {
                // pd stays visible until the delete call answers, and deleteTestGPS is responsible
                // for dismissing it.
                deleteTestGPS(testGPSA, pd);
            } else {
                if (pd.isShowing())
                    pd.dismiss();

                // The shown dialog was just dismissed, so testGPS gets a new dialog that it shows
                // only if it starts a call.
                ProgressDialog pd2 = new ProgressDialog(TestGPSActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);

                testGPS(pd2);
            }
        } else {
            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
        }
    }

    /**
     * Deletes the remote test by its server id and then mirrors the outcome locally. On success
     * testGPS is chained with the same dialog, so the delete runs first and the restart follows.
     */
    private void deleteTestGPS(TestGPS testGPS, ProgressDialog pd) {
        if (networkUtils.isActiveNetwork()) {
            Long teste_gps_id = testGPS.getId();

            APIInterface apiInterface = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);

            Call<ResponseBody> call = apiInterface.deleteTestGPS(teste_gps_id);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response != null) {
                        try {
                            int code = response.code();

                            // 200 and 404 both mean the server no longer holds the test, so in
                            // each case the local row goes too. The restart then finds no row and
                            // creates a new test.
                            if (code == 200) {
                                TestGPSDAO.delete(getApplicationContext(), testGPS);

                                if (pd != null && pd.isShowing()) {
                                    pd.dismiss();
                                }

                                // pd was dismissed just above. testGPS sets a new title on it and
                                // shows it again when it starts the new test.
                                testGPS(pd);
                            } else if (code == 404) {
                                TestGPSDAO.delete(getApplicationContext(), testGPS);

                                if (pd != null && pd.isShowing()) {
                                    pd.dismiss();
                                }

                                testGPS(pd);
                            } else {
                                // Any other code keeps the local row and shows an error. The next
                                // press sees the row again and branches on its status.
                                LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());

                                if (pd != null && pd.isShowing()) {
                                    pd.dismiss();
                                }

                                buildSimpleDialogMsgError("ERRO - TESTE GPS", "Ocorreu um erro ao tentar refazer o teste de GPS, tente novamente mais tarde ou contate seu supervisor técnico.\n\n");
                            }

                            // The code is logged after the branch has run, whichever path was
                            // taken.
                            Log.i("Delete TEST GPS", String.valueOf(code));
                        } catch (Exception e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);

                            if (pd != null && pd.isShowing()) {
                                pd.dismiss();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());

                    Log.i("erro:", String.valueOf(t.getMessage()));

                    // A failed delete leaves the local row in place and shows no dialog. Only the
                    // progress dialog is closed.
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            });
        } else {
            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));
        }
    }

    /**
     * Turns the fetched test into the text shown on screen and one of three outcomes. Without
     * position data the test is still processing. With position data, a failing DATA_EQUIPAMENTO
     * check, then a failing VALIDADE check, each shows a retry dialog. Otherwise the row is marked
     * FINALIZADO.
     */
    private void validateTypeRuleOne(TestGPS testGPS) {
        // A missing deviceTest or position goes to the processing branch at the end, and the
        // result text is left as it was.
        if (testGPS.getDeviceTest() != null && testGPS.getDeviceTest().getPosition() != null) {
            boolean isSignalGSM = false, isValidate = false;

            if (testGPS.getDeviceTest().getPosition().getGeneralRules() != null &&
                    !testGPS.getDeviceTest().getPosition().getGeneralRules().isEmpty()) {

                Object[] dataEquipment = null, validate = null;

                for (int i = 0; i < testGPS.getDeviceTest().getPosition().getGeneralRules().size(); i++) {
                    // Each general-rule entry is read as an Object[], with the type name at index
                    // 0 and a boolean at index 4. Entries of other types are ignored. When a type
                    // appears twice, the later entry wins.
                    Object[] rules = (Object[]) testGPS.getDeviceTest().getPosition().getGeneralRules().get(i);
                    String type = (String) rules[0];

                    if (type.equalsIgnoreCase("DATA_EQUIPAMENTO"))
                        dataEquipment = rules;
                    else if (type.equalsIgnoreCase("VALIDADE"))
                        validate = rules;
                }

                // A missing rule counts as failed. For example, if the VALIDADE entry has true at
                // index 4 and the DATA_EQUIPAMENTO entry has false, then isValidate is true and
                // isSignalGSM is false, and the communication error is shown.
                isValidate = (validate != null ? (boolean) validate[4] : false);
                isSignalGSM = (dataEquipment != null ? (boolean) dataEquipment[4] : false);
            }

            Map<String, String> info = testGPS.getDeviceTest().getPosition().getInfo();

            Date dateGPS = null, dateGTW = null;

            String validateGPS = "", batteryVoltage = "", batteryVoltageBackup = "";

            double lat = 0, lon = 0;

            if (info != null) {
                // This is the same map as info, fetched again from the position.
                Map<String, String> resultInfo = testGPS.getDeviceTest().getPosition().getInfo();

                String _dateGPS = resultInfo.get("DATA_GPS");
                String _dateGTW = resultInfo.get("DATA_GTW");
                String _lat = resultInfo.get("LATITUDE");
                String _lon = resultInfo.get("LONGITUDE");
                String _validate = resultInfo.get("VALIDADE");
                String _batteryVoltage = resultInfo.get("TENSAO_DA_BATERIA");
                String _batteryVoltageBackup = resultInfo.get("TENSAO_DA_BATERIA_BACKUP");

                // Values present in the map are shown with a unit suffix, for example "12.4"
                // becomes "12.4 Volts". Absent or empty values are shown as an empty string.
                if (_batteryVoltageBackup != null && !_batteryVoltageBackup.isEmpty())
                    batteryVoltageBackup = _batteryVoltageBackup.concat(" Volts");

                if (_batteryVoltage != null && !_batteryVoltage.isEmpty())
                    batteryVoltage = _batteryVoltage.concat(" Volts");

                if (_dateGPS != null && !_dateGPS.isEmpty()) {
                    try {
                        dateGPS = sdf.parse(_dateGPS);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                if (_dateGTW != null && !_dateGTW.isEmpty()) {
                    try {
                        dateGTW = sdf.parse(_dateGTW);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                if (_validate != null && !_validate.isEmpty())
                    validateGPS = _validate.concat(" %");

                // A non-numeric coordinate makes parseDouble throw NumberFormatException. Nothing
                // here catches it, so it reaches the caller's catch and the FASE 1 error dialog.
                if (_lat != null && !_lat.isEmpty())
                    lat = Double.parseDouble(_lat);

                if (_lon != null && !_lon.isEmpty())
                    lon = Double.parseDouble(_lon);
            }

            // A date that was missing or unparsable is shown empty.
            String infoDateGTW = "Data Comunicação = " + (dateGTW != null ? ScotMobileUtil.timestampToDateHourBR(dateGTW.getTime()) : "") + "\n";
            String infoDateGPS = "Data Posição = " + (dateGPS != null ? ScotMobileUtil.timestampToDateHourBR(dateGPS.getTime()) : "") + "\n";
            String infoValidateGPS = "Validade do GPS = " + validateGPS + "\n";
            // A missing coordinate keeps its default of 0, which is shown as "0.0".
            String infoLat = "Latitude = " + lat + "\n";
            String infoLon = "Longitude = " + lon + "\n";
            String infoBatteryVoltage = "Tensão da Bateria = " + batteryVoltage + "\n";
            String infoBatteryVoltageBackup = "Tensão da Bateria Backup = " + batteryVoltageBackup + "\n";

            textView.setText(infoDateGTW + infoDateGPS + infoValidateGPS + infoLat + infoLon + infoBatteryVoltage + infoBatteryVoltageBackup);

            // The GSM check comes before the validity check, so only one error dialog appears even
            // when both fail. A row whose status is CONCLUIDO is deleted so that the next press
            // starts a new test. Rows with other statuses are kept, and the next press re-queries
            // the same test.
            if (!isSignalGSM) {
                if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {
                    TestGPSDAO.delete(getApplication(), testGPS);
                }

                String msgError = "* Até o momento o equipamento está SEM comunicação GSM.\n\n";
                msgError += "* Mantenha a ignição ligada, toque no botão \"OK\u201D, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n";
                msgError += "* Verifique o nível de sinal de internet da operadora.\n";
                msgError += "* Verifique localização do equipamento em relação a antena de celular.\n";
                msgError += "* Se possível movimente o veiculo para outra localização.\n";
                msgError += "* Caso já tenha feito o procedimento acima, troque o equipamento.\n";
                msgError += "* Na dúvida contate seu supervisor técnico.";

                buildSimpleDialogGPSMPError("ERRO - COMUNICAÇÃO", msgError);
            } else if (!isValidate) {
                if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {
                    TestGPSDAO.delete(getApplication(), testGPS);
                }

                String msgError = "* Até o momento o equipamento está SEM posição GPS valida.\n\n";
                msgError += "* Mantenha a ignição ligada, toque no botão \"OK\u201D, aguarde por pelo menos 2 minutos para refazer o processo.\n";
                msgError += "* Verifique a posição do equipamento em relação a antena de GPS.\n";
                msgError += "* Verifique a localização do veiculo, retirar de baixo de cobertura.\n";
                msgError += "* Verifique localização do equipamento em relação a antena de celular.\n";
                msgError += "* Caso já tenha feito o procedimento acima, troque o equipamento.\n";
                msgError += "* Na dúvida contate seu supervisor técnico.\n";

                buildSimpleDialogGPSMPError("ERRO - VALIDADE", msgError);
            } else {
                // Saving FINALIZADO makes the next test press take the reset path in testGPS
                // instead of querying again.
                testGPS.setStatus("FINALIZADO");

                TestGPSDAO.update(TestGPSActivity.this.getApplicationContext(), testGPS);

                // 5500 is a custom Snackbar duration in milliseconds.
                Snackbar.make(findViewById(R.id.test_gps_bench_linear_layout), "Teste de GPS de bancada realizado com sucesso.", 5500).show();
            }
        } else {
            // While the server has no position yet, a CONCLUIDO row is still discarded. Any other
            // row is kept, so the next press fetches the same test again.
            if (testGPS.getStatus().equalsIgnoreCase("CONCLUIDO")) {
                TestGPSDAO.delete(getApplication(), testGPS);
            }

            String msgInfo = "Recebemos seu teste e estamos processando ele, aguarde por 30 segundos e em seguida toque novamente no botão \"VALIDAR GPS\".\n\n";

            String msgMoreInfo = "* Mantenha a ignição ligada. \n";
            msgMoreInfo += "* Verifique se o equipamento está com comunicação GSM na plataforma web.";

            buildSimpleDialogGPSMPAlert("PROCESSANDO - FASE 1", msgInfo, msgMoreInfo);
        }
    }

    /**
     * Shows a non-cancelable error whose OK button starts a 30-second countdown dialog. When the
     * countdown ends, the dialog is only dismissed: the test is not re-run, and the user has to
     * press the test button again.
     */
    public void buildSimpleDialogGPSMPError(String title, String msgGPS) {
        View messageAlert = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

        final Dialog dialog = new Dialog(TestGPSActivity.this);
        dialog.setContentView(messageAlert);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        ((TextView) messageAlert.findViewById(R.id.txtTitle)).setText(title);
        ((TextView) messageAlert.findViewById(R.id.txtAlertTitle)).setText(msgGPS);

        ((Button) messageAlert.findViewById(R.id.btnAlertOK)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                final ProgressDialog mProgressDialog = new ProgressDialog(TestGPSActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);

                mProgressDialog.setTitle("TESTE GPS");
                mProgressDialog.setMessage("Para nova tentativa é necessário ter efetuado os ajustes e aguardar por 30 segundos.");
                mProgressDialog.setCancelable(false);
                mProgressDialog.setIndeterminate(true);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.show();

                Runnable waitGPS = new Runnable() {
                    final Handler handlerWaitGPS = new Handler();
                    Integer myCountdown = 30;

                    public void run() {
                        try {
                            // The countdown runs 30 one-second ticks. Each posted update reads
                            // myCountdown on the main thread, so after the first tick it normally
                            // shows 29.
                            while (myCountdown != 0) {
                                Thread.sleep(1000);

                                myCountdown--;

                                handlerWaitGPS.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mProgressDialog.setMessage("Para nova tentativa é necessário ter efetuado os ajustes e aguardar por: " + myCountdown + " segundo(s).");
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        try {
                            // After the countdown, only the waiting dialog is closed. No test call
                            // follows, unlike the 60-second wait in testGPS.
                            mProgressDialog.dismiss();

                            Thread.currentThread().interrupt();
                        } catch (Exception e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                };

                new Thread(waitGPS).start();
            }
        });

        dialog.show();
    }

    /**
     * Same 30-second countdown on OK as buildSimpleDialogGPSMPError, but styled as a notice. The
     * title and OK button are blue, and the second message goes into txtAlertTitle2 in red.
     */
    public void buildSimpleDialogGPSMPAlert(String title, String msgGPS, String msgGPS2) {
        View messageAlert = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

        final Dialog dialog = new Dialog(TestGPSActivity.this);
        dialog.setContentView(messageAlert);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView txtTitle = ((TextView) messageAlert.findViewById(R.id.txtTitle));

        txtTitle.setText(title);
        txtTitle.setTextColor(getResources().getColor(R.color.blue));

        ((TextView) messageAlert.findViewById(R.id.txtAlertTitle)).setText(msgGPS);

        TextView txtAlertTitle2 = ((TextView) messageAlert.findViewById(R.id.txtAlertTitle2));

        txtAlertTitle2.setText(msgGPS2);
        txtAlertTitle2.setTextColor(getResources().getColor(R.color.red));

        Button btnAlertOK = ((Button) messageAlert.findViewById(R.id.btnAlertOK));

        btnAlertOK.setBackgroundColor(getResources().getColor(R.color.blue));
        btnAlertOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                final ProgressDialog mProgressDialog = new ProgressDialog(TestGPSActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);

                mProgressDialog.setTitle("TESTE GPS");
                mProgressDialog.setMessage("Para nova tentativa é necessário ter efetuado os ajustes e aguardar por 30 segundos.");
                mProgressDialog.setCancelable(false);
                mProgressDialog.setIndeterminate(true);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.show();

                Runnable waitGPS = new Runnable() {
                    final Handler handlerWaitGPS = new Handler();
                    Integer myCountdown = 30;

                    public void run() {
                        try {
                            while (myCountdown != 0) {
                                Thread.sleep(1000);

                                myCountdown--;

                                handlerWaitGPS.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mProgressDialog.setMessage("Para nova tentativa é necessário ter efetuado os ajustes e aguardar por: " + myCountdown + " segundo(s).");
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        try {
                            mProgressDialog.dismiss();

                            Thread.currentThread().interrupt();
                        } catch (Exception e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                };

                new Thread(waitGPS).start();
            }
        });

        dialog.show();
    }

    /**
     * Plain information dialog. It ignores taps outside but, unlike the GPSMP dialogs, can still
     * be closed with back. OK only dismisses it.
     */
    private void buildSimpleDialogMsgError(String title, String msgGPS) {
        View messageAlert = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);
        final Dialog dialog = new Dialog(TestGPSActivity.this);
        dialog.setContentView(messageAlert);
        dialog.setCanceledOnTouchOutside(false);

        ((TextView) messageAlert.findViewById(R.id.txtTitle)).setText(title);
        ((TextView) messageAlert.findViewById(R.id.txtAlertTitle)).setText(msgGPS);

        ((Button) messageAlert.findViewById(R.id.btnAlertOK)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Behaves like buildSimpleDialogMsgError: same layout, same outside-touch setting, and OK only
     * dismisses.
     */
    private void buildSimpleDialog(String title, String message) {
        View messageAlert = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

        final Dialog dialog = new Dialog(this);

        dialog.setContentView(messageAlert);

        ((TextView) messageAlert.findViewById(R.id.txtTitle)).setText(title);
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) messageAlert.findViewById(R.id.txtAlertTitle)).setText(message);

        ((Button) messageAlert.findViewById(R.id.btnAlertOK)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
