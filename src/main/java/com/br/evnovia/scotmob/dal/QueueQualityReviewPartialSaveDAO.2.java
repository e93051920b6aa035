package com.br.evnovia.scotmob.dal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.br.evnovia.scotmob.database.TrackerDbHelper;
import com.br.evnovia.scotmob.model.QualityReviewPartialSaveDTO;
import com.br.evnovia.scotmob.util.StringUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Writes one row of QUEUE_QUALITY_REVIEW_PARTIAL_SAVE from a QualityReviewPartialSaveDTO. The only
 * method overwrites every listed column of the row whose QUEUE_QUALITY_REVIEW_ROW_ID equals the
 * DTO's id. It never inserts, so the row must already exist for anything to be saved.
 */
public class QueueQualityReviewPartialSaveDAO {
	
	/**
	 * Reassigned at the start of every call, so it holds the handle opened by the most recent
	 * call. Both the success path and the catch block close the handle this field holds at that
	 * moment.
	 */
	private static SQLiteDatabase oDb;

	// Builds and runs the SQL update of a partial quality review save row.
	// Quotes inside text values are doubled so each value stays inside its SQL literal.
    public static void update(Context oContext, QualityReviewPartialSaveDTO oQualityReviewPartialSaveDTO) {
		// Every failure inside this block is caught and logged, and the method then returns
		// normally. That includes a null DTO, which throws on the first getter call.
		try 	
		{ 
			// A new helper is built and a writable database opened on every call. The handle is
			// closed again before the method returns, on both the success path and the failure
			// path.
			oDb = new TrackerDbHelper( oContext ).getWritableDatabase();	
			
			// The statement is built as one string and run with no bound arguments, so keeping
			// values inside their literals depends entirely on the replace calls below.
			StringBuilder   oSB = new StringBuilder();
			
			oSB.append("UPDATE ");
			oSB.append("QUEUE_QUALITY_REVIEW_PARTIAL_SAVE");
			// Column names are literal strings that must match the table exactly. A misspelled
			// name is only detected when execSQL runs, and the resulting exception is swallowed by
			// the catch at the end.
			oSB.append(" SET ");
			// Every column in this statement is always assigned. When StringUtil.isEmpty reports a
			// value as empty, the column is set to the empty string '' rather than left out of the
			// SET list. An empty DTO field therefore overwrites whatever the row held before. A
			// caller that wants to keep an earlier value must put it back into the DTO before
			// calling.
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getRevisionSolicitation())) {
				oSB.append("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION");
				oSB.append(" = ");
				// SQLite undoes the doubling when it parses the literal, so the stored text equals
				// the getter's value. For example, d'agua is appended as 'd''agua' and stored as
				// d'agua. Without the replace, the first quote would close the literal early and
				// the statement would fail.
				oSB.append("'" + oQualityReviewPartialSaveDTO.getRevisionSolicitation().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_REVISION_SOLICITATION");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			// Dates are stored as the text the DTO holds, with no parsing or formatting here. The
			// stored format is whatever the caller supplied, or '' when empty.
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getRevisionDate())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_REVISION_DATE");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getRevisionDate().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_REVISION_DATE");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getVehiclePlate())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_VEHICLE_PLATE");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getVehiclePlate().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_VEHICLE_PLATE");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getVehicleChassi())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getVehicleChassi().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_VEHICLE_CHASSI");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getVehicleManufacturer())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getVehicleManufacturer().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_VEHICLE_MANUFACTURER");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getVehicleModel())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_VEHICLE_MODEL");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getVehicleModel().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_VEHICLE_MODEL");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getStorage())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_STORAGE");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getStorage().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_STORAGE");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getClientName())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_CLIENT_NAME");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getClientName().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CLIENT_NAME");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getProprietaryName())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getProprietaryName().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_PROPRIETARY_NAME");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getTechnicianNameLastPhysicalInterversion())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getTechnicianNameLastPhysicalInterversion().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_TECHNICIAN_NAME_LAST_PHYSICAL_INTERVERSION");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getDateLastPhysicalInterversion())) {					
				oSB.append("QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getDateLastPhysicalInterversion().replace("'", "''") + "', ");	
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_DATE_LAST_PHYSICAL_INTERVERSION");
				oSB.append(" = ");
				oSB.append("'', ");
			}
				// These three values are appended without quotes and without an empty check, so
				// their Java string form must already be a valid SQL literal. For example, a type
				// of 2 produces QUEUE_QUALITY_REVIEW_TYPE_PRODUCT = 2, in the statement.
				oSB.append("QUEUE_QUALITY_REVIEW_TYPE_PRODUCT");
				oSB.append(" = ");
				oSB.append(oQualityReviewPartialSaveDTO.getTypeProduct() + ", ");
				oSB.append("QUEUE_QUALITY_REVIEW_TYPE_RECLAMATION");
				oSB.append(" = ");
				oSB.append(oQualityReviewPartialSaveDTO.getTypeReclamation() + ", ");
				oSB.append("QUEUE_QUALITY_REVIEW_TYPE_REVISION_QUALITY");
				oSB.append(" = ");
				oSB.append(oQualityReviewPartialSaveDTO.getTypeRevisionQuality() + ", ");
				
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getNameResponsible())) {
					oSB.append("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getNameResponsible().replace("'", "''") + "', ");
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_NAME_RESPONSIBLE");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				// The _OK values go in unquoted as their Java string form, like the type values
				// above. Each observation text after one follows the quoted-text rule, with ''
				// when empty.
				oSB.append("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK");
				oSB.append(" = ");
				oSB.append(oQualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOk() + ", ");
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOkObservation())) {
					oSB.append("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getProblemRelatedServiceProvidedOkObservation().replace("'", "''") + "', ");
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_PROBLEM_RELATED_SERVICE_PROVIDED_OK_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				oSB.append("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OK");
				oSB.append(" = ");
				oSB.append(oQualityReviewPartialSaveDTO.getProblemSolvedOk() + ", ");
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getProblemSolvedObservation())) {
					oSB.append("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getProblemSolvedObservation().replace("'", "''") + "', ");
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_PROBLEM_SOLVED_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				oSB.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COSTP_OK");
				oSB.append(" = ");
				oSB.append(oQualityReviewPartialSaveDTO.getProblemGeneratedCostOk() + ", ");			
	
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getProblemGeneratedCostObservation())) {
					oSB.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getProblemGeneratedCostObservation().replace("'", "''") + "', ");
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_PROBLEM_GENERATED_COST_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				oSB.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OK");
				oSB.append(" = ");
				oSB.append(oQualityReviewPartialSaveDTO.getInstallationsTrackerOk() + ", ");			
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getInstallationsTrackerObservation())) {
					oSB.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getInstallationsTrackerObservation().replace("'", "''") + "', ");
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_TRACKER_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'', ");
				}	

				oSB.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OK");
				oSB.append(" = ");
				oSB.append(oQualityReviewPartialSaveDTO.getInstallationsRFOk() + ", ");			
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getInstallationsRFObservation())) {
					oSB.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getInstallationsRFObservation().replace("'", "''") + "', ");
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_INSTALLATIONS_RF_OBSERVATION");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getLocalService())) {
					oSB.append("QUEUE_QUALITY_REVIEW_LOCAL_SERVICE");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getLocalService().replace("'", "''") + "', ");
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_LOCAL_SERVICE");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				// Observation texts for the GPS items begin here. Each follows the same rule as
				// the text columns above: quotes doubled, and '' when empty. The LBS and RF groups
				// below repeat the pattern with their own column names.
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsFrenteVeiculoPlaca())) {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsFrenteVeiculoPlaca().replace("'", "''") + "', ");
				}else{
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FRENTEVEICULOPLACA");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsLocalizacaoDispositivoGpsInstalado())) {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsLocalizacaoDispositivoGpsInstalado().replace("'", "''") + "', ");			
				}else {		
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_LOCALIZACAODISPOSITIVOGPSINSTALADO");
					oSB.append(" = ");
					oSB.append("'', ");				
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsDispositivoPosicionado())) {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsDispositivoPosicionado().replace("'", "''") +"', ");			
				}else {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_DISPOSITIVOPOSICIONADO");
					oSB.append(" = ");
					oSB.append("'', ");		
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsAlimentacaoPositiva())) {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsAlimentacaoPositiva().replace("'", "''")+ "', ");
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSITIVA");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsAlimentacaoNegativa())) {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsAlimentacaoNegativa().replace("'", "''") + "', ");			
				}else {		
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAONEGATIVA");
					oSB.append(" = ");
					oSB.append("'', ");			
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoLigada())) {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");				
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoDesligada())) {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");			
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA");
					oSB.append(" = ");
					oSB.append("'', ");			
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsFotoProblema())) {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsFotoProblema().replace("'", "''") + "', ");
				}else{
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTOPROBLEMA");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsFoto1())) {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsFoto1().replace("'", "''") + "', ");				
				}else {				
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO1");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsFoto2())) {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsFoto2().replace("'", "''") + "', ");
				}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO2");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsFoto3())) {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsFoto3().replace("'", "''") + "', ");				
				}else {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO3");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsFoto4())) {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsFoto4().replace("'", "''") + "', ");				
				}else {			
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO4");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
				if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsGpsFoto5())) {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5");
					oSB.append(" = ");
					oSB.append("'" + oQualityReviewPartialSaveDTO.getObsGpsFoto5().replace("'", "''") + "', ");				
				}else {			
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_GPS_FOTO5");
					oSB.append(" = ");
					oSB.append("'', ");
				}
				
			// LBS observation texts are handled exactly like the GPS group. The indentation
			// differs, but each item still ends with ", ".
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsFrenteVeiculoPlaca())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsFrenteVeiculoPlaca().replace("'", "''") + "', ");	
			}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FRENTEVEICULOPLACA");
					oSB.append(" = ");
					oSB.append("'', ");	
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsLocalizacaoDispositivoGpsInstalado())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsLocalizacaoDispositivoGpsInstalado().replace("'", "''") + "', ");		
			}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_LOCALIZACAODISPOSITIVOGPSINSTALADO");
					oSB.append(" = ");
					oSB.append("'', ");		
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsDispositivoPosicionado())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsDispositivoPosicionado().replace("'", "''") +"', ");		
			}else {	
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_DISPOSITIVOPOSICIONADO");
					oSB.append(" = ");
					oSB.append("'', ");	
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsAlimentacaoPositiva())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsAlimentacaoPositiva().replace("'", "''")+ "', ");
			}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSITIVA");
					oSB.append(" = ");
					oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsAlimentacaoNegativa())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsAlimentacaoNegativa().replace("'", "''") + "', ");			
			}else {		
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAONEGATIVA");
					oSB.append(" = ");
					oSB.append("'', ");			
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoLigada())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");				
			}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA");
					oSB.append(" = ");
					oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoDesligada())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");			
			}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA");
					oSB.append(" = ");
					oSB.append("'', ");			
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsFotoProblema())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsFotoProblema().replace("'", "''") + "', ");
			}else {
					oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTOPROBLEMA");
					oSB.append(" = ");
					oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsFoto1())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsFoto1().replace("'", "''") + "', ");				
			}else {				
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO1");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsFoto2())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsFoto2().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO2");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsFoto3())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsFoto3().replace("'", "''") + "', ");				
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO3");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsFoto4())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsFoto4().replace("'", "''") + "', ");				
			}else {			
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO4");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsLbsFoto5())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsLbsFoto5().replace("'", "''") + "', ");				
			}else {			
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_LBS_FOTO5");
				oSB.append(" = ");
				oSB.append("'', ");
			}
				
			// RF observation texts. This group has FOTOPOSICAOANTENA where the GPS and LBS groups
			// have their ALIMENTACAO and FOTOPROBLEMA columns.
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsRfFrenteVeiculoPlaca())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsRfFrenteVeiculoPlaca().replace("'", "''") + "', ");	
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FRENTEVEICULOPLACA");
				oSB.append(" = ");
				oSB.append("'', ");	
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsRfLocalizacaoDispositivoGpsInstalado())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsRfLocalizacaoDispositivoGpsInstalado().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_LOCALIZACAODISPOSITIVOGPSINSTALADO");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsRfDispositivoPosicionado())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsRfDispositivoPosicionado().replace("'", "''") +"', ");		
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_DISPOSITIVOPOSICIONADO");
				oSB.append(" = ");
				oSB.append("'', ");	
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsRfFotoPosicaoAntena())) {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsRfFotoPosicaoAntena().replace("'", "''")+ "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTOPOSICAOANTENA");
				oSB.append(" = ");
				oSB.append("'', ");			
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsRfFoto1())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsRfFoto1().replace("'", "''") + "', ");				
			}else {				
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO1");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsRfFoto2())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsRfFoto2().replace("'", "''") + "', ");
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO2");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsRfFoto3())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsRfFoto3().replace("'", "''") + "', ");				
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO3");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsRfFoto4())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsRfFoto4().replace("'", "''") + "', ");				
			}else {			
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO4");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getObsRfFoto5())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getObsRfFoto5().replace("'", "''") + "', ");				
			}else {			
				oSB.append("QUEUE_QUALITY_REVIEW_OBS_RF_FOTO5");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			
			// Photo paths for the GPS items are stored as text with quotes doubled, like any other
			// text value. Nothing here checks that the path refers to an existing file.
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFrenteVeiculoPlaca())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFrenteVeiculoPlaca().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FRENTEVEICULOPLACA");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSLocalizacacaoDispositivoGgpsInstalado().replace("'", "''") + "', ");				
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_LOCALIZACACAODISPOSITIVOGGPSINSTALADO");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSDispositivoPosicionando())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSDispositivoPosicionando().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_DISPOSITIVOPOSICIONANDO");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPositiva())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA");	
				oSB.append(" = ");
				oSB.append("'" +oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPositiva().replace("'", "''")+ "', ");			
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSITIVA");	
				oSB.append(" = ");
				oSB.append("'', ");			
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoNegativa())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoNegativa().replace("'", "''")+ "', ");		
			}else{
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAONEGATIVA");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFotoProblema())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFotoProblema().replace("'", "''") + "', ");		
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTOPROBLEMA");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto1())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1");
				oSB.append(" = ");	
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto1().replace("'", "''") + "', ");		
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO1");
				oSB.append(" = ");	
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto2())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2");
				oSB.append(" = ");	
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto2().replace("'", "''") + "', ");			
			}else {		
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO2");
				oSB.append(" = ");	
				oSB.append("'', ");			
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto3())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto3().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO3");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto4())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto4().replace("'", "''") + "', ");	
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO4");	
				oSB.append(" = ");
				oSB.append("'', ");	
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto5())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathGPSFoto5().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_GPS_FOTO5");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}	
			
			// Photo paths for the LBS items follow the same text rules as the GPS paths above.
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFrenteVeiculoPlaca())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFrenteVeiculoPlaca().replace("'", "''") + "', ");		
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FRENTEVEICULOPLACA");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSLocalizacacaoDispositivoLbsInstalado().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_LOCALIZACACAODISPOSITIVOLBSINSTALADO");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSDispositivoPosicionando())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSDispositivoPosicionando().replace("'", "''") + "', ");		
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_DISPOSITIVOPOSICIONANDO");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoNegativa())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoNegativa().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAONEGATIVA");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA");		
				oSB.append(" = ");	
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoLigada().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAOLIGADA");		
				oSB.append(" = ");	
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA");	
				oSB.append(" = ");
				oSB.append("'" +oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSAlimentacaoPosChaveIgnicaoDesligada().replace("'", "''")+ "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_ALIMENTACAOPOSCHAVEIGNICAODESLIGADA");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFotoProblema())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFotoProblema().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTOPROBLEMA");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto1())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto1().replace("'", "''") + "', ");				
			}else {		
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO1");
				oSB.append(" = ");
				oSB.append("'', ");	
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto2())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto2().replace("'", "''") + "', ");			
			}else {			
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO2");	
				oSB.append(" = ");
				oSB.append("'', ");			
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto3())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3");
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto3().replace("'", "''") + "', ");		
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO3");
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto4())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto4().replace("'", "''") + "', ");				
			}else {			
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO4");	
				oSB.append(" = ");
				oSB.append("'', ");				
			}
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto5())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathLBSFoto5().replace("'", "''") + "', ");				
			}else {		
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_LBS_FOTO5");	
				oSB.append(" = ");
				oSB.append("'', ");				
			}				
			
			// Photo paths for the RF items. This group has POSICIONAMENTOANTENA where the GPS
			// group has its ALIMENTACAO and FOTOPROBLEMA path columns.
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFrenteVeiculoPlaca())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFrenteVeiculoPlaca().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FRENTEVEICULOPLACA");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFLocalizacacaoDispositivoInstalado())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFLocalizacacaoDispositivoInstalado().replace("'", "''") + "', ");		
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_LOCALIZACACAODISPOSITIVOINSTALADO");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFDispositivoPosicionando())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFDispositivoPosicionando().replace("'", "''") + "', ");		
			}else {		
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_DISPOSITIVOPOSICIONANDO");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFPosicionamentoAntena())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFPosicionamentoAntena().replace("'", "''") + "', ");		
			}else {		
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_POSICIONAMENTOANTENA");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto1())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto1().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO1");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto2())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto2().replace("'", "''") + "', ");		
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO2");	
				oSB.append(" = ");
				oSB.append("'', ");		
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto3())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3");	
				oSB.append(" = ");	
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto3().replace("'", "''") + "', ");			
			}else {			
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO3");	
				oSB.append(" = ");	
				oSB.append("'', ");			
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto4())) {
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto4().replace("'", "''") + "', ");				
			}else {			
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO4");	
				oSB.append(" = ");
				oSB.append("'', ");				
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto5())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5");	
				oSB.append(" = ");
				oSB.append("'" + oQualityReviewPartialSaveDTO.getCurrentPhotoPathRFFoto5().replace("'", "''") + "', ");				
			}else {			
				oSB.append("QUEUE_QUALITY_REVIEW_CURRENT_PHOTO_PATH_RF_FOTO5");	
				oSB.append(" = ");
				oSB.append("'', ");				
			}
		
			// OsOffline and UserId are appended unquoted with no empty check, so their Java string
			// form lands directly in the SQL. For example, a user id of 15 gives
			// QUEUE_QUALITY_REVIEW_USER_ID = 15, in the statement.
			oSB.append("QUEUE_QUALITY_REVIEW_OS_OFFLINE");
			oSB.append(" = ");
			oSB.append(oQualityReviewPartialSaveDTO.getOsOffline());
			oSB.append(", ");			
			
			oSB.append("QUEUE_QUALITY_REVIEW_USER_ID");
			oSB.append(" = ");
			oSB.append(oQualityReviewPartialSaveDTO.getUserId());
			oSB.append(", ");			
			
			// This builds the same quoted value and trailing comma as the one-line appends above,
			// only split over several append calls, so the output is identical.
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getUserLogin())) {
				oSB.append("QUEUE_QUALITY_REVIEW_USER_LOGIN");
				oSB.append(" = ");
				oSB.append("'");
				oSB.append(oQualityReviewPartialSaveDTO.getUserLogin().replace("'", "''"));
				oSB.append("', ");
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_USER_LOGIN");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getEquipmentAnalyzed())) {
				oSB.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED");
				oSB.append(" = ");
				oSB.append("'");
				oSB.append(oQualityReviewPartialSaveDTO.getEquipmentAnalyzed().replace("'", "''"));
				oSB.append("', ");
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_ANALYZED");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getEquipmentSerial())) {
				oSB.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL");
				oSB.append(" = ");
				oSB.append("'");
				oSB.append(oQualityReviewPartialSaveDTO.getEquipmentSerial().replace("'", "''"));
				oSB.append("', ");
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_SERIAL");
				oSB.append(" = ");
				oSB.append("'', ");
			}
			
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getEquipmentLedStatus())) {
				oSB.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS");
				oSB.append(" = ");
				oSB.append("'");
				oSB.append(oQualityReviewPartialSaveDTO.getEquipmentLedStatus().replace("'", "''"));
				oSB.append("', ");
			}else {	
				oSB.append("QUEUE_QUALITY_REVIEW_EQUIPMENT_LED_STATUS");
				oSB.append(" = ");
				oSB.append("'', ");
			}
						
			// The three add-photo values are unquoted and unchecked, like the flags above, so each
			// must already be a valid SQL literal.
			oSB.append("QUEUE_QUALITY_REVIEW_ADD_FOTOS_GPS");
			oSB.append(" = ");
			oSB.append(oQualityReviewPartialSaveDTO.getAddFotosGps());
			oSB.append(", ");			
			
			oSB.append("QUEUE_QUALITY_REVIEW_ADD_FOTOS_RF");
			oSB.append(" = ");
			oSB.append(oQualityReviewPartialSaveDTO.getAddFotosRf());
			oSB.append(", ");			
			
			oSB.append("QUEUE_QUALITY_REVIEW_ADD_FOTOS_LBS");
			oSB.append(" = ");
			oSB.append(oQualityReviewPartialSaveDTO.getAddFotosLbs());
			oSB.append(", ");			
			
			// This is the only assignment that ends without a comma, because it is the last item
			// before WHERE; every item above ends with ", ". A column added after this one needs
			// this item to gain a comma and the new item to drop it. Otherwise the statement is
			// invalid SQL, execSQL throws, and the catch below discards the whole update.
			if(!StringUtil.isEmpty(oQualityReviewPartialSaveDTO.getUpdateDate())) {	
				oSB.append("QUEUE_QUALITY_REVIEW_UPDATE_DATE");
				oSB.append(" = ");
				oSB.append("'");
				oSB.append(oQualityReviewPartialSaveDTO.getUpdateDate().replace("'", "''"));
				oSB.append("' ");			
			}else {
				oSB.append("QUEUE_QUALITY_REVIEW_UPDATE_DATE");
				oSB.append(" = ");
				oSB.append("'' ");			
			}

			// The space before WHERE doubles the one left after the last assignment, and SQLite
			// ignores the extra whitespace.
			oSB.append(" WHERE ");
			// The id is appended without quotes, as its Java string form. If no row has this id,
			// the UPDATE matches zero rows, which SQLite does not treat as an error, so nothing is
			// written and nothing is logged.
			oSB.append("QUEUE_QUALITY_REVIEW_ROW_ID" + " = " + oQualityReviewPartialSaveDTO.getId());
	         
			// The whole row changes in one UPDATE statement, so SQLite applies all columns or
			// none; a value that makes the statement fail leaves no column half written. Any SQL
			// error is thrown here and handled by the catch below, such as a column name that does
			// not match the table. The method then returns normally with the row unchanged, so
			// callers get no signal that the save did not happen.
			oDb.execSQL( oSB.toString() ); 
			oDb.close();
            
		} catch (Exception e) {
			// close is wrapped in its own try because it can throw here too. For example, if
			// opening the database fails on the very first call, oDb is still null. A failure to
			// close is logged on its own so it does not replace the original exception, which is
			// recorded below.
			try {
				oDb.close();
			}catch (Exception e1) {		
			    e1.printStackTrace();
			    FirebaseCrashlytics.getInstance().recordException(e1);
				Log.e("e1", e1.getMessage());
			}
        	// The original exception is recorded after the close attempt, whether or not closing
        	// succeeded, and it is not rethrown.
        	FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();    
            Log.e("e", e.getMessage());
		}
	}
}
