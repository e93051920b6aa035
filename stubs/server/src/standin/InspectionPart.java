/*
 * Stand-in server, vehicle-inspection part (tracker API gateway): the inspection upload (multipart:
 * the "photos" files and the JSON part "vehicleInspection") and the order's inspection-done flag.
 * Both are kept in data.json under "inspections": "posted" holds every inspection received with its
 * photos' names and sizes; "done" maps a requisition id to its flag (fnVehicleInspectionDone = 1),
 * the user who set it and the installation answer of the last inspection posted for it. The orders
 * part reads "done" for requisition/{id}/status.
 */
package standin;

import static standin.StandInServer.json;
import static standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

class InspectionPart implements StandInServer.Part {

    @Override
    public MockResponse handle(StandInServer.Call call, JsonObject store) {
        if (!call.host.equals(UsersPart.GATEWAY)) {
            return null;
        }
        if (call.is("POST", "/vehicleinspection") && call.path.equals("/vehicleinspection")) {
            StandInServer.Upload upload = StandInServer.upload(call, "vehicleInspection", "name", false);
            JsonObject inspection = upload.json();
            JsonArray photos = upload.photos;
            if (inspection == null || !inspection.has("orderServiceId")) {
                return text(400, "vehicleInspection missing or without orderServiceId");
            }
            JsonObject posted = new JsonObject();
            posted.addProperty("id", inspections(store).getAsJsonArray("posted").size() + 1);
            posted.add("vehicleInspection", inspection);
            posted.add("photos", photos);
            inspections(store).getAsJsonArray("posted").add(posted);
            JsonObject done = inspections(store).getAsJsonObject("done");
            String requisition = inspection.get("orderServiceId").getAsString();
            if (done.has(requisition) && inspection.has("instalacaoRealizada")) {
                done.getAsJsonObject(requisition).add("instalacaoRealizada", inspection.get("instalacaoRealizada"));
            }
            return json(201, posted);
        }
        if (call.is("PUT", "/requisition/vehicleinspection/done")) {
            JsonObject body = call.json().getAsJsonObject();
            JsonElement requisition = body.get("scRequisitionQueue");
            if (requisition == null || requisition.isJsonNull()) {
                return text(400, "scRequisitionQueue missing");
            }
            JsonObject flag = new JsonObject();
            flag.addProperty("fnVehicleInspectionDone", 1);
            flag.add("scUser", body.get("scUser"));
            JsonElement installation = lastInstallation(store, requisition.getAsString());
            if (installation != null) flag.add("instalacaoRealizada", installation);
            inspections(store).getAsJsonObject("done").add(requisition.getAsString(), flag);
            return json(200, flag);
        }
        return null;
    }

    /** The "inspections" key, made when data.json lacks it. */
    static JsonObject inspections(JsonObject store) {
        if (!store.has("inspections")) store.add("inspections", new JsonObject());
        JsonObject o = store.getAsJsonObject("inspections");
        if (!o.has("posted")) o.add("posted", new JsonArray());
        if (!o.has("done")) o.add("done", new JsonObject());
        return o;
    }

    private static JsonElement lastInstallation(JsonObject store, String requisition) {
        JsonElement found = null;
        for (JsonElement e : inspections(store).getAsJsonArray("posted")) {
            JsonObject vi = e.getAsJsonObject().getAsJsonObject("vehicleInspection");
            if (vi.get("orderServiceId").getAsString().equals(requisition) && vi.has("instalacaoRealizada")) {
                found = vi.get("instalacaoRealizada");
            }
        }
        return found;
    }
}
