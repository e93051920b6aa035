/*
 * Stand-in server, no-show part: the no-show (service order not performed) post on the GPS-test /
 * no-show API (ApiClient.getClientMP: 192.168.0.101:9090, or its contingency location-service.example),
 * the GPR send on the SCOT backend (backend-service.example/rest/gprs/send/), and on the tracker API
 * gateway the drive-thru and fleets look-ups (vehicles by plate or chassis), the warehouses list of
 * a user and the drive-thru and fleets scheduling, which creates an order number.
 * Store keys of this part: "requisitionQueue" (requisitions waiting in the drive-thru or fleets
 * queue, by the chassis of a vehicle in "vehicles"), "noShows" and "gprs" (what the app posted),
 * "schedulings" (the orders created by scheduling). It reads "users", "vehicles" and "warehouses"
 * (a warehouse's id is its position in that list, from 1).
 */
package standin;

import static standin.StandInServer.json;
import static standin.StandInServer.root;
import static standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

class NoShowPart implements StandInServer.Part {

    static final String MP = "192.168.0.101";
    static final String MP_CONTINGENCY = "location-service.example";
    static final String BACKEND = "backend-service.example";

    @Override
    public MockResponse handle(StandInServer.Call call, JsonObject store) {
        if ((call.host.equals(MP) || call.host.equals(MP_CONTINGENCY)) && call.is("POST", "/noshow")) {
            return noShow(call, store);
        }
        if (call.host.equals(BACKEND) && call.is("POST", "/rest/gprs/send")) {
            return gpr(call, store);
        }
        if (!call.host.equals(UsersPart.GATEWAY)) {
            return null;
        }
        if (call.is("GET", "/requisition/drivethru/vehicle")) {
            return vehicles(store, "drivethru", call.query.get("plateOrChassis"));
        }
        if (call.is("GET", "/requisition/fleets/vehicle")) {
            return vehicles(store, "fleets", call.query.get("plateOrChassis"));
        }
        if (call.is("GET", "/warehouse/list/")) {
            JsonArray list = new JsonArray();
            long userId = Long.parseLong(call.segment("/warehouse/list/", 0));
            JsonArray warehouses = store.getAsJsonArray("warehouses");
            for (int i = 0; i < warehouses.size(); i++) {
                if (isWarehouseOf(warehouses.get(i).getAsJsonObject(), userId)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("value", i + 1);
                    item.add("label", warehouses.get(i).getAsJsonObject().get("name"));
                    list.add(item);
                }
            }
            return json(list);
        }
        if (call.is("POST", "/scheduling/drivethru")) {
            return schedule(call, store, "drivethru");
        }
        if (call.is("POST", "/scheduling/fleets")) {
            return schedule(call, store, "fleets");
        }
        return null;
    }

    /** Multipart: "photos" files and the JSON part "serviceOrderNotPerformed". Stored; 201. */
    private static MockResponse noShow(StandInServer.Call call, JsonObject store) {
        StandInServer.Upload upload = StandInServer.upload(call, "serviceOrderNotPerformed", "name", false);
        JsonObject noShow = upload.json();
        JsonArray photos = upload.photos;
        if (noShow == null || !noShow.has("orderService") || noShow.get("orderService").isJsonNull()) {
            return text(400, "serviceOrderNotPerformed com orderService é obrigatório");
        }
        noShow.add("photos", photos);
        noShow.addProperty("id", array(store, "noShows").size() + 1);
        array(store, "noShows").add(noShow);
        return json(201, noShow);
    }

    /** JSON {idTechnician, requisition, latitude, longitude, timeMillis, idGrpr, obs}. Recorded. */
    private static MockResponse gpr(StandInServer.Call call, JsonObject store) {
        JsonObject gpr = call.json().getAsJsonObject();
        JsonObject vo = new JsonObject();
        if (!isUser(store, gpr.get("idTechnician").getAsLong())) {
            vo.addProperty("txtCritica", "Error - técnico " + gpr.get("idTechnician").getAsLong() + " não encontrado");
            vo.addProperty("fnProtocolId", 0);
            return json(root("ServiceOrderVO", vo));
        }
        long protocol = array(store, "gprs").size() + 1;
        gpr.addProperty("fnProtocolId", protocol);
        array(store, "gprs").add(gpr);
        vo.addProperty("txtCritica", "Envio GPR OK");
        vo.addProperty("fnProtocolId", protocol);
        return json(root("ServiceOrderVO", vo));
    }

    /** The queue's vehicles whose plate or chassis is the one asked (ScRequisitionQueueDTO). */
    private static MockResponse vehicles(JsonObject store, String queue, String plateOrChassis) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array(store, "requisitionQueue")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject v = store.getAsJsonObject("vehicles").getAsJsonObject(q.get("chassis").getAsString());
            if (q.get("queue").getAsString().equals(queue)
                    && (v.get("plate").getAsString().equalsIgnoreCase(plateOrChassis)
                    || q.get("chassis").getAsString().equalsIgnoreCase(plateOrChassis))) {
                JsonObject dto = new JsonObject();
                dto.add("fnRequisitionId", q.get("id"));
                dto.add("fcVehicleManufacturerNm", v.get("brand"));
                dto.add("fcVehicleModelNm", v.get("model"));
                dto.add("fcVehicleLicPlateNu", v.get("plate"));
                dto.add("fcVehicleVinNu", q.get("chassis"));
                dto.add("fcVehicleColorNm", v.get("color"));
                JsonObject status = new JsonObject();
                status.addProperty("fcReqStatusNm", q.has("scheduledOs") ? "AGENDADO" : q.get("status").getAsString());
                dto.add("scRequisitionStatus", status);
                list.add(dto);
            }
        }
        return json(list);
    }

    /**
     * {scRequisitionQueueId, warehouseId, date, obs, userId}: creates the order (recorded in
     * "schedulings") and answers its number as plain text; a refusal is answered "Error - ...".
     */
    private static MockResponse schedule(StandInServer.Call call, JsonObject store, String queue) {
        JsonObject s = call.json().getAsJsonObject();
        JsonObject vehicle = null;
        for (JsonElement e : array(store, "requisitionQueue")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("queue").getAsString().equals(queue) && s.has("scRequisitionQueueId")
                    && v.get("id").getAsLong() == s.get("scRequisitionQueueId").getAsLong()) {
                vehicle = v;
            }
        }
        if (vehicle == null) {
            return text(200, "Error - veículo não está na fila de " + queue);
        }
        if (vehicle.has("scheduledOs")) {
            return text(200, "Error - veículo já agendado na OS " + vehicle.get("scheduledOs").getAsLong());
        }
        if (queue.equals("drivethru") && !warehouseOf(store, s)) {
            return text(200, "Error - armazém inválido");
        }
        // The queue entry is a requisition: scheduling makes it an order under its own number.
        long os = vehicle.get("id").getAsLong();
        s.addProperty("queue", queue);
        s.addProperty("os", os);
        array(store, "schedulings").add(s);
        vehicle.addProperty("scheduledOs", os);
        return text(200, String.valueOf(os));
    }

    /** The warehouse id (its position in "warehouses", from 1) is one of the user's. */
    private static boolean warehouseOf(JsonObject store, JsonObject s) {
        if (!s.has("warehouseId") || s.get("warehouseId").isJsonNull()) return false;
        JsonArray warehouses = store.getAsJsonArray("warehouses");
        int index = s.get("warehouseId").getAsInt() - 1;
        return index >= 0 && index < warehouses.size()
                && isWarehouseOf(warehouses.get(index).getAsJsonObject(), s.get("userId").getAsLong());
    }

    private static boolean isWarehouseOf(JsonObject warehouse, long userId) {
        for (JsonElement u : warehouse.getAsJsonArray("users")) {
            if (u.getAsLong() == userId) return true;
        }
        return false;
    }

    private static boolean isUser(JsonObject store, long id) {
        for (JsonElement e : store.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return true;
        }
        return false;
    }

    static JsonArray array(JsonObject store, String key) {
        if (!store.has(key)) store.add(key, new JsonArray());
        return store.getAsJsonArray(key);
    }
}
