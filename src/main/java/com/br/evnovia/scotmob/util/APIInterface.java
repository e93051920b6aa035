/*
 * Declares the HTTP endpoints as Retrofit methods; Retrofit turns the interface into a proxy whose
 * methods return an unexecuted Call that the caller runs with execute or enqueue. Paths are
 * relative and resolve against the base URL of whichever Retrofit instance built the proxy. Most
 * methods return the raw ResponseBody and leave JSON parsing to the caller, while a few declare a
 * DTO or list that the Gson converter decodes. Bodies come in three forms: a prebuilt RequestBody
 * sent as is, a typed DTO turned into JSON by the converter, and multipart lists of file parts
 * beside one JSON part.
 */
package com.br.evnovia.scotmob.util;

import com.br.evnovia.scotmob.dto.InspectionAndInstallationRequisitionStatusDTO;
import com.br.evnovia.scotmob.dto.ScRequisitionQueueDTO;
import com.br.evnovia.scotmob.dto.SchedulingDriveThruDTO;
import com.br.evnovia.scotmob.dto.SchedulingFleetsDTO;
import com.br.evnovia.scotmob.dto.SelectItemDTO;
import com.br.evnovia.scotmob.dto.TestGPSDTO;
import com.br.evnovia.scotmob.dto.VehicleInspectionDTO;
import com.br.evnovia.scotmob.model.QualityReview;
import com.br.evnovia.scotmob.model.ServiceOrderNotPerformed;
import com.br.evnovia.scotmob.model.VehicleInspection;
import com.br.evnovia.scotmob.model.WarrantyReview;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The server calls made through Retrofit. The methods down to postInspection go to
 * ApiClient.getClientTrackerApiGateway(); postNoShow and the ones after it go to
 * ApiClient.getClientMP(Context). The annotations are the contract with the server.
 */
public interface APIInterface {

    // ----- Tracker API gateway -----

    @FormUrlEncoded
    @POST("user/login")
    Call<ResponseBody> getUser(@Field("login") String login,
                               @Field("password") String password,
                               @Field("appVersion") String appVersion,
                               @Field("manufacturer") String manufacturer,
                               @Field("model") String model,
                               @Field("androidVersion") String androidVersion);

    /**
     * Both ids fill path segments; the three strings go as query parameters, and Retrofit leaves
     * out any that is null.
     */
    @GET("serviceorder/technician/{userId}/requisition/{requisition}")
    Call<ResponseBody> getServiceOrderByTechnician(@Path("userId") long userId,
                                                   @Path("requisition") long requisition,
                                                   @Query("latitude") String latitude,
                                                   @Query("longitude") String longitude,
                                                   @Query("time") String time);

    @FormUrlEncoded
    @POST("user/changepassword")
    Call<ResponseBody> changePassword(@Field("login") String login,
                                      @Field("oldPassword") String oldPassword,
                                      @Field("newPassword") String newPassword,
                                      @Field("confirmPassword") String confirmPassword);

    /**
     * A RequestBody parameter skips the Gson converter and is sent exactly as built, so the caller
     * sets its media type and JSON; the same holds for each RequestBody method down to
     * saveGigaTestMobile.
     */
    @POST("serviceorder/finalize")
    Call<ResponseBody> finalize(@Body RequestBody serviceOrderVO);

    @POST("warehouse/user")
    Call<ResponseBody> getWarehousesByUserId(@Body RequestBody vehicleOwnerVO);

    @POST("vehicle/chassis")
    Call<ResponseBody> getVehicleByChassi(@Body RequestBody vehicleOwnerVO);

    @POST("address/zipcode")
    Call<ResponseBody> getAddressByZipcode(@Body RequestBody vehicleOwnerVO);

    @POST("serviceorder/create")
    Call<ResponseBody> createServiceOrder(@Body RequestBody vehicleOwnerVO);

    @POST("serviceorder/scheduled/chassis")
    Call<ResponseBody> getScheduledServiceByChassi(@Body RequestBody chassis);

    @POST("serviceorder/changerequest")
    Call<ResponseBody> changerq(@Body RequestBody serviceOrderVO);

    @POST("gps/manufacturer")
    Call<ResponseBody> getGPSManufacturer(@Body RequestBody serial);

    @POST("gigatest/save")
    Call<ResponseBody> saveGigaTestMobile(@Body RequestBody gigaTestMobileVO);

    /**
     * A typed body such as this DTO is serialized to JSON by the Gson converter factory of the
     * client that built the proxy.
     */
    @POST("requisition/history")
    Call<ResponseBody> setScRequisitionHistory(@Body VehicleInspectionDTO vehicleInspectionDTO);

    /**
     * Same query parameter as the fleets lookup below; only the path tells drive-thru from fleets,
     * and Gson decodes the reply into the list.
     */
    @GET("requisition/drivethru/vehicle")
    Call<List<ScRequisitionQueueDTO>> getFindAllVehicleByPlateChassi(@Query("plateOrChassis") String plateOrChassis);

    @GET("requisition/fleets/vehicle")
    Call<List<ScRequisitionQueueDTO>> findAllVehicleByPlateChassiFleets(@Query("plateOrChassis") String plateOrChassis);

    /**
     * Warehouses for a primitive user id, decoded into SelectItemDTO items.
     */
    @GET("warehouse/list/{userId}")
    Call<List<SelectItemDTO>> getListWarehouses(@Path("userId") long userId);

    @POST("scheduling/drivethru")
    Call<ResponseBody> schedulingDriveThru(@Body SchedulingDriveThruDTO schedulingDriveThruDTO);

    @POST("scheduling/fleets")
    Call<ResponseBody> schedulingFleets(@Body SchedulingFleetsDTO schedulingFleetsDTO);

    /**
     * PUT with the same DTO type the history call sends by POST.
     */
    @PUT("requisition/vehicleinspection/done")
    Call<ResponseBody> setScRequisitionFnVehicleInspectionDone(@Body VehicleInspectionDTO vehicleInspectionDTO);

    /**
     * A null requisitionId makes Retrofit throw IllegalArgumentException when the method is
     * invoked, since path values may not be null.
     */
    @GET("requisition/{requisitionId}/status")
    Call<InspectionAndInstallationRequisitionStatusDTO> findFnVehicleInspectionDoneAndFnInstallationDoneByFnRequisitionId(@Path("requisitionId") Long requisitionId);

    /**
     * Retrofit URL-encodes path values, so a date containing "/" is sent as %2F inside one
     * segment, not as extra segments.
     */
    @GET("serviceorder/technician/{userId}/date/{date}")
    Call<ResponseBody> getAllServiceOrderByTechnician(@Path("userId") long userId, @Path("date") String date);

    /**
     * Each photo part carries its own name and body; the inspection object, a named part that is
     * not a RequestBody, is turned into a JSON part by the Gson converter.
     */
    @Multipart
    @POST("vehicleinspection")
    Call<ResponseBody> postInspection(@Part List<MultipartBody.Part> photos,
                                      @Part("vehicleInspection") VehicleInspection vehicleInspection);

    // ----- GPS test / no-show API (ApiClient.getClientMP) -----

    @Multipart
    @POST("serviceorderphoto")
    Call<ResponseBody> postServiceOrderPhotos(@Part List<MultipartBody.Part> parts);

    /**
     * Same multipart shape as postInspection: photo parts plus one named JSON part.
     */
    @Multipart
    @POST("noshow")
    Call<ResponseBody> postNoShow(@Part List<MultipartBody.Part> photos,
                                  @Part("serviceOrderNotPerformed") ServiceOrderNotPerformed serviceOrderNotPerformed);

    @Multipart
    @POST("qualityreview")
    Call<ResponseBody> postQualityReview(@Part List<MultipartBody.Part> photos,
                                         @Part("qualityReview") QualityReview qualityReview);

    @Multipart
    @POST("warrantyreview")
    Call<ResponseBody> postWarrantyReview(@Part List<MultipartBody.Part> photos,
                                          @Part("warrantyReview") WarrantyReview warrantyReview);

    /**
     * The field test and the bench variant below take the same DTO; only the path differs.
     */
    @POST("testgps")
    Call<ResponseBody> saveTestGPS(@Body TestGPSDTO testGPSDTO);

    @POST("testgps/bench")
    Call<ResponseBody> saveTestGPSBancada(@Body TestGPSDTO testGPSDTO);

    /**
     * The body is declared as Object, so Gson serializes whatever runtime object is passed, e.g.
     * an empty map becomes {}; a null body makes Retrofit throw.
     */
    @POST("testgps/{id}/search")
    Call<ResponseBody> searchTest(@Path("id") long id, @Body Object body);

    /**
     * As with other path values, a null id makes Retrofit throw when invoked.
     */
    @DELETE("testgps/{id}")
    Call<ResponseBody> deleteTestGPS(@Path("id") Long id);
}
