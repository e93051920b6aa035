/*
 * Holds the state of a vehicle inspection form inside an Android activity and checks it before the
 * form is accepted. The state is kept in instance fields: text fields for the service-order
 * number, plate and chassis; integer answer codes that start at -1 to mean unanswered; and one
 * Bitmap slot per photo. The validate method reads that state in a fixed order and stops at the
 * first gap, showing a Portuguese Snackbar message on the inspection layout and returning false.
 * It returns true only when every applicable check passes. Which photos are demanded depends on
 * earlier answers such as the vehicle type and the conformity choices, so the set of required
 * fields shifts as those answers change.
 */
package com.br.evnovia.scotmob.viewcontroller;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.snackbar.Snackbar;
import com.jalravia.tecnica.its_android.R;

/**
 * Extends AppCompatActivity, so findViewById resolves the Snackbar anchor from this activity's own
 * layout, and each form value lives in a field of this instance.
 */
public class VehicleInspectionActivity extends AppCompatActivity {

    /**
     * Picks which identifier must be typed in: 0 requires editTextPlate to be non-empty and 1
     * requires editTextChassi; -1 blocks validation, and any other value passes without reading
     * either field.
     */
    private int typePlateChassi = -1;
    /**
     * Both identifier fields must already be assigned when validate reads them, because getText is
     * called on them without a null check.
     */
    private EditText editTextPlate;
    private EditText editTextChassi;
    /**
     * Vehicle type code: 0 demands the seven bitmapA photos, 1 the eight bitmapC photos and 2 the
     * eight bitmapM photos; -1 blocks validation, and any other value skips every vehicle photo
     * check.
     */
    private int typeSelectVehicle = -1;

    /**
     * Photos required when typeSelectVehicle is 0, checked in the order they are declared here.
     */
    private Bitmap bitmapAFrontDriver;
    private Bitmap bitmapABackPassenger;
    private Bitmap bitmapAPhotoPlate;
    private Bitmap bitmapAEngineSharing;
    private Bitmap bitmapAChassiRecording;
    private Bitmap bitmapADashboard;
    private Bitmap bitmapAVehicleDocument;

    /**
     * Photos required when typeSelectVehicle is 1, checked in declaration order; unlike the first
     * group, this one has a separate back photo and a passenger-side photo.
     */
    private Bitmap bitmapCFrontDriver;
    private Bitmap bitmapCPassengerSide;
    private Bitmap bitmapCEngineSharing;
    private Bitmap bitmapCBackPhoto;
    private Bitmap bitmapCPlate;
    private Bitmap bitmapCChassiRecording;
    private Bitmap bitmapCDashboard;
    private Bitmap bitmapCVehicleDocument;

    /**
     * Photos required when typeSelectVehicle is 2, checked in declaration order, with separate
     * right and left side photos.
     */
    private Bitmap bitmapMFrontDriver;
    private Bitmap bitmapMRightSide;
    private Bitmap bitmapMBack;
    private Bitmap bitmapMPlate;
    private Bitmap bitmapMLeftSide;
    private Bitmap bitmapMDashboard;
    private Bitmap bitmapMChassiRecord;
    private Bitmap bitmapMVehicleDocument;

    /**
     * Plate nonconformity type, demanded only when plateConforming is 1, and then before
     * bitmapPlateNotConforming.
     */
    private int typePlateConforming = -1;
    private Bitmap bitmapPlateNotConforming;
    /**
     * Chassis nonconformity type, demanded only when chassiConforming is 1, and then before
     * bitmapChassiNotConforming.
     */
    private int typeChassiConforming = -1;
    private Bitmap bitmapChassiNotConforming;
    private Bitmap bitmapClrvDocumentNotConforming;
    /**
     * Evidence photos for the anomaly and breakdown answers are demanded when the answer code is
     * 0, the opposite polarity from plate and chassis, where 1 triggers the evidence.
     */
    private Bitmap bitmapAnomalyNotConforming;
    private Bitmap bitmapBreakdownsNotConforming;
    /**
     * Any value other than -1 here makes bitmapClrvDocumentNotConforming required once the earlier
     * document checks pass, whatever crlvDocumentConforming holds.
     */
    private int typeCrlvDocumentConforming = -1;

    /**
     * Photos for the SUHAI branch: bitmapSuhaiNotConforming when authorization is 0,
     * bitmapSuhaiNotAutorization when it is 1, and bitmapCheckListSuhai for both authorization 0
     * and suhaiConforming 1.
     */
    private Bitmap bitmapSuhaiNotConforming;
    private Bitmap bitmapCheckListSuhai;
    private Bitmap bitmapSuhaiNotAutorization;

    /**
     * Read unconditionally at the start of validate, so it has to be bound before any validation
     * call.
     */
    private EditText editTextNumberOS;

    /**
     * Answer codes checked by validate; -1 always fails, while 0 and 1 pick which follow-up fields
     * are demanded.
     */
    private int plateConforming = -1;
    private int chassiConforming = -1;
    private int breakdownsConforming = -1;
    private int crlvDocumentConforming = -1;
    private int anomalyConforming = -1;
    private int suhaiConforming = -1;
    private int suhaiAuthorization = -1;

    /**
     * Only the unanswered value -1 is rejected; any other value is accepted without further
     * checks.
     */
    private int instalacaoConfirmada = -1;

    // Checks the inspection form and shows a snackbar for the first missing or invalid item.
    private boolean validate() {

        // Checked first, so a missing OS number is reported before anything else. The text is not
        // trimmed, so a value made only of spaces counts as filled.
        if (editTextNumberOS.getText().toString().isEmpty()) {
            // setError marks the field inline in addition to the Snackbar, so the user sees both
            // the message and the flagged input.
            editTextNumberOS.setError("Informe o número da OS");
            // 5500 is passed as a custom duration, which the material Snackbar treats as
            // milliseconds, keeping each message up for about five and a half seconds.
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Informe o número da OS.",
                    5500
            ).show();
            return false;
        }

        // The typed identifier is checked before the vehicle type. With typePlateChassi 0 and an
        // empty plate field, validation stops here even if every photo is missing.
        if (typePlateChassi == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Veículo com placa? (Sim ou não).",
                    5500
            ).show();
            return false;
        } else if (typePlateChassi == 0) {
            if (editTextPlate.getText().toString().isEmpty()) {
                editTextPlate.setError("Informe a placa");
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Informe a placa.",
                        5500
                ).show();
                return false;
            }
        } else if (typePlateChassi == 1) {
            if (editTextChassi.getText().toString().isEmpty()) {
                editTextChassi.setError("Informe o chassi");
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Informe o chassi.",
                        5500
                ).show();
                return false;
            }
        }

        // Each branch below returns on the first null photo, so the user is told about one missing
        // photo at a time. With type 0, front and back taken but no plate photo, the message names
        // the plate photo.
        if (typeSelectVehicle == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Selecione o tipo do veículo.",
                    5500
            ).show();
            return false;
        } else if (typeSelectVehicle == 0) {
            if (bitmapAFrontDriver == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Frente com lateral motorista'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapABackPassenger == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Traseira com lateral passageiro'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapAPhotoPlate == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Foto da placa'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapAEngineSharing == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Compartilhamento do motor'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapAChassiRecording == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Gravação do chassi'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapADashboard == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Painel de instrumentos'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapAVehicleDocument == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Documento do veículo'.",
                        5500
                ).show();
                return false;
            }
        } else if (typeSelectVehicle == 1) {
            // This group has the same front, engine, chassis, dashboard and document checks as
            // type 0, but asks for the back photo separately from the passenger side.
            if (bitmapCFrontDriver == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Frente com lateral motorista'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapCPassengerSide == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Frente com lateral do passageiro'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapCEngineSharing == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Compartilhamento do motor'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapCBackPhoto == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto 'Foto traseira'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapCPlate == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Placa'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapCChassiRecording == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Gravação do chassi'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapCDashboard == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Painel de instrumentos'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapCVehicleDocument == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Documento do veículo'.",
                        5500
                ).show();
                return false;
            }
        } else if (typeSelectVehicle == 2) {
            // This group checks front, both sides and back separately; its dashboard photo is
            // checked before the chassis photo.
            if (bitmapMFrontDriver == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto de 'Frente'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapMRightSide == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Lateral direita'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapMBack == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Traseira'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapMPlate == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Placa'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapMLeftSide == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Lateral esquerda'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapMDashboard == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Painel de instrumentos'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapMChassiRecord == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Gravação do chassi'.",
                        5500
                ).show();
                return false;
            }

            if (bitmapMVehicleDocument == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Tire uma foto da 'Documento do veículo'.",
                        5500
                ).show();
                return false;
            }
        }

        // Plate conformity: 0 passes with no follow-up. 1 needs a nonconformity type and then a
        // photo; the type is checked first, so when both are missing the type message is shown.
        if (plateConforming == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Informe se a placa está conforme ou não.",
                    5500
            ).show();
            return false;
        } else if (plateConforming == 1) {
            if (typePlateConforming == -1) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Selecione o tipo de não conformidade da placa.",
                        5500
                ).show();
                return false;
            }

            if (bitmapPlateNotConforming == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Capture uma imagem evidenciando a não conformidade da placa.",
                        5500
                ).show();
                return false;
            }
        }

        // Chassis conformity follows the same rule as the plate: 1 needs the type first and then
        // the evidence photo.
        if (chassiConforming == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Informe se o chassi está conforme ou não.",
                    5500
            ).show();
            return false;
        } else if (chassiConforming == 1) {
            if (typeChassiConforming == -1) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Selecione o tipo de não conformidade do chassi.",
                        5500
                ).show();
                return false;
            }

            if (bitmapChassiNotConforming == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Capture uma imagem evidenciando a não conformidade do chassi.",
                        5500
                ).show();
                return false;
            }
        }

        // Breakdowns: 0 requires the evidence photo and 1 passes, so a value of 1 never reads
        // bitmapBreakdownsNotConforming.
        if (breakdownsConforming == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Informe se há avarias ou não.",
                    5500
            ).show();
            return false;
        } else if (breakdownsConforming == 0
                && bitmapBreakdownsNotConforming == null) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Capture uma imagem evidenciando a não conformidade.",
                    5500
            ).show();
            return false;
        }

        // Document checks run as one else-if chain. Trace: crlv 1 with type -1 fails on the type;
        // crlv 1 with type 2 and no photo fails on the photo; crlv 0 with type 2 and no photo also
        // fails on the photo, because the last branch tests only the type.
        if (crlvDocumentConforming == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Informe se o documento está ok.",
                    5500
            ).show();
            return false;
        } else if (crlvDocumentConforming == 1
                && typeCrlvDocumentConforming == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Selecione o tipo de não conformidade do documento.",
                    5500
            ).show();
            return false;
        } else if (typeCrlvDocumentConforming != -1
                && bitmapClrvDocumentNotConforming == null) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Capture uma imagem evidenciando a não conformidade do documento.",
                    5500
            ).show();
            return false;
        }

        // Panel anomalies: 0 requires bitmapAnomalyNotConforming and 1 passes without reading it.
        if (anomalyConforming == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Informe se há anomalias no painel ou não.",
                    5500
            ).show();
            return false;
        } else if (anomalyConforming == 0
                && bitmapAnomalyNotConforming == null) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Capture uma imagem evidenciando a não conformidade.",
                    5500
            ).show();
            return false;
        }

        // SUHAI chain. Trace: conforming 0 with authorization -1 asks for the authorization; 0/0
        // needs the authorization print and then the checklist; 0/1 needs the denial print;
        // conforming 1 needs only the checklist. An authorization outside -1..1 with conforming 0
        // passes.
        if (suhaiConforming == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Houve necessidade de autorização de serviço SUHAI?",
                    5500
            ).show();
            return false;
        } else if (suhaiConforming == 0
                && suhaiAuthorization == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Foi autorizado pela SUHAI?",
                    5500
            ).show();
            return false;
        } else if (suhaiConforming == 0
                && suhaiAuthorization == 0) {
            // The authorization print is checked before the checklist image, so the message names
            // the print when both are missing.
            if (bitmapSuhaiNotConforming == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Informe o printa da tela da autorização da SUHAI.",
                        5500
                ).show();
                return false;
            } else if (bitmapCheckListSuhai == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Informe a image do check list (frontal).",
                        5500
                ).show();
                return false;
            }
        } else if (suhaiConforming == 0
                && suhaiAuthorization == 1) {
            // Only the denial print is required on this path; the checklist image is not demanded
            // when SUHAI refused.
            if (bitmapSuhaiNotAutorization  == null){
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Informe o print da tela com a negativa da Suhai.",
                        5500
                ).show();
                return false;
            }
        } else if (suhaiConforming == 1) {
            // Reuses bitmapCheckListSuhai from the authorized path, so one captured checklist
            // satisfies either branch.
            if (bitmapCheckListSuhai == null) {
                Snackbar.make(
                        findViewById(R.id.relative_layout_vehicle_inspection),
                        "Informe a image do check list (frontal).",
                        5500
                ).show();
                return false;
            }
        }

        // Last check in the order, so the installation question is reported only after every
        // earlier section is complete.
        if (instalacaoConfirmada == -1) {
            Snackbar.make(
                    findViewById(R.id.relative_layout_vehicle_inspection),
                    "Informe se a instalação será realizada.",
                    5500
            ).show();
            return false;
        }

        // Reached only when no earlier check returned, which means every field that applies to the
        // chosen answers is present.
        return true;
    }
}
