/*
 * Deletes a stored GPS test from the server through a Retrofit call and, when the server answers
 * 200 or 404, also drops it from local storage. It then looks for the next stored test of the same
 * order service and serial, in rule-two, rule-three and rule-four order, and deletes each one in
 * turn by calling itself again. When none are left, or the server returns any other code, it
 * closes the progress dialog, resets the validation button and calls testGPSMP with the same
 * dialog. The fields numberOS, serialGPS and btnGPSTest are shared with the asynchronous callback
 * and must be set before the first call.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Button;
import com.br.evnovia.scotmob.dal.TestGPSDAO;
import com.br.evnovia.scotmob.enums.TypeTestGPSEnum;
import com.br.evnovia.scotmob.model.TestGPS;
import com.br.evnovia.scotmob.util.APIInterface;
import com.br.evnovia.scotmob.util.ApiClient;
import com.br.evnovia.scotmob.util.LinkContingencyUtils;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OsUserListActivityDetails extends Activity {

    /**
     * Its text and colour are reset at the end of a delete chain, just before testGPSMP runs
     * again.
     */
    private Button btnGPSTest;

    /**
     * Together with serialGPS and a type, this is the key for looking up the next stored test; the
     * callback reads it only when it fires, not when the request is sent.
     */
    private String numberOS;
    private String serialGPS;

    // Deletes the GPS test on the server; on 200 or 404 it also removes it locally and goes on
    // with the remaining stored tests of rule two, three and four before running the test again.
    private void deleteTestGPSMP(TestGPS testGPS, ProgressDialog pd) {

        // Without internet access no request is made, the dialog is not dismissed here and only an
        // informative message is shown.
        if (ScotMobileUtil.isInternetAccess()) {
            Log.i("B-", new Gson().toJson(testGPS));
            // The server deletion is keyed by the id of the local record, so it must already hold
            // the server-side id.
            Long id = testGPS.getId();
            APIInterface apiInterface = ApiClient.getClientMP(getApplicationContext()).create(APIInterface.class);

            Call<ResponseBody> call = apiInterface.deleteTestGPS(id);

            // enqueue returns at once, and the outcome is handled only inside this callback.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    if (response != null) {


                        try {
                            // A 404 is treated like a 200, so a test already gone from the server
                            // is still removed locally and the chain goes on.
                            if (response.code() == 200) {
                                TestGPSDAO.delete(getApplicationContext(), testGPS);

                                // Each found test triggers another full server round trip, and the
                                // chain ends only when all three lookups return null. For example,
                                // with rule-two and rule-four tests stored, the given test is
                                // deleted, then rule two, then rule four, and only then does the
                                // test run again.
                                TestGPS testGPSRule2 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(getApplicationContext(), numberOS, serialGPS, TypeTestGPSEnum.TypeRuleTwo.getType());
                                if (testGPSRule2 != null) {
                                    deleteTestGPSMP(testGPSRule2, pd);
                                } else {
                                    TestGPS testGPSRule3 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(getApplicationContext(), numberOS, serialGPS, TypeTestGPSEnum.TypeRuleThree.getType());
                                    if (testGPSRule3 != null) {
                                        deleteTestGPSMP(testGPSRule3, pd);
                                    } else {
                                        TestGPS testGPSRule4 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(getApplicationContext(), numberOS, serialGPS, TypeTestGPSEnum.TypeRuleFour.getType());
                                        if (testGPSRule4 != null) {
                                            deleteTestGPSMP(testGPSRule4, pd);
                                        } else {
                                            // The dialog stays open through all intermediate
                                            // deletions because the same instance is passed down
                                            // the recursion and closed only here.
                                            if (pd != null) {
                                                if (pd.isShowing()) {
                                                    pd.dismiss();
                                                }
                                            }
                                            btnGPSTest.setText("VALIDAR GPS");
                                            btnGPSTest.setBackgroundColor(getResources().getColor(R.color.red));
                                            // The same dialog is handed on, so testGPSMP can show
                                            // or reuse it.
                                            testGPSMP(pd);
                                        }
                                    }
                                }

                            } else if (response.code() == 404) {
                                TestGPSDAO.delete(getApplicationContext(), testGPS);

                                TestGPS testGPSRule2 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(getApplicationContext(), numberOS, serialGPS, TypeTestGPSEnum.TypeRuleTwo.getType());
                                if (testGPSRule2 != null) {
                                    deleteTestGPSMP(testGPSRule2, pd);
                                } else {
                                    TestGPS testGPSRule3 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(getApplicationContext(), numberOS, serialGPS, TypeTestGPSEnum.TypeRuleThree.getType());
                                    if (testGPSRule3 != null) {
                                        deleteTestGPSMP(testGPSRule3, pd);
                                    } else {
                                        TestGPS testGPSRule4 = TestGPSDAO.getTestGPSByOrderServiceAndSerialAndType(getApplicationContext(), numberOS, serialGPS, TypeTestGPSEnum.TypeRuleFour.getType());
                                        if (testGPSRule4 != null) {
                                            deleteTestGPSMP(testGPSRule4, pd);
                                        } else {
                                            if (pd != null) {
                                                if (pd.isShowing()) {
                                                    pd.dismiss();
                                                }
                                            }
                                            btnGPSTest.setText("VALIDAR GPS");
                                            btnGPSTest.setBackgroundColor(getResources().getColor(R.color.red));
                                            testGPSMP(pd);
                                        }
                                    }
                                }

                            } else {
                                // On any other status code the local record is kept and no further
                                // stored tests are deleted, but the button is still reset and the
                                // test is run again.
                                if (pd != null) {
                                    if (pd.isShowing()) {
                                        pd.dismiss();
                                    }
                                }
                                btnGPSTest.setText("VALIDAR GPS");
                                btnGPSTest.setBackgroundColor(getResources().getColor(R.color.red));
                                testGPSMP(pd);
                            }

                            // Logged only when no exception was thrown above.
                            Log.i("Delete TEST GPS", String.valueOf(response.code()));

                        } catch (Exception ex) {
                            // After an exception the dialog is closed, but the button is not reset
                            // and testGPSMP is not called.
                            ex.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            if (pd != null) {
                                if (pd.isShowing()) {
                                    pd.dismiss();
                                }
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    // On a network failure the link is switched between default and contingency,
                    // and the delete is not retried from here.
                    LinkContingencyUtils.alterLinkDefaultOrContingency(getApplicationContext());

                    Log.i("erro:", String.valueOf(t.getMessage()));
                    if (pd != null) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                    }

                }
            });

        } else {

            // The message text comes from the msg_error_internet_connection_gps_test string
            // resource.
            buildSimpleDialog("INFORMATIVO", getString(R.string.msg_error_internet_connection_gps_test));

        }

    }

}
