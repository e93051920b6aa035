/*
 * Sets up a quality review screen for one service order. inicioTela reads the order from the
 * launching Bundle, binds every form view, and attaches all list and button listeners before the
 * user can interact. Single-choice lists store the tapped row index in int fields and show or hide
 * dependent LinearLayout sections, so each stored index and its section's visibility change
 * together. The GPS, LBS and RF sections each pair a capture button with a view button for every
 * photo slot. The capture button stores the path returned by takePicture in a per-slot field, and
 * the view button passes the matching Bitmap field to showPicture. The finish and not-done buttons
 * are wired only when the order number is non-empty, the save button is always wired, and pressing
 * back saves a draft before the activity closes.
 */
package com.br.evnovia.scotmob.viewcontroller;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.br.evnovia.scotmob.util.StringUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;

/**
 * Per-photo state is kept as paired fields: a String path that is passed to takePicture and
 * overwritten by its return value, and a Bitmap that is read by showPicture. Neither inicioTela
 * nor onBackPressed assigns any Bitmap field, so the images shown come from whatever else sets
 * those fields on this instance.
 */
public class QualityReviewActivity extends AppCompatActivity {

    //GPS
    private EditText editTextGPSDispositivoPosicionando;
    /**
     * GPS text fields are bound in inicioTela to layout ids with the same suffix. As instance
     * fields they stay null until that method has run.
     */
    private EditText editTextGPSAlimentacaoPositiva;
    private EditText editTextGPSAlimentacaoNegativa;
    private EditText editTextGPSAlimentacaoPosChaveIgnicaoLigada;
    private EditText editTextGPSAlimentacaoPosChaveIgnicaoDesligada;
    private EditText editTextGPSFotoProblema;
    private EditText editTextGPSFoto1;
    private EditText editTextGPSFoto2;
    private EditText editTextGPSFoto3;
    private EditText editTextGPSFoto4;
    private EditText editTextGPSFoto5;
    /**
     * Path and bitmap pair for one GPS slot. The path goes into takePicture and is replaced by
     * whatever it returns on each tap. The bitmap is read only when the matching show button is
     * tapped.
     */
    private String currentPhotoPathGPSFrenteVeiculoPlaca;
    private Bitmap bitmapGPSFrenteVeiculoPlaca;
    private String currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado;
    private Bitmap bitmapGPSLocalizacacaoDispositivoGgpsInstalado;
    private String currentPhotoPathGPSDispositivoPosicionando;
    private Bitmap bitmapGPSDispositivoPosicionando;
    /**
     * The positive-power pair exists only in the GPS section; the LBS and RF sections have no slot
     * for it.
     */
    private String currentPhotoPathGPSAlimentacaoPositiva;
    private Bitmap bitmapGPSAlimentacaoPositiva;
    private String currentPhotoPathGPSAlimentacaoNegativa;
    private Bitmap bitmapGPSAlimentacaoNegativa;
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada;
    private Bitmap bitmapGPSAlimentacaoPosChaveIgnicaoLigada;
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada;
    private Bitmap bitmapGPSAlimentacaoPosChaveIgnicaoDesligada;
    /**
     * The problem-photo pair follows the same path-in, path-out rule as the named slots above. The
     * numbered Foto1 to Foto5 pairs below do too, which gives thirteen GPS slots in all.
     */
    private String currentPhotoPathGPSFotoProblema;
    private Bitmap bitmapGPSFotoProblema;
    private String currentPhotoPathGPSFoto1;
    private Bitmap bitmapGPSFoto1;
    private String currentPhotoPathGPSFoto2;
    private Bitmap bitmapGPSFoto2;
    private String currentPhotoPathGPSFoto3;
    private Bitmap bitmapGPSFoto3;
    private String currentPhotoPathGPSFoto4;
    private Bitmap bitmapGPSFoto4;
    private String currentPhotoPathGPSFoto5;
    private Bitmap bitmapGPSFoto5;


    // LBS
    private EditText editTextLBSFoto1;
    /**
     * The LBS slots mirror the GPS ones but lack the positive-power slot, so there are twelve path
     * and bitmap pairs here against thirteen for GPS.
     */
    private String currentPhotoPathLBSFrenteVeiculoPlaca;
    private Bitmap bitmapLBSFrenteVeiculoPlaca;
    private String currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado;
    private Bitmap bitmapLBSLocalizacacaoDispositivoLbsInstalado;
    private String currentPhotoPathLBSDispositivoPosicionando;
    private Bitmap bitmapLBSDispositivoPosicionando;
    private String currentPhotoPathLBSAlimentacaoNegativa;
    private Bitmap bitmapLBSAlimentacaoNegativa;
    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada;
    private Bitmap bitmapLBSAlimentacaoPosChaveIgnicaoLigada;
    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada;
    private Bitmap bitmapLBSAlimentacaoPosChaveIgnicaoDesligada;
    private String currentPhotoPathLBSFotoProblema;
    private Bitmap bitmapLBSFotoProblema;
    private String currentPhotoPathLBSFoto1;
    private Bitmap bitmapLBSFoto1;
    private String currentPhotoPathLBSFoto2;
    private Bitmap bitmapLBSFoto2;
    private String currentPhotoPathLBSFoto3;
    private Bitmap bitmapLBSFoto3;
    private String currentPhotoPathLBSFoto4;
    private Bitmap bitmapLBSFoto4;
    private String currentPhotoPathLBSFoto5;
    private Bitmap bitmapLBSFoto5;


    //RF
    private String currentPhotoPathRFFrenteVeiculoPlaca;
    /**
     * The RF section has four named slots, including antenna position, plus five numbered ones,
     * nine pairs in all. It has no power or problem-photo slots.
     */
    private Bitmap bitmapRFFrenteVeiculoPlaca;
    private String currentPhotoPathRFLocalizacacaoDispositivoInstalado;
    private Bitmap bitmapRFLocalizacacaoDispositivoInstalado;
    private String currentPhotoPathRFDispositivoPosicionando;
    private Bitmap bitmapRFDispositivoPosicionando;
    private String currentPhotoPathRFPosicionamentoAntena;
    private Bitmap bitmapRFPosicionamentoAntena;
    private String currentPhotoPathRFFoto1;
    private Bitmap bitmapRFFoto1;
    private String currentPhotoPathRFFoto2;
    private Bitmap bitmapRFFoto2;
    private String currentPhotoPathRFFoto3;
    private Bitmap bitmapRFFoto3;
    private String currentPhotoPathRFFoto4;
    private Bitmap bitmapRFFoto4;
    private String currentPhotoPathRFFoto5;
    private Bitmap bitmapRFFoto5;


    /**
     * Builds the whole screen from the Bundle in a fixed order: parse the order JSON, copy scalar
     * extras into fields, bind views, choose header visibility from numberOS, then attach the list
     * and button listeners. findViewById only searches the content view that is already set, so
     * this must run after the layout is in place. extras must be non-null, because the reads after
     * the try block are unguarded.
     */
    private void inicioTela(Bundle extras) {

        // The JSON parse has its own try so a malformed servicevo extra is printed and reported
        // without stopping the rest of the setup. On that path serviceVORest keeps whatever value
        // it held before this call.
        try {
            String serviceVOJson = extras.getString("servicevo");
            Gson gson = new Gson();
            // Gson maps the JSON object onto ServiceOrderVO by field name. A missing servicevo key
            // gives a null string, for which Gson returns null instead of throwing, so
            // serviceVORest becomes null without reaching the catch.
            serviceVORest = gson.fromJson(serviceVOJson, ServiceOrderVO.class);
        }catch (Exception e){
            e.printStackTrace();
            // recordException files a non-fatal report, so the screen still opens and is filled
            // from the individual extras read below.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Bundle getters fall back to defaults for missing keys: 0 for getLong and getInt, and
        // null for getString. For example, an intent without serviceid leaves requisitionNumber at
        // 0, and one without vehicleyear leaves sVehicleYear at 0.
        requisitionNumber = extras.getLong("serviceid");
        numberOS = extras.getString("numberOS");
        sReserva = extras.getString("reservecode");
        sItem = extras.getString("item");
        sDescricao = extras.getString("description");
        sWareHouse = extras.getString("warehouse");
        sServiceStatus = extras.getString("servicestatus");
        sScheduleDateTime = extras.getString("scheduledatetime");
        sOwnerName = extras.getString("vehicleowner");
        sOwnerDoc = extras.getString("ownerdoc");
        sVehiclePlate = extras.getString("vehicleplate");
        sVehicleVin = extras.getString("vehiclevinnu");
        sVehicleBrand = extras.getString("vehiclebrand");
        sVehicleModel = extras.getString("vehiclemodel");
        sVehicleColor = extras.getString("vehiclecolor");
        sVehicleYear = extras.getInt("vehicleyear");
        sMaterial = extras.getString("material");
        // The gprNoShowList extra is kept as one String in sItemsGprNoShow; it is not split or
        // parsed at this point.
        sItemsGprNoShow = extras.getString("gprNoShowList");
        os = extras.getString("OS");
        sLocAlt = extras.getString("localt");
        sLocReserved = extras.getString("locreserved");

        textNumberOS = findViewById(R.id.txt_quality_review_number_os);
        // The header views read the extras again instead of the fields just assigned. Both come
        // from the same Bundle, so the shown values match numberOS, sVehiclePlate,
        // sScheduleDateTime and sOwnerName.
        textNumberOS.setText(extras.getString("numberOS"));

        textVehiclePlate = findViewById(R.id.txt_quality_review_plate);
        textVehiclePlate.setText(extras.getString("vehicleplate"));

        textReviewDate = findViewById(R.id.txt_quality_review_date);
        // The schedule string is shown exactly as it arrives in the scheduledatetime extra, with
        // no date parsing or formatting.
        textReviewDate.setText(extras.getString("scheduledatetime"));

        textProprietary = findViewById(R.id.txt_quality_review_proprietary);
        textProprietary.setText(extras.getString("vehicleowner"));

        // The equipment inputs are only bound here and get no initial text from this method, so
        // they start with whatever the layout defines.
        editTxtEquipmentAnalyzed = findViewById(R.id.edit_txt_quality_review_equipment_analyzed);

        editTxtEquipmentSerial = findViewById(R.id.edit_txt_quality_review_equipment_serial);

        editTxtEquipmentLedStatus  = findViewById(R.id.edit_txt_quality_review_equipment_ledstatus);

        // The offline OS and plate inputs are bound whatever the value of numberOS; whether their
        // section shows is decided by the branch further down.
        editTxtOsOffline = findViewById(R.id.edit_txt_os_offline);
        editTxtPlateOffline = findViewById(R.id.edit_txt_plate_offline);
        editTxtProblemRelatedServiceProvided = findViewById(R.id.edit_txt_problem_related_service_provided);

        editTxtProblemSolved = findViewById(R.id.edit_txt_problem_solved);

        editTxtProblemGeneratedCost = findViewById(R.id.edit_txt_problem_generated_cost);

        editTxtInstallationsTracker = findViewById(R.id.edit_txt_installations_tracker);

        editTxtInstallationsRf = findViewById(R.id.edit_txt_installations_rf);

        editTxtResponsibleName = findViewById(R.id.edit_txt_responsible_name);

        editTxtLocalService = findViewById(R.id.edit_txt_local_service);


        //Gps
        editTextGPSFrenteVeiculoPlaca = findViewById(R.id.edit_text_gps_frente_veiculo_placa);
        // All three equipment sections have their views bound even though the type list shows only
        // one at a time. Setting a section GONE does not clear its views, so text typed under GPS
        // is still there if the user switches to RF and back.
        editTextGPSLocalizacacaoDispositivoGgpsInstalado = findViewById(R.id.edit_text_gps_localizacacao_dispositivo_gps_instalado);
        editTextGPSDispositivoPosicionando = findViewById(R.id.edit_text_gps_dispositivo_posicionando);
        editTextGPSAlimentacaoPositiva = findViewById(R.id.edit_text_gps_alimentacao_positiva);
        editTextGPSAlimentacaoNegativa = findViewById(R.id.edit_text_gps_alimentacao_negativa);
        editTextGPSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.edit_text_gps_alimentacao_pos_chave_ignicao_ligada);
        editTextGPSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.edit_text_gps_alimentacao_pos_chave_ignicao_desligada);
        editTextGPSFotoProblema = findViewById(R.id.edit_text_gps_foto_problema);
        editTextGPSFoto1 = findViewById(R.id.edit_text_gps_foto1);
        editTextGPSFoto2 = findViewById(R.id.edit_text_gps_foto2);
        editTextGPSFoto3 = findViewById(R.id.edit_text_gps_foto3);
        editTextGPSFoto4 = findViewById(R.id.edit_text_gps_foto4);
        editTextGPSFoto5 = findViewById(R.id.edit_text_gps_foto5);

        //LBS
        editTextLBSFrenteVeiculoPlaca = findViewById(R.id.edit_text_lbs_frente_veiculo_placa);
        editTextLBSLocalizacacaoDispositivoLbsInstalado = findViewById(R.id.edit_text_lbs_localizacacao_dispositivo_lbs_instalado);
        editTextLBSDispositivoPosicionando = findViewById(R.id.edit_text_lbs_dispositivo_posicionando);
        editTextLBSAlimentacaoNegativa = findViewById(R.id.edit_text_lbs_alimentacao_negativa);
        editTextLBSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.edit_text_lbs_alimentacao_pos_chave_ignicao_ligada);
        editTextLBSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.edit_text_lbs_alimentacao_pos_chave_ignicao_desligada);
        editTextLBSFotoProblema = findViewById(R.id.edit_text_lbs_foto_problema);
        editTextLBSFoto1 = findViewById(R.id.edit_text_lbs_foto1);
        editTextLBSFoto2 = findViewById(R.id.edit_text_lbs_foto2);
        editTextLBSFoto3 = findViewById(R.id.edit_text_lbs_foto3);
        editTextLBSFoto4 = findViewById(R.id.edit_text_lbs_foto4);
        editTextLBSFoto5 = findViewById(R.id.edit_text_lbs_foto5);

        //RF
        editTextRFFrenteVeiculoPlaca = findViewById(R.id.edit_text_rf_frente_veiculo_placa);
        editTextRFLocalizacacaoDispositivoInstalado  = findViewById(R.id.edit_text_rf_localizacacao_dispositivo_instalado);
        editTextRFDispositivoPosicionando = findViewById(R.id.edit_text_rf_dispositivo_posicionando);
        editTextRFPosicionamentoAntena = findViewById(R.id.edit_text_rf_posicionamento_antena);
        editTextRFFoto1 = findViewById(R.id.edit_text_rf_foto1);
        editTextRFFoto2 = findViewById(R.id.edit_text_rf_foto2);
        editTextRFFoto3 = findViewById(R.id.edit_text_rf_foto3);
        editTextRFFoto4 = findViewById(R.id.edit_text_rf_foto4);
        editTextRFFoto5 = findViewById(R.id.edit_text_rf_foto5);

        // Follow-up sections for the yes/no lists. They are bound here, before any tap can happen,
        // because the list listeners read these fields when a row is tapped.
        linearLayoutProblemRelatedServiceProvided = findViewById(R.id.linear_layout_problem_related_service_provided);
        linearLayoutProblemSolved = findViewById(R.id.linear_layout_problem_solved);
        linearLayoutProblemGeneratedCost = findViewById(R.id.linear_layout_problem_generated_cost);
        linearLayoutInstallationsTracker = findViewById(R.id.linear_layout_installations_tracker);
        linearLayoutInstallationsRf = findViewById(R.id.linear_layout_installations_rf);

        // The equipment-type list makes exactly one of these three visible: index 0 shows GPS,
        // index 1 shows LBS, and any other index shows RF.
        linearLayoutTypeEquipamentGps = findViewById(R.id.linear_layout_type_equipament_gps);
        linearLayoutTypeEquipamentLbs = findViewById(R.id.linear_layout_type_equipament_lbs);
        linearLayoutTypeEquipamentRf = findViewById(R.id.linear_layout_type_equipament_rf);

        // Optional extra-photo areas, one per equipment type, each controlled by its own
        // add-photos list further down.
        linearLayoutPhotosVariousGps = findViewById(R.id.linear_layout_photos_various_gps);
        linearLayoutPhotosVariousLbs = findViewById(R.id.linear_layout_photos_various_lbs);
        linearLayoutPhotosVariousRf = findViewById(R.id.linear_layout_photos_various_rf);

        // Header rows for an existing order and the offline entry row. The branch below shows one
        // group and hides the other, so the two groups are never visible together after setup.
        linearLayoutOsOffline = findViewById(R.id.linear_layout_os_offline);
        linearLayoutDataOs = findViewById(R.id.linear_layout_data_os);
        linearLayoutDataRevisiondate = findViewById(R.id.linear_layout_data_revisiondate);
        linearLayoutDataPlate = findViewById(R.id.linear_layout_data_plate);
        linearLayoutDataProprietary= findViewById(R.id.linear_layout_data_proprietary);

        // When StringUtil.isEmpty reports numberOS as empty, the screen switches to offline entry:
        // the OS and plate inputs appear and the OS, date, plate and owner header rows are hidden.
        // Otherwise the four header rows show and the offline row is hidden.
        if (StringUtil.isEmpty(numberOS)) {
            linearLayoutOsOffline.setVisibility(View.VISIBLE);
            linearLayoutDataOs.setVisibility(View.GONE);
            linearLayoutDataRevisiondate.setVisibility(View.GONE);
            linearLayoutDataPlate.setVisibility(View.GONE);
            linearLayoutDataProprietary.setVisibility(View.GONE);
        } else {
            linearLayoutOsOffline.setVisibility(View.GONE);
            linearLayoutDataOs.setVisibility(View.VISIBLE);
            linearLayoutDataRevisiondate.setVisibility(View.VISIBLE);
            linearLayoutDataPlate.setVisibility(View.VISIBLE);
            linearLayoutDataProprietary.setVisibility(View.VISIBLE);
            // In the order branch, the offline plate input is filled from vehiclePlate while its
            // section stays hidden.
            editTxtPlateOffline.setText(vehiclePlate);
        }

        // Review outcome list. The tapped row index, not its text, is stored in typeReclamation,
        // so 0 means Procedente, 1 Improcedente and 2 Inconclusiva. Reordering this array changes
        // the meaning of every stored index.
        listViewSelectTypeProblem = findViewById(R.id.list_view_type_problem);
        ArrayAdapter<String> adapterSelectTypeProblem = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Procedente", "Improcedente", "Inconclusiva"});
        listViewSelectTypeProblem.setAdapter(adapterSelectTypeProblem);
        // CHOICE_MODE_SINGLE together with the checked row layout keeps one row checked at a time.
        // Tapping another row moves the check mark, and the listener overwrites the stored index.
        listViewSelectTypeProblem.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The selector only colours the touched row. The choice itself is kept in the int field
        // set by the listener, not read back from the list.
        listViewSelectTypeProblem.setSelector(android.R.color.holo_red_light);
        listViewSelectTypeProblem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Runs on every tap, including a repeat tap on the same row, which just stores the
                // same index again.
                typeReclamation = position;
            }
        });

        // The seven revision types map to indices 0 to 6 in array order. For example, tapping
        // Funilaria stores 3 in typeRevisionQuality and tapping Revisão do Comando stores 6.
        listViewSelectTypeRevision = findViewById(R.id.list_view_type_revisiona);
        ArrayAdapter<String> adapterSelectTypeRevision = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Equipamento Solto", "Parte Elétrica",  "Mecânica", "Funilaria", "Tapeçaria", "Revisão Auditoria Qualidade", "Revisão do Comando"});
        listViewSelectTypeRevision.setAdapter(adapterSelectTypeRevision);
        listViewSelectTypeRevision.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewSelectTypeRevision.setSelector(android.R.color.holo_red_light);
        listViewSelectTypeRevision.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeRevisionQuality = position;
            }
        });

        // Every yes/no list in this method uses index 0 for Sim and 1 for Não. Each listener
        // decides on its own which index reveals its follow-up section, and the rule is not the
        // same across lists.
        listViewSelectProblemRelatedServiceProvided = findViewById(R.id.list_view_select_problem_related_service_provided);
        ArrayAdapter<String> adapterSelectProblemRelatedServiceProvided = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Sim", "Não"});
        listViewSelectProblemRelatedServiceProvided.setAdapter(adapterSelectProblemRelatedServiceProvided);
        listViewSelectProblemRelatedServiceProvided.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewSelectProblemRelatedServiceProvided.setSelector(android.R.color.holo_red_light);
        listViewSelectProblemRelatedServiceProvided.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Either answer reveals this follow-up section and no listener hides it again.
                // After the first tap on Sim or Não it stays visible for the rest of the screen's
                // life, even if the answer changes.
                problemRelatedServiceProvided = position;
                linearLayoutProblemRelatedServiceProvided.setVisibility(View.VISIBLE);
            }
        });

        listViewSelectProblemSolved = findViewById(R.id.list_view_select_problem_solved);
        ArrayAdapter<String> adapterSelectProblemSolved = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Sim", "Não"});
        listViewSelectProblemSolved.setAdapter(adapterSelectProblemSolved);
        listViewSelectProblemSolved.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewSelectProblemSolved.setSelector(android.R.color.holo_red_light);
        listViewSelectProblemSolved.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same rule as the previous list: any tap stores the index and shows
                // linearLayoutProblemSolved, and nothing in this method makes it GONE again.
                problemSolved = position;
                linearLayoutProblemSolved.setVisibility(View.VISIBLE);
            }
        });


        listViewSelectProblemGeneratedCost = findViewById(R.id.list_view_select_problem_generated_cost);
        ArrayAdapter<String> adapterSelectProblemGeneratedCost = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Sim", "Não"});
        listViewSelectProblemGeneratedCost.setAdapter(adapterSelectProblemGeneratedCost);
        listViewSelectProblemGeneratedCost.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewSelectProblemGeneratedCost.setSelector(android.R.color.holo_red_light);
        listViewSelectProblemGeneratedCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // problemGeneratedCost always receives the index. Visibility then follows the
                // answer both ways: Sim (0) shows the cost section and Não (1) hides it.
                problemGeneratedCost = position;
                if(position ==0) {
                    linearLayoutProblemGeneratedCost.setVisibility(View.VISIBLE);
                } else {
                    // Hiding the cost section keeps the views inside it, and their content, so
                    // switching back to Sim shows whatever was entered before.
                    linearLayoutProblemGeneratedCost.setVisibility(View.GONE);
                }
            }
        });


        listViewSelectInstallationsTracker = findViewById(R.id.list_view_select_installations_tracker);
        ArrayAdapter<String> adapterSelectInstallationsTracker = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Sim", "Não"});
        listViewSelectInstallationsTracker.setAdapter(adapterSelectInstallationsTracker);
        listViewSelectInstallationsTracker.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewSelectInstallationsTracker.setSelector(android.R.color.holo_red_light);
        listViewSelectInstallationsTracker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tracker-installation answer is stored, then visibility follows it.
                installationsTracker = position;
                // Here the section opens on Não (index 1), the reverse of the cost list. Tapping
                // Sim after Não hides it again, while installationsTracker holds 0.
                if(position ==1) {
                    linearLayoutInstallationsTracker.setVisibility(View.VISIBLE);
                } else {
                    linearLayoutInstallationsTracker.setVisibility(View.GONE);
                }
            }
        });

        listViewSelectInstallationsRF= findViewById(R.id.list_view_select_installations_rf);
        ArrayAdapter<String> adapterSelectInstallationsRF = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Sim", "Não"});
        listViewSelectInstallationsRF.setAdapter(adapterSelectInstallationsRF);
        listViewSelectInstallationsRF.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewSelectInstallationsRF.setSelector(android.R.color.holo_red_light);
        listViewSelectInstallationsRF.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The RF installation question uses the same rule as the tracker list: Não (1)
                // shows linearLayoutInstallationsRf and Sim (0) hides it.
                installationsRF = position;
                if(position ==1) {
                    linearLayoutInstallationsRf.setVisibility(View.VISIBLE);
                } else {
                    linearLayoutInstallationsRf.setVisibility(View.GONE);
                }
            }
        });

        // Equipment type list. typeProduct receives 0, 1 or 2, and the listener shows exactly one
        // of the three equipment sections to match.
        listViewSelectTypeProduct = findViewById(R.id.list_view_type_equipament);
        ArrayAdapter<String> adapterTypeProduct = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"GPS", "LBS", "RF"});
        listViewSelectTypeProduct.setAdapter(adapterTypeProduct);
        listViewSelectTypeProduct.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewSelectTypeProduct.setSelector(android.R.color.holo_red_light);
        listViewSelectTypeProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeProduct = position;
                // Each branch sets all three visibilities, so the result does not depend on which
                // section was showing before. Switching from GPS to RF, for example, hides GPS
                // explicitly. The final else covers index 2 and any other value.
                if(position == 0) {
                    linearLayoutTypeEquipamentGps.setVisibility(View.VISIBLE);
                    linearLayoutTypeEquipamentLbs.setVisibility(View.GONE);
                    linearLayoutTypeEquipamentRf.setVisibility(View.GONE);
                } else if (position == 1) {
                    linearLayoutTypeEquipamentLbs.setVisibility(View.VISIBLE);
                    linearLayoutTypeEquipamentGps.setVisibility(View.GONE);
                    linearLayoutTypeEquipamentRf.setVisibility(View.GONE);
                } else {
                    linearLayoutTypeEquipamentRf.setVisibility(View.VISIBLE);
                    linearLayoutTypeEquipamentLbs.setVisibility(View.GONE);
                    linearLayoutTypeEquipamentGps.setVisibility(View.GONE);
                }
            }
        });
        // The add-photos lists for LBS, RF and GPS share one rule: Sim (index 0) shows the
        // section's extra photo area and Não (1) hides it, with the answer kept in the matching
        // addPhotos field.
        listViewAddPhotosLbs = findViewById(R.id.list_view_add_photos_lbs);
        ArrayAdapter<String> adapterAddPhotosLbs = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Sim", "Não"});
        listViewAddPhotosLbs.setAdapter(adapterAddPhotosLbs);
        listViewAddPhotosLbs.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewAddPhotosLbs.setSelector(android.R.color.holo_red_light);
        listViewAddPhotosLbs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addPhotosLbs = position;
                if(position == 0) {
                    linearLayoutPhotosVariousLbs.setVisibility(View.VISIBLE);
                } else {
                    linearLayoutPhotosVariousLbs.setVisibility(View.GONE);
                }
            }
        });

        listViewAddPhotosRf = findViewById(R.id.list_view_add_photos_rf);
        ArrayAdapter<String> adapterAddPhotosRf = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Sim", "Não"});
        listViewAddPhotosRf.setAdapter(adapterAddPhotosRf);
        listViewAddPhotosRf.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewAddPhotosRf.setSelector(android.R.color.holo_red_light);
        listViewAddPhotosRf.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The RF add-photos answer is stored in addPhotosRF before the RF extra photo area
                // is toggled.
                addPhotosRF = position;
                if(position == 0) {
                    linearLayoutPhotosVariousRf.setVisibility(View.VISIBLE);
                } else {
                    linearLayoutPhotosVariousRf.setVisibility(View.GONE);
                }
            }
        });

        listViewAddPhotosGps = findViewById(R.id.list_view_add_photos_gps);
        ArrayAdapter<String> adapterAddPhotosGps = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_checked,
                new String[]{"Sim", "Não"});
        listViewAddPhotosGps.setAdapter(adapterAddPhotosGps);
        listViewAddPhotosGps.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewAddPhotosGps.setSelector(android.R.color.holo_red_light);
        listViewAddPhotosGps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For GPS, the answer goes into addPhotosGps before linearLayoutPhotosVariousGps
                // is toggled.
                addPhotosGps = position;
                if(position == 0) {
                    linearLayoutPhotosVariousGps.setVisibility(View.VISIBLE);
                } else {
                    linearLayoutPhotosVariousGps.setVisibility(View.GONE);
                }
            }
        });

        // From here on every slot has a capture button and a show button. The capture listener
        // passes the slot's current path field to takePicture with that slot's request code and
        // assigns the returned value back. Because the field is read when the button is tapped,
        // the second tap passes the path stored by the first.
        final ImageButton imgBtnGPSFrenteVeiculoPlaca = findViewById(R.id.img_btn_gps_frente_veiculo_placa);
        imgBtnGPSFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever takePicture returns, null included, replaces this field. The previous
                // path is therefore lost unless takePicture itself returns it.
                currentPhotoPathGPSFrenteVeiculoPlaca =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSFrenteVeiculoPlaca,
                                currentPhotoPathGPSFrenteVeiculoPlaca);
            }
        });

        // The anonymous listener reads bitmapGPSFrenteVeiculoPlaca from the enclosing instance at
        // click time, not when the listener is created. A bitmap assigned after setup is the one
        // shown, and if the field was never assigned showPicture receives null.
        imgBtnShowGPSFrenteVeiculoPlaca = findViewById(R.id.img_btn_show_gps_frente_veiculo_placa);
        imgBtnShowGPSFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFrenteVeiculoPlaca);
            }
        });

        // When adding or changing a slot, four pieces must stay matched: the capture button id,
        // its REQUEST_IMAGE_CAPTURE constant, the path field that is both passed and assigned, and
        // the bitmap field given to showPicture. Mixing any of them links one slot's button to
        // another slot's state.
        final ImageButton imgBtnGPSLocalizacacaoDispositivoGgpsInstalado = findViewById(R.id.img_btn_gps_localizacacao_dispositivo_gps_instalado);
        imgBtnGPSLocalizacacaoDispositivoGgpsInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSLocalizacacaoDispositivoGgpsInstalado,
                                currentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado);
            }
        });

        imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado = findViewById(R.id.img_btn_show_gps_localizacacao_dispositivo_gps_instalado);
        imgBtnShowGPSLocalizacacaoDispositivoGgpsInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSLocalizacacaoDispositivoGgpsInstalado);
            }
        });

        final ImageButton imgBtnGPSDispositivoPosicionando = findViewById(R.id.img_btn_gps_dispositivo_posicionando);
        imgBtnGPSDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSDispositivoPosicionando =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSDispositivoPosicionando,
                                currentPhotoPathGPSDispositivoPosicionando);
            }
        });

        imgBtnShowGPSDispositivoPosicionando = findViewById(R.id.img_btn_show_gps_dispositivo_posicionando);
        imgBtnShowGPSDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSDispositivoPosicionando);
            }
        });

        // The positive-power capture exists only in the GPS section; the LBS block goes straight
        // from device position to negative power.
        final ImageButton imgBtnGPSAlimentacaoPositiva = findViewById(R.id.img_btn_gps_alimentacao_positiva);
        imgBtnGPSAlimentacaoPositiva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSAlimentacaoPositiva =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSAlimentacaoPositiva,
                                currentPhotoPathGPSAlimentacaoPositiva);
            }
        });

        imgBtnShowGPSAlimentacaoPositiva = findViewById(R.id.img_btn_show_gps_alimentacao_positiva);
        imgBtnShowGPSAlimentacaoPositiva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSAlimentacaoPositiva);
            }
        });

        final ImageButton imgBtnGPSAlimentacaoNegativa = findViewById(R.id.img_btn_gps_alimentacao_negativa);
        imgBtnGPSAlimentacaoNegativa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSAlimentacaoNegativa =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSAlimentacaoNegativa,
                                currentPhotoPathGPSAlimentacaoNegativa);
            }
        });

        imgBtnShowGPSAlimentacaoNegativa = findViewById(R.id.img_btn_show_gps_alimentacao_negativa);
        imgBtnShowGPSAlimentacaoNegativa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSAlimentacaoNegativa);
            }
        });

        final ImageButton imgBtnGPSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.img_btn_gps_alimentacao_pos_chave_ignicao_ligada);
        imgBtnGPSAlimentacaoPosChaveIgnicaoLigada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSAlimentacaoPosChaveIgnicaoLigada,
                                currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
            }
        });

        imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.img_btn_show_gps_alimentacao_pos_chave_ignicao_ligada);
        imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSAlimentacaoPosChaveIgnicaoLigada);
            }
        });

        final ImageButton imgBtnGPSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.img_btn_gps_alimentacao_pos_chave_ignicao_desligada);
        imgBtnGPSAlimentacaoPosChaveIgnicaoDesligada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSAlimentacaoPosChaveIgnicaoDesligada,
                                currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
            }
        });

        imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.img_btn_show_gps_alimentacao_pos_chave_ignicao_desligada);
        imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSAlimentacaoPosChaveIgnicaoDesligada);
            }
        });

        // The problem photo follows the same capture and show pattern. The show handler passes
        // bitmapGPSFotoProblema as it stands when tapped.
        final ImageButton imgBtnGPSFotoProblema = findViewById(R.id.img_btn_gps_foto_problema);
        imgBtnGPSFotoProblema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFotoProblema =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSFotoProblema,
                                currentPhotoPathGPSFotoProblema);
            }
        });

        imgBtnShowGPSFotoProblema = findViewById(R.id.img_btn_show_gps_foto_problema);
        imgBtnShowGPSFotoProblema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFotoProblema);
            }
        });

        // The five numbered GPS slots repeat the pattern with identical structure. Only the suffix
        // on the id, request code, path field and bitmap field changes.
        final ImageButton imgBtnGPSFoto1 = findViewById(R.id.img_btn_gps_foto1);
        imgBtnGPSFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFoto1 =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSFoto1,
                                currentPhotoPathGPSFoto1);
            }
        });

        imgBtnShowGPSFoto1 = findViewById(R.id.img_btn_show_gps_foto1);
        imgBtnShowGPSFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto1);
            }
        });

        final ImageButton imgBtnGPSFoto2 = findViewById(R.id.img_btn_gps_foto2);
        imgBtnGPSFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFoto2 =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSFoto2,
                                currentPhotoPathGPSFoto2);
            }
        });

        imgBtnShowGPSFoto2 = findViewById(R.id.img_btn_show_gps_foto2);
        imgBtnShowGPSFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto2);
            }
        });

        final ImageButton imgBtnGPSFoto3 = findViewById(R.id.img_btn_gps_foto3);
        imgBtnGPSFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFoto3 =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSFoto3,
                                currentPhotoPathGPSFoto3);
            }
        });

        imgBtnShowGPSFoto3 = findViewById(R.id.img_btn_show_gps_foto3);
        imgBtnShowGPSFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto3);
            }
        });

        final ImageButton imgBtnGPSFoto4 = findViewById(R.id.img_btn_gps_foto4);
        imgBtnGPSFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFoto4 =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSFoto4,
                                currentPhotoPathGPSFoto4);
            }
        });

        imgBtnShowGPSFoto4 = findViewById(R.id.img_btn_show_gps_foto4);
        imgBtnShowGPSFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto4);
            }
        });

        final ImageButton imgBtnGPSFoto5 = findViewById(R.id.img_btn_gps_foto5);
        imgBtnGPSFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFoto5 =
                        takePicture(REQUEST_IMAGE_CAPTURE_GPSFoto5,
                                currentPhotoPathGPSFoto5);
            }
        });

        imgBtnShowGPSFoto5 = findViewById(R.id.img_btn_show_gps_foto5);
        imgBtnShowGPSFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto5);
            }
        });


        // LBS
        final ImageButton imgBtnLBSFrenteVeiculoPlaca = findViewById(R.id.img_btn_lbs_frente_veiculo_placa);
        // LBS slots start here and use LBS-specific ids, request codes and fields, so a photo
        // taken under LBS never overwrites a GPS path even though the layouts look alike.
        imgBtnLBSFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFrenteVeiculoPlaca =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSFrenteVeiculoPlaca,
                                currentPhotoPathLBSFrenteVeiculoPlaca);
            }
        });

        imgBtnShowLBSFrenteVeiculoPlaca = findViewById(R.id.img_btn_show_lbs_frente_veiculo_placa);
        imgBtnShowLBSFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFrenteVeiculoPlaca);
            }
        });

        final ImageButton imgBtnLBSLocalizacacaoDispositivoLbsInstalado = findViewById(R.id.img_btn_lbs_localizacacao_dispositivo_lbs_instalado);
        imgBtnLBSLocalizacacaoDispositivoLbsInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSLocalizacacaoDispositivoLbsInstalado,
                                currentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado);
            }
        });

        imgBtnShowLBSLocalizacacaoDispositivoLbsInstalado = findViewById(R.id.img_btn_show_lbs_localizacacao_dispositivo_lbs_instalado);
        imgBtnShowLBSLocalizacacaoDispositivoLbsInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSLocalizacacaoDispositivoLbsInstalado);
            }
        });

        final ImageButton imgBtnLBSDispositivoPosicionando = findViewById(R.id.img_btn_lbs_dispositivo_posicionando);
        imgBtnLBSDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSDispositivoPosicionando =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSDispositivoPosicionando,
                                currentPhotoPathLBSDispositivoPosicionando);
            }
        });

        imgBtnShowLBSDispositivoPosicionando = findViewById(R.id.img_btn_show_lbs_dispositivo_posicionando);
        imgBtnShowLBSDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSDispositivoPosicionando);
            }
        });

        // In LBS, negative power follows device position directly, since this section has no
        // positive-power slot.
        final ImageButton imgBtnLBSAlimentacaoNegativa = findViewById(R.id.img_btn_lbs_alimentacao_negativa);
        imgBtnLBSAlimentacaoNegativa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSAlimentacaoNegativa =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSAlimentacaoNegativa,
                                currentPhotoPathLBSAlimentacaoNegativa);
            }
        });

        imgBtnShowLBSAlimentacaoNegativa = findViewById(R.id.img_btn_show_lbs_alimentacao_negativa);
        imgBtnShowLBSAlimentacaoNegativa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSAlimentacaoNegativa);
            }
        });

        final ImageButton imgBtnLBSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.img_btn_lbs_alimentacao_pos_chave_ignicao_ligada);
        imgBtnLBSAlimentacaoPosChaveIgnicaoLigada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSAlimentacaoPosChaveIgnicaoLigada,
                                currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
            }
        });

        imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.img_btn_show_lbs_alimentacao_pos_chave_ignicao_ligada);
        imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSAlimentacaoPosChaveIgnicaoLigada);
            }
        });

        final ImageButton imgBtnLBSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.img_btn_lbs_alimentacao_pos_chave_ignicao_desligada);
        imgBtnLBSAlimentacaoPosChaveIgnicaoDesligada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSAlimentacaoPosChaveIgnicaoDesligada,
                                currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
            }
        });

        imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.img_btn_show_lbs_alimentacao_pos_chave_ignicao_desligada);
        imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSAlimentacaoPosChaveIgnicaoDesligada);
            }
        });

        final ImageButton imgBtnLBSFotoProblema = findViewById(R.id.img_btn_lbs_foto_problema);
        imgBtnLBSFotoProblema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFotoProblema =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSFotoProblema,
                                currentPhotoPathLBSFotoProblema);
            }
        });

        imgBtnShowLBSFotoProblema = findViewById(R.id.img_btn_show_lbs_foto_problema);
        imgBtnShowLBSFotoProblema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFotoProblema);
            }
        });

        // The numbered LBS slots Foto1 to Foto5 use the same pattern. Their ids are the lbs
        // counterparts of the GPS numbered ids.
        final ImageButton imgBtnLBSFoto1 = findViewById(R.id.img_btn_lbs_foto1);
        imgBtnLBSFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFoto1 =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSFoto1,
                                currentPhotoPathLBSFoto1);
            }
        });

        imgBtnShowLBSFoto1 = findViewById(R.id.img_btn_show_lbs_foto1);
        imgBtnShowLBSFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFoto1);
            }
        });

        final ImageButton imgBtnLBSFoto2 = findViewById(R.id.img_btn_lbs_foto2);
        imgBtnLBSFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFoto2 =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSFoto2,
                                currentPhotoPathLBSFoto2);
            }
        });

        imgBtnShowLBSFoto2 = findViewById(R.id.img_btn_show_lbs_foto2);
        imgBtnShowLBSFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFoto2);
            }
        });

        final ImageButton imgBtnLBSFoto3 = findViewById(R.id.img_btn_lbs_foto3);
        imgBtnLBSFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFoto3 =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSFoto3,
                                currentPhotoPathLBSFoto3);
            }
        });

        imgBtnShowLBSFoto3 = findViewById(R.id.img_btn_show_lbs_foto3);
        imgBtnShowLBSFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFoto3);
            }
        });

        final ImageButton imgBtnLBSFoto4 = findViewById(R.id.img_btn_lbs_foto4);
        imgBtnLBSFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFoto4 =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSFoto4,
                                currentPhotoPathLBSFoto4);
            }
        });

        imgBtnShowLBSFoto4 = findViewById(R.id.img_btn_show_lbs_foto4);
        imgBtnShowLBSFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFoto4);
            }
        });

        final ImageButton imgBtnLBSFoto5 = findViewById(R.id.img_btn_lbs_foto5);
        imgBtnLBSFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFoto5 =
                        takePicture(REQUEST_IMAGE_CAPTURE_LBSFoto5,
                                currentPhotoPathLBSFoto5);
            }
        });

        imgBtnShowLBSFoto5 = findViewById(R.id.img_btn_show_lbs_foto5);
        imgBtnShowLBSFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFoto5);
            }
        });


        // RF
        final ImageButton imgBtnRFFrenteVeiculoPlaca = findViewById(R.id.img_btn_rf_frente_veiculo_placa);
        // RF slots start here: four named captures followed by five numbered ones, each with its
        // own request code and path and bitmap fields.
        imgBtnRFFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathRFFrenteVeiculoPlaca =
                        takePicture(REQUEST_IMAGE_CAPTURE_RFFrenteVeiculoPlaca,
                                currentPhotoPathRFFrenteVeiculoPlaca);
            }
        });

        imgBtnShowRFFrenteVeiculoPlaca = findViewById(R.id.img_btn_show_rf_frente_veiculo_placa);
        imgBtnShowRFFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapRFFrenteVeiculoPlaca);
            }
        });

        final ImageButton imgBtnRFLocalizacacaoDispositivoInstalado = findViewById(R.id.img_btn_rf_localizacacao_dispositivo_instalado);
        imgBtnRFLocalizacacaoDispositivoInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathRFLocalizacacaoDispositivoInstalado =
                        takePicture(REQUEST_IMAGE_CAPTURE_RFLocalizacacaoDispositivoInstalado,
                                currentPhotoPathRFLocalizacacaoDispositivoInstalado);
            }
        });

        imgBtnShowRFLocalizacacaoDispositivoInstalado = findViewById(R.id.img_btn_show_rf_localizacacao_dispositivo_instalado);
        imgBtnShowRFLocalizacacaoDispositivoInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapRFLocalizacacaoDispositivoInstalado);
            }
        });

        final ImageButton imgBtnRFDispositivoPosicionando = findViewById(R.id.img_btn_rf_dispositivo_posicionando);
        imgBtnRFDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathRFDispositivoPosicionando =
                        takePicture(REQUEST_IMAGE_CAPTURE_RFDispositivoPosicionando,
                                currentPhotoPathRFDispositivoPosicionando);
            }
        });

        imgBtnShowRFDispositivoPosicionando = findViewById(R.id.img_btn_show_rf_dispositivo_posicionando);
        imgBtnShowRFDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapRFDispositivoPosicionando);
            }
        });

        // The antenna position capture exists only in the RF section and takes the place the power
        // photos have in GPS and LBS.
        final ImageButton imgBtnRFPosicionamentoAntena = findViewById(R.id.img_btn_rf_posicionamento_antena);
        imgBtnRFPosicionamentoAntena.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathRFPosicionamentoAntena =
                        takePicture(REQUEST_IMAGE_CAPTURE_RFPosicionamentoAntena,
                                currentPhotoPathRFPosicionamentoAntena);
            }
        });

        imgBtnShowRFPosicionamentoAntena = findViewById(R.id.img_btn_show_rf_posicionamento_antena);
        imgBtnShowRFPosicionamentoAntena.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapRFPosicionamentoAntena);
            }
        });

        // The numbered RF slots finish the nine RF pairs, each wired to its own show button after
        // its capture button.
        final ImageButton imgBtnRFFoto1 = findViewById(R.id.img_btn_rf_foto1);
        imgBtnRFFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathRFFoto1 =
                        takePicture(REQUEST_IMAGE_CAPTURE_RFFoto1,
                                currentPhotoPathRFFoto1);
            }
        });

        imgBtnShowRFFoto1 = findViewById(R.id.img_btn_show_rf_foto1);
        imgBtnShowRFFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapRFFoto1);
            }
        });

        final ImageButton imgBtnRFFoto2 = findViewById(R.id.img_btn_rf_foto2);
        imgBtnRFFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathRFFoto2 =
                        takePicture(REQUEST_IMAGE_CAPTURE_RFFoto2,
                                currentPhotoPathRFFoto2);
            }
        });

        imgBtnShowRFFoto2 = findViewById(R.id.img_btn_show_rf_foto2);
        imgBtnShowRFFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapRFFoto2);
            }
        });

        final ImageButton imgBtnRFFoto3 = findViewById(R.id.img_btn_rf_foto3);
        imgBtnRFFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathRFFoto3 =
                        takePicture(REQUEST_IMAGE_CAPTURE_RFFoto3,
                                currentPhotoPathRFFoto3);
            }
        });

        imgBtnShowRFFoto3 = findViewById(R.id.img_btn_show_rf_foto3);
        imgBtnShowRFFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapRFFoto3);
            }
        });

        final ImageButton imgBtnRFFoto4 = findViewById(R.id.img_btn_rf_foto4);
        imgBtnRFFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathRFFoto4 =
                        takePicture(REQUEST_IMAGE_CAPTURE_RFFoto4,
                                currentPhotoPathRFFoto4);
            }
        });

        imgBtnShowRFFoto4 = findViewById(R.id.img_btn_show_rf_foto4);
        imgBtnShowRFFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapRFFoto4);
            }
        });

        final ImageButton imgBtnRFFoto5 = findViewById(R.id.img_btn_rf_foto5);
        imgBtnRFFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathRFFoto5 =
                        takePicture(REQUEST_IMAGE_CAPTURE_RFFoto5,
                                currentPhotoPathRFFoto5);
            }
        });

        imgBtnShowRFFoto5 = findViewById(R.id.img_btn_show_rf_foto5);
        imgBtnShowRFFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapRFFoto5);
            }
        });

        floatingActionButtonFinish = findViewById(R.id.fab_menu_item_finalizar);
        // Without an order number, the finish button is hidden and neither it nor the not-done
        // button gets a listener. The not-done field is not looked up in that branch, so it keeps
        // whatever value it held before this method.
        if(StringUtil.isEmpty(numberOS)) {
            floatingActionButtonFinish.setVisibility(View.GONE);
        } else {
            floatingActionButtonFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // In this method, finishQualityReview is reached only through this listener,
                    // which is attached only when numberOS is non-empty.
                    finishQualityReview();
                }
            });
            // The not-done button is looked up, wired to buildNaoExecutadoDialog and made visible
            // only for an existing order.
            floatingActionButtonNaoFeito = findViewById(R.id.fab_menu_item_nao_feito);
            floatingActionButtonNaoFeito.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    buildNaoExecutadoDialog();
                }
            });
            floatingActionButtonNaoFeito.setVisibility(View.VISIBLE);

        }

        // Saving is wired in both modes, so an offline review with no order number can still go
        // through saveQualityReview.
        floatingActionButtonSalvar = findViewById(R.id.fab_menu_item_salvar);
        floatingActionButtonSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                saveQualityReview();
            }
        });
    }

    /**
     * The draft is saved before calling super, because the default back handling finishes the
     * activity when no other callback takes the event. Running the save first means it happens
     * while the activity is not yet finishing.
     */
    @Override
    public void onBackPressed() {
        saveDraftQualityReview();
        super.onBackPressed();
    }
}
