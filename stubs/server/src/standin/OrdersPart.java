/*
 * Stand-in server, orders part: on the tracker API gateway the technician's orders of a day, one
 * order, its inspection/installation status, finalize, create an order and find it by chassis, the
 * change request, warehouses of a user, vehicle by chassis, address by ZIP, GPS manufacturer by
 * serial and the giga test save; and the tracker platform at gps-api.example (log-on token,
 * commands, device add).
 * Store keys: "orders" (with their items, owner, vehicle, GPR reason ids, schedule day offset from
 * today and time, finalized flag), "gprReasons" (id to text), "vehicleColors", "warehouses",
 * "vehicles" (by chassis), "owners" (by document), "addresses" (by ZIP), "devices" (GPS serials),
 * "platform" (its users; the tokens, commands and devices it got), and what the app posted:
 * "finalizations", "changeRequests", "gigaTests".
 */
package standin;

import static standin.StandInServer.json;
import static standin.StandInServer.root;
import static standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

class OrdersPart implements StandInServer.Part {

    static final String PLATFORM = "gps-api.example";

    @Override
    public MockResponse handle(StandInServer.Call call, JsonObject store) throws Exception {
        if (call.host.equals(PLATFORM)) {
            return platform(call, store);
        }
        if (!call.host.equals(UsersPart.GATEWAY)) {
            return null;
        }
        if (call.is("GET", "/serviceorder/technician/") && call.path.contains("/date/")) {
            return dayOrders(store, Long.parseLong(call.segment("/serviceorder/technician/", 0)), call.segment("/serviceorder/technician/", 2));
        }
        if (call.is("GET", "/serviceorder/technician/") && call.path.contains("/requisition/")) {
            return oneOrder(store, Long.parseLong(call.segment("/serviceorder/technician/", 0)), Long.parseLong(call.segment("/serviceorder/technician/", 2)));
        }
        if (call.is("GET", "/requisition/") && call.path.endsWith("/status")) {
            return status(store, Long.parseLong(call.segment("/requisition/", 0)));
        }
        if (call.is("POST", "/serviceorder/finalize")) {
            return finalizeOrder(store, call.json().getAsJsonObject());
        }
        if (call.is("POST", "/serviceorder/changerequest")) {
            JsonObject vo = call.json().getAsJsonObject();
            JsonObject critica = new JsonObject();
            if (order(store, vo.get("requisition").getAsLong()) == null) {
                critica.addProperty("txtCritica", "OS nao encontrada");
            } else {
                store.getAsJsonArray("changeRequests").add(vo);
                critica.addProperty("txtCritica", "Alteracao Cadastral OK");
            }
            return json(root("ServiceOrderVO", critica));
        }
        if (call.is("POST", "/serviceorder/create")) {
            return create(store, call.json().getAsJsonObject());
        }
        if (call.is("POST", "/serviceorder/scheduled/chassis")) {
            String chassis = call.text().replace("\"", "").trim();
            long requisition = 0;
            for (JsonElement e : store.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("vin").getAsString().equalsIgnoreCase(chassis) && !finalized(o)) {
                    requisition = Math.max(requisition, o.get("requisition").getAsLong());
                }
            }
            return text(200, String.valueOf(requisition));
        }
        if (call.is("POST", "/warehouse/user")) {
            long userId = call.json().getAsJsonObject().get("technicianId").getAsLong();
            JsonArray names = new JsonArray();
            for (JsonElement e : store.getAsJsonArray("warehouses")) {
                for (JsonElement u : e.getAsJsonObject().getAsJsonArray("users")) {
                    if (u.getAsLong() == userId) names.add(e.getAsJsonObject().get("name"));
                }
            }
            JsonObject vo = new JsonObject();
            vo.add("warehouses", names);
            return json(vo);
        }
        if (call.is("POST", "/vehicle/chassis")) {
            return vehicle(store, call.json().getAsJsonObject().get("chassis").getAsString().trim().toUpperCase());
        }
        if (call.is("POST", "/address/zipcode")) {
            String zip = call.json().getAsJsonObject().get("zipCode").getAsString().replaceAll("\\D", "");
            JsonObject vo = new JsonObject();
            JsonObject address = store.getAsJsonObject("addresses").getAsJsonObject(zip);
            if (address != null) {
                vo = address.deepCopy();
                vo.addProperty("zipCode", zip);
            }
            return json(vo);
        }
        if (call.is("POST", "/gps/manufacturer")) {
            String serial = call.json().getAsJsonObject().get("serial").getAsString().trim();
            JsonObject device = device(store, serial);
            if (device == null) {
                return json(404, "{\"errors\":[\"Serial " + serial + " nao encontrado\"]}");
            }
            JsonObject out = new JsonObject();
            out.add("fcManufacturerNm", device.get("manufacturer"));
            out.add("fcFirmwareNm", device.get("firmware"));
            return json(out);
        }
        if (call.is("POST", "/gigatest/save")) {
            JsonObject giga = call.json().getAsJsonObject();
            store.getAsJsonArray("gigaTests").add(giga);
            JsonObject out = new JsonObject();
            out.addProperty("id", store.getAsJsonArray("gigaTests").size());
            return json(out);
        }
        return null;
    }

    /** The technician's orders scheduled on the day (dd-MM-yyyy), not yet finalized. */
    private static MockResponse dayOrders(JsonObject store, long userId, String day) throws Exception {
        JsonObject user = userById(store, userId);
        JsonArray lazy = new JsonArray();
        SimpleDateFormat listFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        for (JsonElement e : store.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("technicianId").getAsLong() != userId || finalized(o)) continue;
            Date date = scheduleDate(o);
            if (!new SimpleDateFormat("dd-MM-yyyy").format(date).equals(day)) continue;
            JsonObject os = new JsonObject();
            os.addProperty("requisition", o.get("requisition").getAsString());
            os.addProperty("scheduleDate", listFormat.format(date));
            for (String k : new String[]{"productName", "typeService", "nameWarehouse", "ownerName", "document", "plate", "vin", "model",
                    "logradouro", "bairro", "cep", "cidade", "estado", "phone24h", "scheduleObs"}) {
                os.add(k, o.get(k));
            }
            lazy.add(os);
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("userToken", user == null ? null : token(user));
        vo.addProperty("msg", user == null ? "Usuario nao encontrado" : lazy.size() + " OS agendada(s) para " + day.replace('-', '/'));
        vo.add("lazyServiceOrderVOs", lazy);
        return json(root("UserServiceOrderVO", vo));
    }

    /** One order of the technician, as Jackson reads it (root ServiceOrderVO). */
    private static MockResponse oneOrder(JsonObject store, long userId, long requisition) {
        JsonObject o = order(store, requisition);
        JsonObject vo = new JsonObject();
        if (o == null) {
            vo.addProperty("ok", "false");
            vo.addProperty("txtCritica", "OS " + requisition + " nao encontrada.");
        } else if (o.get("technicianId").getAsLong() != userId) {
            vo.addProperty("ok", "false");
            vo.addProperty("txtCritica", "OS " + requisition + " nao pertence ao tecnico.");
        } else if (finalized(o)) {
            vo.addProperty("ok", "false");
            vo.addProperty("txtCritica", "OS " + requisition + " ja finalizada.");
        } else {
            vo = o.deepCopy();
            for (String k : new String[]{"technicianId", "scheduleDay", "scheduleTime", "typeVehicle", "finalized"}) vo.remove(k);
            vo.addProperty("ok", "true");
            vo.addProperty("txtCritica", "");
            vo.addProperty("scheduleDate", scheduleDate(o).getTime());
            JsonArray reasons = new JsonArray();
            for (JsonElement id : o.getAsJsonArray("gprsNoShow")) {
                reasons.add(id.getAsString() + "#" + store.getAsJsonObject("gprReasons").get(id.getAsString()).getAsString());
            }
            vo.add("gprsNoShow", reasons);
            JsonArray items = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                for (String k : new String[]{"reserveLocations", "alternativeLocations"}) {
                    JsonArray locations = new JsonArray();
                    if (item.has(k)) {
                        for (JsonElement l : item.getAsJsonArray(k)) {
                            JsonObject location = new JsonObject();
                            location.add("fcLocationNm", l);
                            locations.add(location);
                        }
                    }
                    item.add(k, locations);
                }
                items.add(item);
            }
            vo.add("items", items);
            vo.add("vehicleOwnerVOOld", owner(store, o));
            vo.add("vehicleOwnerVONew", owner(store, o));
        }
        return json(root("ServiceOrderVO", vo));
    }

    /** The vehicle and owner of the order as the change-register form shows them. */
    private static JsonObject owner(JsonObject store, JsonObject o) {
        JsonObject v = new JsonObject();
        v.add("chassis", o.get("vin"));
        v.add("plate", o.get("plate"));
        v.add("brand", o.get("brand"));
        v.add("model", o.get("model"));
        v.addProperty("year", o.get("year").getAsString());
        v.add("color", o.get("color"));
        v.add("colors", store.getAsJsonArray("vehicleColors"));
        v.add("typeVehicle", o.get("typeVehicle"));
        v.addProperty("typeDoc", o.get("document").getAsString().length() > 11 ? "CNPJ" : "CPF");
        v.add("numDoc", o.get("document"));
        v.add("name", o.get("ownerName"));
        v.add("fullTimePhone", o.get("phone24h"));
        v.add("zipCode", o.get("cep"));
        v.add("address", o.get("logradouro"));
        v.add("district", o.get("bairro"));
        v.add("city", o.get("cidade"));
        v.add("state", o.get("estado"));
        return v;
    }

    private static MockResponse status(JsonObject store, long requisition) {
        JsonObject o = order(store, requisition);
        if (o == null) return json(404, "{}");
        JsonObject dto = new JsonObject();
        JsonElement done = store.has("inspections") ? store.getAsJsonObject("inspections").getAsJsonObject("done").get(String.valueOf(requisition)) : null;
        boolean inspected = done != null && !done.isJsonNull()
                && !(done.isJsonPrimitive() && (done.getAsJsonPrimitive().isBoolean() ? !done.getAsBoolean() : done.getAsJsonPrimitive().isNumber() && done.getAsLong() == 0));
        dto.addProperty("fnVehicleInspectionDone", inspected ? 1L : 0L);
        dto.addProperty("fnInstallationDone", finalized(o) ? 1L : 0L);
        return json(dto);
    }

    /** Records the finalization of the order sent (the app's Gson ServiceOrderVO) and answers a protocol (0 when it refuses). */
    private static MockResponse finalizeOrder(JsonObject store, JsonObject vo) {
        JsonObject critica = new JsonObject();
        long protocol = 0;
        JsonObject o = vo.has("requisition") ? order(store, vo.get("requisition").getAsLong()) : null;
        if (o == null) {
            critica.addProperty("txtCritica", "OS nao encontrada");
        } else if (finalized(o)) {
            critica.addProperty("txtCritica", "OS ja finalizada");
        } else {
            JsonArray finalizations = store.getAsJsonArray("finalizations");
            protocol = 5500000 + finalizations.size() + 1;
            JsonObject record = new JsonObject();
            record.addProperty("protocol", protocol);
            record.add("serviceOrder", vo);
            finalizations.add(record);
            o.addProperty("finalized", true);
            o.addProperty("situation", "FINALIZADA");
            critica.addProperty("txtCritica", "Finalizacao Servico OK");
        }
        critica.addProperty("fnProtocolId", protocol);
        return json(root("ServiceOrderVO", critica));
    }

    /** Creates an order from the registration form (VehicleOwnerVO) for the technician who sent it. */
    private static MockResponse create(JsonObject store, JsonObject vo) {
        JsonObject user = UsersPart.user(store, vo.has("technicianLogin") ? vo.get("technicianLogin").getAsString() : null);
        String chassis = vo.get("chassis").getAsString();
        String critica = "";
        if (user == null || !user.get("password").getAsString().equals(vo.get("technicianPass").getAsString())) {
            critica = "Tecnico nao autorizado";
        } else if (!warehouseOf(store, vo.get("warehouse").getAsString(), user.get("id").getAsLong())) {
            critica = "Tecnico sem vinculo com o ponto " + vo.get("warehouse").getAsString();
        } else {
            for (JsonElement e : store.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("vin").getAsString().equalsIgnoreCase(chassis) && !finalized(o)) {
                    critica = "Ja existe a OS " + o.get("requisition").getAsString() + " aberta para o chassi " + chassis;
                }
            }
        }
        JsonObject out = vo.deepCopy();
        out.remove("technicianPass");
        out.addProperty("txtCritica", critica);
        if (!critica.isEmpty()) return json(out);

        long requisition = 0;
        for (JsonElement e : store.getAsJsonArray("orders")) requisition = Math.max(requisition, e.getAsJsonObject().get("requisition").getAsLong());
        JsonObject o = new JsonObject();
        o.addProperty("requisition", requisition + 1);
        o.add("technicianId", user.get("id"));
        o.addProperty("scheduleDay", 0);
        o.addProperty("scheduleTime", new SimpleDateFormat("HH:mm").format(new Date()));
        o.add("typeService", vo.get("task"));
        o.addProperty("productId", "");
        o.addProperty("productName", vo.get("client").getAsString() + " - " + vo.get("task").getAsString());
        o.addProperty("typeWarehouse", "INSTALACAO NO PONTO");
        o.add("nameWarehouse", vo.get("warehouse"));
        o.addProperty("situation", "AGENDADA");
        o.addProperty("scheduleObs", "OS CADASTRADA PELO APP");
        o.add("ownerName", vo.get("name"));
        o.add("document", vo.get("numDoc"));
        o.addProperty("logradouro", vo.get("address").getAsString() + ", " + vo.get("addressNumber").getAsString());
        o.add("bairro", vo.get("district"));
        o.add("cep", vo.get("zipCode"));
        o.add("cidade", vo.get("city"));
        o.add("estado", vo.get("state"));
        o.addProperty("phone24h", vo.get("dddFullTimePhone").getAsString() + vo.get("fullTimePhone").getAsString());
        o.add("plate", vo.get("plate"));
        o.addProperty("vin", chassis);
        o.add("brand", vo.get("brand"));
        o.add("model", vo.get("model"));
        o.addProperty("year", Integer.parseInt(vo.get("year").getAsString()));
        o.add("color", vo.get("color"));
        o.add("typeVehicle", vo.get("typeVehicle"));
        o.addProperty("vehicleInspection", false);
        o.add("gprsNoShow", new JsonArray());
        JsonArray items = new JsonArray();
        JsonObject rf = new JsonObject();
        rf.addProperty("nameItem", "RF (RADIO FREQUENCIA)");
        rf.addProperty("itemProductType", "RF");
        rf.addProperty("serialSerialized", true);
        rf.addProperty("controlsOnlyLocation", false);
        rf.addProperty("serial", "");
        items.add(rf);
        o.add("items", items);
        store.getAsJsonArray("orders").add(o);
        return json(out);
    }

    /** A vehicle by chassis with its owner, or an empty VehicleOwnerVO. */
    private static MockResponse vehicle(JsonObject store, String chassis) {
        JsonObject v = store.getAsJsonObject("vehicles").getAsJsonObject(chassis);
        JsonObject vo = new JsonObject();
        if (v == null) return json(vo);
        vo = v.deepCopy();
        vo.remove("owner");
        vo.addProperty("chassis", chassis);
        if (v.has("owner")) {
            JsonObject owner = store.getAsJsonObject("owners").getAsJsonObject(v.get("owner").getAsString());
            for (String k : owner.keySet()) vo.add(k, owner.get(k));
            vo.add("numDoc", v.get("owner"));
        }
        return json(vo);
    }

    private static MockResponse platform(StandInServer.Call call, JsonObject store) {
        JsonObject platform = store.getAsJsonObject("platform");
        if (call.is("POST", "/seguranca/logon")) {
            JsonObject in = call.json().getAsJsonObject();
            for (JsonElement e : platform.getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("username").equals(in.get("username")) && u.get("password").equals(in.get("password")) && u.get("appid").equals(in.get("appid"))) {
                    String token = UUID.randomUUID().toString();
                    platform.getAsJsonArray("tokens").add(token);
                    JsonObject object = new JsonObject();
                    object.addProperty("token", token);
                    JsonObject out = new JsonObject();
                    out.add("object", object);
                    return json(out);
                }
            }
            return json(401, "{\"object\":null,\"message\":\"usuario ou senha invalidos\"}");
        }
        String token = call.request.getHeader("token");
        boolean known = false;
        for (JsonElement t : platform.getAsJsonArray("tokens")) known |= t.getAsString().equals(token);
        if (!known) {
            return json(401, "{\"status\":\"TOKEN INVALIDO\"}");
        }
        if (call.is("POST", "/comandos/add")) {
            JsonObject command = call.json().getAsJsonObject();
            platform.getAsJsonArray("commands").add(command);
            JsonObject out = new JsonObject();
            out.addProperty("status", "PENDENTE");
            return json(out);
        }
        if (call.is("POST", "/dispositivo/add")) {
            JsonObject device = new JsonObject();
            device.addProperty("serial", call.request.getHeader("serial"));
            device.addProperty("fabid", call.request.getHeader("fabid"));
            platform.getAsJsonArray("devices").add(device);
            return json("{\"status\":\"OK\"}");
        }
        return null;
    }

    static JsonObject order(JsonObject store, long requisition) {
        for (JsonElement e : store.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("requisition").getAsLong() == requisition) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean finalized(JsonObject o) {
        return o.has("finalized") && o.get("finalized").getAsBoolean();
    }

    private static Date scheduleDate(JsonObject o) {
        String[] hm = o.get("scheduleTime").getAsString().split(":");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, o.get("scheduleDay").getAsInt());
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static boolean warehouseOf(JsonObject store, String name, long userId) {
        for (JsonElement e : store.getAsJsonArray("warehouses")) {
            if (!e.getAsJsonObject().get("name").getAsString().equals(name)) continue;
            for (JsonElement u : e.getAsJsonObject().getAsJsonArray("users")) {
                if (u.getAsLong() == userId) return true;
            }
        }
        return false;
    }

    private static JsonObject device(JsonObject store, String serial) {
        for (JsonElement e : store.getAsJsonArray("devices")) {
            if (e.getAsJsonObject().get("serial").getAsString().equals(serial)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject userById(JsonObject store, long id) {
        for (JsonElement e : store.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The session token of a user: changes when the password changes, so a stale session is told apart. */
    static String token(JsonObject user) {
        return Integer.toHexString((user.get("login").getAsString() + ":" + user.get("password").getAsString()).hashCode());
    }
}
