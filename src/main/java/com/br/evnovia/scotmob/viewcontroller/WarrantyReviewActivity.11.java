/*
 * Sets up a warranty review form from the values passed in a Bundle. It first rebuilds a service
 * order from a JSON extra, then copies the plain extras into fields and binds the header texts and
 * input views. Single-choice lists save the tapped index into integer fields and show or hide the
 * sections that depend on them. Each photo slot has a camera button, whose path goes to
 * takePicture and is stored back, and a show button, which hands that slot's bitmap to
 * showPicture. An empty order number switches the screen into an offline layout without the finish
 * and not-done actions, and pressing back triggers a partial save before the normal back handling.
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
import com.br.evnovia.scotmob.util.Constants;
import com.br.evnovia.scotmob.util.StringUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;

/**
 * Activity that holds the form's state: one path field and one bitmap field per photo slot for
 * each equipment type, the input fields, and the integer choices that the click listeners set up
 * in inicioDaTela write.
 */
public class WarrantyReviewActivity extends AppCompatActivity  {

    /**
     * One path per GPS photo slot. The camera button for a slot passes the current value into
     * takePicture and overwrites the field with what comes back, so each press both reads and
     * replaces the slot's path. There are thirteen GPS slots.
     */
    private String currentPhotoPathGPSFrenteVeiculoPlaca;
    private String currentPhotoPathGPSLocalizacacaoDispositivoInstalado;
    private String currentPhotoPathGPSDispositivoPosicionando;
    private String currentPhotoPathGPSAlimentacaoPositiva;
    private String currentPhotoPathGPSAlimentacaoNegativa;
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada;
    private String currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada;
    private String currentPhotoPathGPSFotoProblema;
    private String currentPhotoPathGPSFoto1;
    private String currentPhotoPathGPSFoto2;
    private String currentPhotoPathGPSFoto3;
    private String currentPhotoPathGPSFoto4;
    private String currentPhotoPathGPSFoto5;

    /**
     * LBS slots follow the GPS set but have no AlimentacaoPositiva entry, so there are twelve of
     * them. Code that walks both sets in parallel must skip that slot on the LBS side.
     */
    private String currentPhotoPathLBSFrenteVeiculoPlaca;
    private String currentPhotoPathLBSLocalizacaoDispositivoInstalado;
    private String currentPhotoPathLBSDispositivoPosicionando;
    private String currentPhotoPathLBSAlimentacaoNegativa;
    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada;
    private String currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada;
    private String currentPhotoPathLBSFotoProblema;
    private String currentPhotoPathLBSFoto1;
    private String currentPhotoPathLBSFoto2;
    private String currentPhotoPathLBSFoto3;
    private String currentPhotoPathLBSFoto4;
    private String currentPhotoPathLBSFoto5;

    private Long id;

    /**
     * Input views bound in inicioDaTela with findViewById. They stay null until that method has
     * run, so anything that reads them must run after it.
     */
    private EditText editTxtEquipmentAnalyzed;
    private EditText editTxtEquipmentSerial;
    private  EditText editTxtEquipmentLedStatus;
    private EditText editTxtLocalService;
    /**
     * Each GPS text field has the same suffix as a GPS path and bitmap field, which ties the three
     * together per photo slot.
     */
    private EditText editTextGPSFrenteVeiculoPlaca;
    private EditText editTextGPSLocalizacacaoDispositivoInstalado;
    private EditText editTextGPSDispositivoPosicionando;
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
     * LBS text fields mirror the LBS path fields one to one, again without an AlimentacaoPositiva
     * entry.
     */
    private EditText editTextLBSFrenteVeiculoPlaca;
    private EditText editTextLBSLocalizacaoDispositivoInstalado;
    private EditText editTextLBSDispositivoPosicionando;
    private EditText editTextLBSAlimentacaoNegativa;
    private EditText editTextLBSAlimentacaoPosChaveIgnicaoLigada;
    private EditText editTextLBSAlimentacaoPosChaveIgnicaoDesligada;
    private EditText editTextLBSFotoProblema;
    private EditText editTextLBSFoto1;
    private EditText editTextLBSFoto2;
    private EditText editTextLBSFoto3;
    private EditText editTextLBSFoto4;
    private EditText editTextLBSFoto5;
    private EditText editTxtInstallationPatternTrackerObservation;

    /**
     * Bitmaps read by the show buttons. Each listener reads its field when clicked, not when the
     * listener is set up, so showPicture receives whatever the field holds at that moment,
     * including null if the slot has no bitmap yet.
     */
    private Bitmap bitmapGPSFrenteVeiculoPlaca;
    private Bitmap bitmapGPSLocalizacacaoDispositivoInstalado;
    private Bitmap bitmapGPSDispositivoPosicionando;
    private Bitmap bitmapGPSAlimentacaoPositiva;
    private Bitmap bitmapGPSAlimentacaoNegativa;
    private Bitmap bitmapGPSAlimentacaoPosChaveIgnicaoLigada;
    private Bitmap bitmapGPSAlimentacaoPosChaveIgnicaoDesligada;
    private Bitmap bitmapGPSFotoProblema;
    private Bitmap bitmapGPSFoto1;
    private Bitmap bitmapGPSFoto2;
    private Bitmap bitmapGPSFoto3;
    private Bitmap bitmapGPSFoto4;
    private Bitmap bitmapGPSFoto5;

    /**
     * LBS bitmaps line up with the twelve LBS path fields and are read the same way, at click
     * time, by the matching show buttons.
     */
    private Bitmap bitmapLBSFrenteVeiculoPlaca;
    private Bitmap bitmapLBSLocalizacaoDispositivoInstalado;
    private Bitmap bitmapLBSDispositivoPosicionando;
    private Bitmap bitmapLBSAlimentacaoNegativa;
    private Bitmap bitmapLBSAlimentacaoPosChaveIgnicaoLigada;
    private Bitmap bitmapLBSAlimentacaoPosChaveIgnicaoDesligada;
    private Bitmap bitmapLBSFotoProblema;
    private Bitmap bitmapLBSFoto1;
    private Bitmap bitmapLBSFoto2;
    private Bitmap bitmapLBSFoto3;
    private Bitmap bitmapLBSFoto4;
    private Bitmap bitmapLBSFoto5;

    /**
     * Fills the screen from the Bundle i and wires every listener. The activity's layout must
     * already be set, because each findViewById result is used right away; setText on the header
     * views would throw if a view were missing. i must not be null, since its getters are called
     * without a check.
     */
    private void inicioDaTela(Bundle i) {
        try {
            // The service order arrives as a JSON string under "servicevo" and is turned back into
            // a ServiceOrderVO with Gson. A missing key gives a null string, which Gson turns into
            // a null result rather than an exception.
            String rs = i.getString("servicevo");
            Gson gson = new Gson();
            // Only this parse is inside the try. A malformed JSON string throws here, so
            // serviceVORest keeps the value it had before, and the rest of the setup still runs.
            serviceVORest = gson.fromJson(rs, ServiceOrderVO.class);
        } catch (Exception e) {
            // The failure is printed and sent to Crashlytics but not thrown again, so a bad order
            // payload does not stop the screen from opening.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Bundle.getLong gives 0 when "serviceid" is absent, so requisitionNumber is 0 rather than
        // null for a missing id.
        requisitionNumber = i.getLong("serviceid");
        // getString gives null for any key that is missing. numberOS is the value that later
        // decides between the offline layout and the full layout.
        numberOS = i.getString("numberOS");
        sReserva = i.getString("reservecode");
        sItem = i.getString("item");
        sDescricao = i.getString("description");
        sWareHouse = i.getString("warehouse");
        sServiceStatus = i.getString("servicestatus");
        sScheduleDateTime = i.getString("scheduledatetime");
        sOwnerName = i.getString("vehicleowner");
        sOwnerDoc = i.getString("ownerdoc");
        sVehiclePlate = i.getString("vehicleplate");
        sVehicleVin = i.getString("vehiclevinnu");
        sVehicleBrand = i.getString("vehiclebrand");
        sVehicleModel = i.getString("vehiclemodel");
        sVehicleColor = i.getString("vehiclecolor");
        // getInt gives 0 when "vehicleyear" is absent, so a year of 0 means it was not supplied.
        sVehicleYear = i.getInt("vehicleyear");
        sMaterial = i.getString("material");
        // The item list is kept as the raw string it arrives as and is not parsed in this method.
        sItemsGprNoShow = i.getString("gprNoShowList");
        os = i.getString("OS");
        sLocAlt = i.getString("localt");
        sLocReserved = i.getString("locreserved");

        // The header text views read the Bundle again instead of the fields set above. The values
        // are the same keys, so changing a key name means changing it in both places.
        textNumberOS = findViewById(R.id.txt_warranty_review_number_os);
        textNumberOS.setText(i.getString("numberOS"));

        textVehiclePlate = findViewById(R.id.txt_warranty_review_plate);
        textVehiclePlate.setText(i.getString("vehicleplate"));

        textReviewDate = findViewById(R.id.txt_warranty_review_date);
        // The schedule date and time is shown exactly as the string it arrives as. No formatting
        // is applied.
        textReviewDate.setText(i.getString("scheduledatetime"));

        textProprietary = findViewById(R.id.txt_warranty_review_proprietary);
        textProprietary.setText(i.getString("vehicleowner"));

        editTxtEquipmentAnalyzed = findViewById(R.id.edit_txt_warranty_review_equipment_analyzed);
        editTxtEquipmentSerial = findViewById(R.id.edit_txt_warranty_review_equipment_serial);
        editTxtEquipmentLedStatus = findViewById(R.id.edit_txt_warranty_review_equipment_ledstatus);
        // The offline OS, plate and responsible name inputs belong to the offline part of the
        // screen, which is shown only when numberOS is empty.
        editTxtOsOffline = findViewById(R.id.edit_txt_os_offline);
        editTxtPlateOffline = findViewById(R.id.edit_txt_plate_offline);
        editTxtResponsibleName = findViewById(R.id.edit_txt_responsible_name);
        editTxtLocalService = findViewById(R.id.edit_txt_local_service);

        editTextGPSFrenteVeiculoPlaca = findViewById(R.id.edit_text_gps_frente_veiculo_placa);
        editTextGPSLocalizacacaoDispositivoInstalado = findViewById(R.id.edit_text_gps_localizacacao_dispositivo_gps_instalado);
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

        editTextLBSFrenteVeiculoPlaca = findViewById(R.id.edit_text_lbs_frente_veiculo_placa);
        editTextLBSLocalizacaoDispositivoInstalado = findViewById(R.id.edit_text_lbs_localizacacao_dispositivo_lbs_instalado);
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

        editTxtInstallationPatternTrackerObservation = findViewById(R.id.edit_txt_installation_pattern_tracker_observation);

        // The container shown or hidden by the installation-pattern list below.
        linearLayoutInstallationPatternTracker = findViewById(R.id.linear_layout_installation_pattern_tracker);

        // Only one of the GPS and LBS containers is made visible at a time, by the equipment-type
        // list. Until that list is tapped, both keep the visibility the layout gives them.
        linearLayoutTypeEquipamentGps = findViewById(R.id.linear_layout_type_equipament_gps);
        linearLayoutTypeEquipamentLbs = findViewById(R.id.linear_layout_type_equipament_lbs);

        // The extra-photo areas, one per equipment type, toggled by the two add-photos lists.
        linearLayoutPhotosVariousGps = findViewById(R.id.linear_layout_photos_various_gps);
        linearLayoutPhotosVariousLbs = findViewById(R.id.linear_layout_photos_various_lbs);

        // These five rows are switched as a group by the numberOS check right after this.
        linearLayoutOsOffline = findViewById(R.id.linear_layout_os_offline);
        linearLayoutDataOs = findViewById(R.id.linear_layout_data_os);
        linearLayoutDataRevisiondate = findViewById(R.id.linear_layout_data_revisiondate);
        linearLayoutDataPlate = findViewById(R.id.linear_layout_data_plate);
        linearLayoutDataProprietary = findViewById(R.id.linear_layout_data_proprietary);

        // Uses StringUtil.isEmpty on numberOS to choose the mode. An empty order number shows the
        // offline entry block and hides the four order-detail rows. With numberOS "123", the
        // offline block is GONE and the OS, review date, plate and owner rows are VISIBLE.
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
        }

        // The list position is stored as the result code: Procedente is 0, Improcedente is 1 and
        // Inconclusiva is 2. Reordering or inserting strings changes what the saved numbers mean.
        listViewSelectTypeProblem = findViewById(R.id.list_view_type_problem);
        listViewSelectTypeProblem.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_checked,
                new String[]{
                        "Procedente",
                        "Improcedente",
                        "Inconclusiva"
                }));
        // CHOICE_MODE_SINGLE keeps at most one checked row in the list. The integer field is
        // updated only by the click listener, so it stays at its previous value until the user
        // taps a row.
        listViewSelectTypeProblem.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The same red selector is set on every choice list in this screen.
        listViewSelectTypeProblem.setSelector(android.R.color.holo_red_light);
        listViewSelectTypeProblem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // typeReclamation holds the raw index. Nothing here maps it back to the text.
                typeReclamation = position;
            }
        });

        // Here index 0 is "Não" and index 1 is "Sim". The add-photos lists further down use the
        // opposite order.
        listViewInstallationPatternTracker = findViewById(R.id.list_view_installation_pattern_tracker);
        listViewInstallationPatternTracker.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_checked,
                new String[]{
                        "Não",
                        "Sim"
                }));
        listViewInstallationPatternTracker.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewInstallationPatternTracker.setSelector(android.R.color.holo_red_light);
        listViewInstallationPatternTracker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index is saved before the visibility change, so the field and the section
                // stay in step even if the layout change is later edited.
                installationPatternTracker = position;
                // Choosing "Não" (0) shows the installation-pattern section and "Sim" (1) hides
                // it. Tapping "Não" makes linearLayoutInstallationPatternTracker VISIBLE.
                if (position == 0) {
                    linearLayoutInstallationPatternTracker.setVisibility(View.VISIBLE);
                } else {
                    linearLayoutInstallationPatternTracker.setVisibility(View.GONE);
                }
            }
        });

        // Three options: 0 is "Não", 1 is "Sim" and 2 is "Não foi possivel verificar". The third
        // value keeps an unverifiable check separate from a plain no.
        listViewequipmentCommunicatingOnPlatform = findViewById(R.id.list_View_equipment_communicatingon_platform);
        listViewequipmentCommunicatingOnPlatform.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_checked,
                new String[]{
                        "Não",
                        "Sim",
                        "Não foi possivel verificar"
                }));
        listViewequipmentCommunicatingOnPlatform.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewequipmentCommunicatingOnPlatform.setSelector(android.R.color.holo_red_light);
        listViewequipmentCommunicatingOnPlatform.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores only the index. No section depends on this choice.
                equipmentCommunicatingOnPlatform = position;
            }
        });

        // Four revision types, indexed 0 to 3 in the order written: Instalação, Equipamento,
        // Terceiros and Não Identificado.
        listViewTypeRevision = findViewById(R.id.list_view_type_revision);
        listViewTypeRevision.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_checked,
                new String[]{
                        "Instalação",
                        "Equipamento",
                        "Terceiros",
                        "Não Identificado"
                }));
        listViewTypeRevision.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewTypeRevision.setSelector(android.R.color.holo_red_light);
        listViewTypeRevision.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeRevision = position;
            }
        });

        // A yes/no list with "Não" first, so equipmentCommunicatedBench is 1 when the user taps
        // "Sim".
        listViewEquipmentCommunicatedBench = findViewById(R.id.list_view_equipment_communicated_bench);
        listViewEquipmentCommunicatedBench.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_checked,
                new String[]{
                        "Não",
                        "Sim"
                }));
        listViewEquipmentCommunicatedBench.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewEquipmentCommunicatedBench.setSelector(android.R.color.holo_red_light);
        listViewEquipmentCommunicatedBench.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                equipmentCommunicatedBench = position;
            }
        });

        // Same order as the bench list: 0 is "Não" and 1 is "Sim".
        listViewEquipmentSentForAnalysis = findViewById(R.id.list_view_equipment_sent_foranalysis);
        listViewEquipmentSentForAnalysis.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_checked,
                new String[]{
                        "Não",
                        "Sim"
                }));
        listViewEquipmentSentForAnalysis.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewEquipmentSentForAnalysis.setSelector(android.R.color.holo_red_light);
        listViewEquipmentSentForAnalysis.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                equipmentSentForAnalysis = position;
            }
        });

        // Index 0 is GPS and index 1 is LBS. typeEquipament shows which set of photo slots is in
        // use.
        listViewTypeEquipament = findViewById(R.id.list_view_type_equipament);
        listViewTypeEquipament.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_checked,
                new String[]{
                        "GPS",
                        "LBS"
                }));
        listViewTypeEquipament.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewTypeEquipament.setSelector(android.R.color.holo_red_light);
        listViewTypeEquipament.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeEquipament = position;
                // Only position 1 selects LBS. Any other index falls into the else branch and
                // shows GPS. Tapping LBS hides the GPS container and shows the LBS one.
                if (position == 1) {
                    linearLayoutTypeEquipamentGps.setVisibility(View.GONE);
                    linearLayoutTypeEquipamentLbs.setVisibility(View.VISIBLE);
                }
                else {
                    linearLayoutTypeEquipamentLbs.setVisibility(View.GONE);
                    linearLayoutTypeEquipamentGps.setVisibility(View.VISIBLE);
                }
            }
        });

        // The order here is reversed: "Sim" is 0 and "Não" is 1. So addPhotosGps equal to 0 means
        // extra photos were requested, unlike the other yes/no fields, where 1 means yes.
        listViewAddPhotosGps = findViewById(R.id.list_view_add_photos_gps);
        listViewAddPhotosGps.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_checked,
                new String[]{
                        "Sim",
                        "Não"
                }));
        listViewAddPhotosGps.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewAddPhotosGps.setSelector(android.R.color.holo_red_light);
        listViewAddPhotosGps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addPhotosGps = position;
                // Position 1 ("Não") hides the extra GPS photo area, and any other position shows
                // it. Tapping "Sim" (0) makes linearLayoutPhotosVariousGps VISIBLE.
                if (position == 1) {
                    linearLayoutPhotosVariousGps.setVisibility(View.GONE);
                } else {
                    linearLayoutPhotosVariousGps.setVisibility(View.VISIBLE);
                }
            }
        });

        // Same reversed yes/no order as the GPS list, applied to the LBS extra photo area.
        listViewAddPhotosLbs = findViewById(R.id.list_view_add_photos_lbs);
        listViewAddPhotosLbs.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_checked,
                new String[]{
                        "Sim",
                        "Não"
                }));
        listViewAddPhotosLbs.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewAddPhotosLbs.setSelector(android.R.color.holo_red_light);
        listViewAddPhotosLbs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addPhotosLbs = position;
                // "Não" (1) hides the LBS extra photo area and "Sim" (0) shows it.
                if (position == 1) {
                    linearLayoutPhotosVariousLbs.setVisibility(View.GONE);
                } else {
                    linearLayoutPhotosVariousLbs.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each camera button passes a number and the slot's current path to takePicture, then
        // stores the returned path back into that same slot field. The GPS buttons use 1 to 12 and
        // 26 (Foto5), the LBS buttons use 13 to 25.
        ImageButton imgBtnCameraFrenteVeiculoPlaca = findViewById(R.id.img_btn_gps_frente_veiculo_placa);
        // Camera buttons are local variables used only to attach a listener, while show buttons
        // are kept in fields. This local name has no GPS prefix, but the button writes to the GPS
        // slot.
        imgBtnCameraFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The returned value replaces the stored path, so whatever takePicture returns,
                // including null, becomes the slot's path for the next press.
                currentPhotoPathGPSFrenteVeiculoPlaca = takePicture(REQUEST_IMAGE_CAPTURE_GPS_FrenteVeiculoPlaca, currentPhotoPathGPSFrenteVeiculoPlaca);
            }
        });

        // Show buttons are assigned to fields rather than locals, so other methods can reach them
        // through those fields.
        imgBtnShowGPSFrenteVeiculoPlaca = findViewById(R.id.img_btn_show_gps_frente_veiculo_placa);
        imgBtnShowGPSFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap is read when the button is clicked, so a bitmap set after this line
                // is still the one shown.
                showPicture(bitmapGPSFrenteVeiculoPlaca);
            }
        });

        ImageButton imgBtnCameraGPSLocalizacacaoDispositivoInstalado = findViewById(R.id.img_btn_gps_localizacacao_dispositivo_gps_instalado);
        imgBtnCameraGPSLocalizacacaoDispositivoInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the slot's own earlier path, keeping each slot's photo separate from the
                // others.
                currentPhotoPathGPSLocalizacacaoDispositivoInstalado = takePicture(REQUEST_IMAGE_CAPTURE_GPS_LocalizacacaoDispositivoInstalado, currentPhotoPathGPSLocalizacacaoDispositivoInstalado);
            }
        });

        imgBtnShowGPSLocalizacacaoDispositivoInstalado = findViewById(R.id.img_btn_show_gps_localizacacao_dispositivo_gps_instalado);
        imgBtnShowGPSLocalizacacaoDispositivoInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSLocalizacacaoDispositivoInstalado);
            }
        });

        ImageButton imgBtnCameraGPSDispositivoPosicionando = findViewById(R.id.img_btn_gps_dispositivo_posicionando);
        imgBtnCameraGPSDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSDispositivoPosicionando = takePicture(REQUEST_IMAGE_CAPTURE_GPS_DispositivoPosicionando, currentPhotoPathGPSDispositivoPosicionando);
            }
        });

        imgBtnShowGPSDispositivoPosicionando = findViewById(R.id.img_btn_show_gps_dispositivo_posicionando);
        imgBtnShowGPSDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSDispositivoPosicionando);
            }
        });

        ImageButton imgBtnCameraGPSAlimentacaoPositiva = findViewById(R.id.img_btn_gps_alimentacao_positiva);
        imgBtnCameraGPSAlimentacaoPositiva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AlimentacaoPositiva exists only on the GPS side. The LBS section below has no
                // matching camera or show button.
                currentPhotoPathGPSAlimentacaoPositiva = takePicture(REQUEST_IMAGE_CAPTURE_GPS_AlimentacaoPositiva, currentPhotoPathGPSAlimentacaoPositiva);
            }
        });

        imgBtnShowGPSAlimentacaoPositiva = findViewById(R.id.img_btn_show_gps_alimentacao_positiva);
        imgBtnShowGPSAlimentacaoPositiva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSAlimentacaoPositiva);
            }
        });

        ImageButton imgBtnCameraGPSAlimentacaoNegativa = findViewById(R.id.img_btn_gps_alimentacao_negativa);
        imgBtnCameraGPSAlimentacaoNegativa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSAlimentacaoNegativa = takePicture(REQUEST_IMAGE_CAPTURE_GPS_AlimentacaoNegativa, currentPhotoPathGPSAlimentacaoNegativa);
            }
        });

        imgBtnShowGPSAlimentacaoNegativa = findViewById(R.id.img_btn_show_gps_alimentacao_negativa);
        imgBtnShowGPSAlimentacaoNegativa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSAlimentacaoNegativa);
            }
        });

        ImageButton imgBtnCameraGPSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.img_btn_gps_alimentacao_pos_chave_ignicao_ligada);
        imgBtnCameraGPSAlimentacaoPosChaveIgnicaoLigada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ignition-on and ignition-off slots are separate fields with separate request
                // constants, so the two photos never overwrite each other.
                currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada = takePicture(REQUEST_IMAGE_CAPTURE_GPS_AlimentacaoPosChaveIgnicaoLigada, currentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada);
            }
        });

        imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.img_btn_show_gps_alimentacao_pos_chave_ignicao_ligada);
        imgBtnShowGPSAlimentacaoPosChaveIgnicaoLigada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSAlimentacaoPosChaveIgnicaoLigada);
            }
        });

        ImageButton imgBtnCameraGPSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.img_btn_gps_alimentacao_pos_chave_ignicao_desligada);
        imgBtnCameraGPSAlimentacaoPosChaveIgnicaoDesligada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada = takePicture(REQUEST_IMAGE_CAPTURE_GPS_AlimentacaoPosChaveIgnicaoDesligada, currentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada);
            }
        });

        imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.img_btn_show_gps_alimentacao_pos_chave_ignicao_desligada);
        imgBtnShowGPSAlimentacaoPosChaveIgnicaoDesligada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSAlimentacaoPosChaveIgnicaoDesligada);
            }
        });

        ImageButton imgBtnCameraGPSFotoProblema = findViewById(R.id.img_btn_gps_foto_problema);
        imgBtnCameraGPSFotoProblema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The problem photo follows the same read-then-replace pattern as the fixed slots
                // above.
                currentPhotoPathGPSFotoProblema = takePicture(REQUEST_IMAGE_CAPTURE_GPS_FotoProblema, currentPhotoPathGPSFotoProblema);
            }
        });

        imgBtnShowGPSFotoProblema = findViewById(R.id.img_btn_show_gps_foto_problema);
        imgBtnShowGPSFotoProblema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFotoProblema);
            }
        });

        ImageButton imgBtnCameraGPSFoto1 = findViewById(R.id.img_btn_gps_foto1);
        imgBtnCameraGPSFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Foto1 to Foto5 are the extra photo slots. Their buttons are set up here whatever
                // the add-photos choice is, so the choice only affects whether they can be seen.
                currentPhotoPathGPSFoto1 = takePicture(REQUEST_IMAGE_CAPTURE_GPS_Foto1, currentPhotoPathGPSFoto1);
            }
        });

        imgBtnShowGPSFoto1 = findViewById(R.id.img_btn_show_gps_foto1);
        imgBtnShowGPSFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto1);
            }
        });

        ImageButton imgBtnCameraGPSFoto2 = findViewById(R.id.img_btn_gps_foto2);
        imgBtnCameraGPSFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFoto2 = takePicture(REQUEST_IMAGE_CAPTURE_GPS_Foto2, currentPhotoPathGPSFoto2);
            }
        });

        imgBtnShowGPSFoto2 = findViewById(R.id.img_btn_show_gps_foto2);
        imgBtnShowGPSFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto2);
            }
        });

        ImageButton imgBtnCameraGPSFoto3 = findViewById(R.id.img_btn_gps_foto3);
        imgBtnCameraGPSFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFoto3 = takePicture(REQUEST_IMAGE_CAPTURE_GPS_Foto3, currentPhotoPathGPSFoto3);
            }
        });

        imgBtnShowGPSFoto3 = findViewById(R.id.img_btn_show_gps_foto3);
        imgBtnShowGPSFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto3);
            }
        });

        ImageButton imgBtnCameraGPSFoto4 = findViewById(R.id.img_btn_gps_foto4);
        imgBtnCameraGPSFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathGPSFoto4 = takePicture(REQUEST_IMAGE_CAPTURE_GPS_Foto4, currentPhotoPathGPSFoto4);
            }
        });

        imgBtnShowGPSFoto4 = findViewById(R.id.img_btn_show_gps_foto4);
        imgBtnShowGPSFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto4);
            }
        });

        ImageButton imgBtnCameraGPSFoto5 = findViewById(R.id.img_btn_gps_foto5);
        imgBtnCameraGPSFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Foto5 uses its own request constant, which is not the next one in order after
                // Foto4.
                currentPhotoPathGPSFoto5 = takePicture(REQUEST_IMAGE_CAPTURE_GPS_Foto5, currentPhotoPathGPSFoto5);
            }
        });

        imgBtnShowGPSFoto5 = findViewById(R.id.img_btn_show_gps_foto5);
        imgBtnShowGPSFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapGPSFoto5);
            }
        });

        // The LBS buttons follow, in the same camera-then-show pairs as the GPS buttons, but
        // writing to the LBS path fields and reading the LBS bitmaps.
        ImageButton imgBtnCameraLBSFrenteVeiculoPlaca = findViewById(R.id.img_btn_lbs_frente_veiculo_placa);
        imgBtnCameraLBSFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFrenteVeiculoPlaca = takePicture(REQUEST_IMAGE_CAPTURE_LBS_FrenteVeiculoPlaca, currentPhotoPathLBSFrenteVeiculoPlaca);
            }
        });

        imgBtnShowLBSFrenteVeiculoPlaca = findViewById(R.id.img_btn_show_lbs_frente_veiculo_placa);
        imgBtnShowLBSFrenteVeiculoPlaca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFrenteVeiculoPlaca);
            }
        });

        // The view id is spelled "localizacacao" while the field is spelled "Localizacao". Search
        // by the id when tracing the layout.
        ImageButton imgBtnCameraLBSLocalizacaoDispositivoInstalado = findViewById(R.id.img_btn_lbs_localizacacao_dispositivo_lbs_instalado);
        imgBtnCameraLBSLocalizacaoDispositivoInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSLocalizacaoDispositivoInstalado = takePicture(REQUEST_IMAGE_CAPTURE_LBS_LocalizacaoDispositivoInstalado, currentPhotoPathLBSLocalizacaoDispositivoInstalado);
            }
        });

        imgBtnShowLBSLocalizacaoDispositivoInstalado = findViewById(R.id.img_btn_show_lbs_localizacacao_dispositivo_lbs_instalado);
        imgBtnShowLBSLocalizacaoDispositivoInstalado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSLocalizacaoDispositivoInstalado);
            }
        });

        ImageButton imgBtnCameraLBSDispositivoPosicionando = findViewById(R.id.img_btn_lbs_dispositivo_posicionando);
        imgBtnCameraLBSDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSDispositivoPosicionando = takePicture(REQUEST_IMAGE_CAPTURE_LBS_DispositivoPosicionando, currentPhotoPathLBSDispositivoPosicionando);
            }
        });

        imgBtnShowLBSDispositivoPosicionando = findViewById(R.id.img_btn_show_lbs_dispositivo_posicionando);
        imgBtnShowLBSDispositivoPosicionando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSDispositivoPosicionando);
            }
        });

        // After DispositivoPosicionando, the LBS side goes straight to AlimentacaoNegativa because
        // it has no positive-supply slot.
        ImageButton imgBtnCameraLBSAlimentacaoNegativa = findViewById(R.id.img_btn_lbs_alimentacao_negativa);
        imgBtnCameraLBSAlimentacaoNegativa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSAlimentacaoNegativa = takePicture(REQUEST_IMAGE_CAPTURE_LBS_AlimentacaoNegativa, currentPhotoPathLBSAlimentacaoNegativa);
            }
        });

        imgBtnShowLBSAlimentacaoNegativa = findViewById(R.id.img_btn_show_lbs_alimentacao_negativa);
        imgBtnShowLBSAlimentacaoNegativa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSAlimentacaoNegativa);
            }
        });

        ImageButton imgBtnCameraLBSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.img_btn_lbs_alimentacao_pos_chave_ignicao_ligada);
        imgBtnCameraLBSAlimentacaoPosChaveIgnicaoLigada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada = takePicture(REQUEST_IMAGE_CAPTURE_LBS_AlimentacaoPosChaveIgnicaoLigada, currentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada);
            }
        });

        imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada = findViewById(R.id.img_btn_show_lbs_alimentacao_pos_chave_ignicao_ligada);
        imgBtnShowLBSAlimentacaoPosChaveIgnicaoLigada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSAlimentacaoPosChaveIgnicaoLigada);
            }
        });

        ImageButton imgBtnCameraLBSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.img_btn_lbs_alimentacao_pos_chave_ignicao_desligada);
        imgBtnCameraLBSAlimentacaoPosChaveIgnicaoDesligada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The LBS ignition-off slot, like its GPS counterpart, keeps its path apart from
                // the ignition-on slot.
                currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada = takePicture(REQUEST_IMAGE_CAPTURE_LBS_AlimentacaoPosChaveIgnicaoDesligada, currentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada);
            }
        });

        imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada = findViewById(R.id.img_btn_show_lbs_alimentacao_pos_chave_ignicao_desligada);
        imgBtnShowLBSAlimentacaoPosChaveIgnicaoDesligada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSAlimentacaoPosChaveIgnicaoDesligada);
            }
        });

        ImageButton imgBtnCameraLBSFotoProblema = findViewById(R.id.img_btn_lbs_foto_problema);
        imgBtnCameraLBSFotoProblema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFotoProblema = takePicture(REQUEST_IMAGE_CAPTURE_LBS_FotoProblema, currentPhotoPathLBSFotoProblema);
            }
        });

        imgBtnShowLBSFotoProblema = findViewById(R.id.img_btn_show_lbs_foto_problema);
        imgBtnShowLBSFotoProblema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFotoProblema);
            }
        });

        ImageButton imgBtnCameraLBSFoto1 = findViewById(R.id.img_btn_lbs_foto1);
        imgBtnCameraLBSFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The LBS extra photos mirror the GPS extra photos, with their own path fields and
                // request constants.
                currentPhotoPathLBSFoto1 = takePicture(REQUEST_IMAGE_CAPTURE_LBS_Foto1, currentPhotoPathLBSFoto1);
            }
        });

        imgBtnShowLBSFoto1 = findViewById(R.id.img_btn_show_lbs_foto1);
        imgBtnShowLBSFoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFoto1);
            }
        });

        ImageButton imgBtnCameraLBSFoto2 = findViewById(R.id.img_btn_lbs_foto2);
        imgBtnCameraLBSFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFoto2 = takePicture(REQUEST_IMAGE_CAPTURE_LBS_Foto2, currentPhotoPathLBSFoto2);
            }
        });

        imgBtnShowLBSFoto2 = findViewById(R.id.img_btn_show_lbs_foto2);
        imgBtnShowLBSFoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFoto2);
            }
        });

        ImageButton imgBtnCameraLBSFoto3 = findViewById(R.id.img_btn_lbs_foto3);
        imgBtnCameraLBSFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFoto3 = takePicture(REQUEST_IMAGE_CAPTURE_LBS_Foto3, currentPhotoPathLBSFoto3);
            }
        });

        imgBtnShowLBSFoto3 = findViewById(R.id.img_btn_show_lbs_foto3);
        imgBtnShowLBSFoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFoto3);
            }
        });

        ImageButton imgBtnCameraLBSFoto4 = findViewById(R.id.img_btn_lbs_foto4);
        imgBtnCameraLBSFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPhotoPathLBSFoto4 = takePicture(REQUEST_IMAGE_CAPTURE_LBS_Foto4, currentPhotoPathLBSFoto4);
            }
        });

        imgBtnShowLBSFoto4 = findViewById(R.id.img_btn_show_lbs_foto4);
        imgBtnShowLBSFoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicture(bitmapLBSFoto4);
            }
        });

        ImageButton imgBtnCameraLBSFoto5 = findViewById(R.id.img_btn_lbs_foto5);
        imgBtnCameraLBSFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last camera button. Together with the GPS buttons there are twenty-five
                // camera and show pairs.
                currentPhotoPathLBSFoto5 = takePicture(REQUEST_IMAGE_CAPTURE_LBS_Foto5, currentPhotoPathLBSFoto5);
            }
        });

        imgBtnShowLBSFoto5 = findViewById(R.id.img_btn_show_lbs_foto5);
        imgBtnShowLBSFoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last show button. After this, only the action buttons at the bottom are left to
                // set up.
                showPicture(bitmapLBSFoto5);
            }
        });

        // The finish button is looked up in both modes but gets a listener only when an order
        // number is present.
        floatingActionButtonFinish = findViewById(R.id.fab_menu_item_finalizar);
        // In offline mode the finish button is hidden and has no listener. The not-done button is
        // not looked up in this branch, so its visibility is whatever the layout declares.
        if (StringUtil.isEmpty(numberOS)) {
            floatingActionButtonFinish.setVisibility(View.GONE);
        } else {
            floatingActionButtonFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status field is set before the call so that the value is already in
                    // place when finishWarrantyReview runs.
                    statusWarrantyReview = Constants.STATUS_ENVIADA;
                    finishWarrantyReview();
                }
            });

            // The not-done button is bound only when an order number exists. Outside this branch
            // its field stays unassigned.
            floatingActionButtonNaoFeito = findViewById(R.id.fab_menu_item_nao_feito);
            floatingActionButtonNaoFeito.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the not-executed dialog. No status is set here, unlike the finish and
                    // save actions.
                    buildNaoExecutadoDialog();
                }
            });

            // Made visible explicitly, so its state in online mode does not depend on the layout's
            // default.
            floatingActionButtonNaoFeito.setVisibility(View.VISIBLE);
        }

        // Save is wired in both modes, so an offline review can still be saved even though it
        // cannot be finished here.
        floatingActionButtonSalvar = findViewById(R.id.fab_menu_item_salvar);
        floatingActionButtonSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save sets STATUS_FINALIZADA, while finish sets STATUS_ENVIADA. The status is
                // assigned before saveWarrantyReview is called.
                statusWarrantyReview = Constants.STATUS_FINALIZADA;
                saveWarrantyReview();
            }
        });
    }

    /**
     * Back navigation first saves the form partly and then hands over to the default handling.
     */
    @Override
    public void onBackPressed() {
        // The partial save runs before super.onBackPressed, which by default finishes the
        // activity, so the form is saved while its fields are still filled in.
        saveParcialRevisao();
        super.onBackPressed();
    }
}
