/*
 * Stand-in server, GPS-test part: the GPS-test API of ApiClient.getClientMP (BASE_URL_SCOT_20, or the
 * contingency base BASE_URL_GPS). A test is created for a tracker serial with the rules the app sends
 * (generalRules, components, events, timeValidation); each search evaluates those rules against the
 * device's latest position in the store and answers in TestGPSMPDTO's shape {data: TestGPS, errors}.
 *
 * Store keys: "positions" (the latest position of each device, by serial: "minutesAgo" since its last
 * communication and fix, "info" (the position's fields: LATITUDE, LONGITUDE, VALIDADE, SINAL_GSM,
 * TENSAO_DA_BATERIA, TENSAO_DA_BATERIA_BACKUP), "components" (code -> current value: 1 ignition "1"/"0",
 * 12 battery %), "events" (codes the device reported), "vehicle" (plate it is linked to, or absent));
 * "gpsTests" (the tests created, with what the app posted, and "deleted" once removed).
 *
 * Rules: DATA_EQUIPAMENTO compares the minutes since the last communication, VALIDADE the position's
 * validity (%); a component holds when a value it had at any of the test's searches matches (so an
 * ignition turned off and then on during a test passes both of its rows); an event holds when the
 * device reported it.
 * A test is "CONCLUIDO" once its rules all hold or its timeValidation (HH:mm:ss) is over, else
 * "EM_ANDAMENTO". A device without a position gets no position. The bench test refuses a device that
 * is linked to a vehicle.
 */
package standin;

import static standin.StandInServer.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.mockwebserver.MockResponse;

class GpsTestPart implements StandInServer.Part {

    static final String MP = "192.168.0.101";
    static final String MP_CONTINGENCY = "location-service.example";

    @Override
    public MockResponse handle(StandInServer.Call call, JsonObject store) throws Exception {
        if (!call.host.equals(MP) && !call.host.equals(MP_CONTINGENCY)) {
            return null;
        }
        if (call.is("POST", "/testgps/bench") || (call.method.equals("POST") && call.path.equals("/testgps"))) {
            return create(call, store, call.path.endsWith("/bench"));
        }
        if (call.method.equals("POST") && call.path.matches("/testgps/\\d+/search")) {
            JsonObject test = test(store, Long.parseLong(call.segment("/testgps/", 0)));
            if (test == null) {
                return errors(404, "Teste nao encontrado");
            }
            return json(data(store, test));
        }
        if (call.method.equals("DELETE") && call.path.matches("/testgps/\\d+")) {
            JsonObject test = test(store, Long.parseLong(call.segment("/testgps/", 0)));
            if (test == null) {
                return errors(404, "Teste nao encontrado");
            }
            test.addProperty("deleted", true);
            return json(200, "{}");
        }
        return null;
    }

    private static MockResponse create(StandInServer.Call call, JsonObject store, boolean bench) {
        JsonObject posted = call.json().getAsJsonObject();
        String serial = posted.has("serial") ? posted.get("serial").getAsString().trim() : "";
        if (serial.isEmpty()) {
            return errors(400, "Serial obrigatorio");
        }
        JsonObject position = position(store, serial);
        if (bench && position != null && position.has("vehicle") && !position.get("vehicle").isJsonNull()) {
            return errors(400, "Dispositivo " + serial + " vinculado ao veiculo " + position.get("vehicle").getAsString());
        }
        JsonArray tests = store.getAsJsonArray("gpsTests");
        JsonObject test = new JsonObject();
        test.addProperty("id", tests.size() + 1);
        test.addProperty("bench", bench);
        test.addProperty("createdAt", System.currentTimeMillis());
        test.add("request", posted);
        tests.add(test);
        return json(201, data(store, test));
    }

    /** The test as TestGPSMPDTO {data: TestGPS}, evaluated against the device's position now. */
    private static JsonObject data(JsonObject store, JsonObject test) {
        JsonObject request = test.getAsJsonObject("request");
        String serial = request.get("serial").getAsString().trim();
        JsonObject gps = new JsonObject();
        gps.addProperty("id", test.get("id").getAsLong());
        for (String key : new String[]{"serial", "manufacturer", "orderService", "plate", "chassis", "timeValidation"}) {
            if (request.has(key)) gps.add(key, request.get(key));
        }

        JsonObject device = new JsonObject();
        device.addProperty("id", test.get("id").getAsLong());
        JsonObject stored = position(store, serial);
        boolean allHold = false;
        if (stored != null) {
            long minutesAgo = stored.has("minutesAgo") ? stored.get("minutesAgo").getAsLong() : 0;
            String when = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() - minutesAgo * 60000));
            JsonObject storedInfo = stored.has("info") ? stored.getAsJsonObject("info") : new JsonObject();

            JsonObject info = new JsonObject();
            if (request.has("positionInfoAdditional")) {
                for (JsonElement e : request.getAsJsonArray("positionInfoAdditional")) {
                    String key = e.getAsString();
                    if (key.equals("DATA_GPS") || key.equals("DATA_GTW")) info.addProperty(key, when);
                    else if (storedInfo.has(key)) info.add(key, storedInfo.get(key));
                }
            }

            allHold = true;
            JsonArray generalRules = new JsonArray();
            if (request.has("generalRules")) {
                for (JsonElement e : request.getAsJsonArray("generalRules")) {
                    JsonObject rule = e.getAsJsonObject();
                    String type = rule.get("type").getAsString();
                    String actual = type.equals("DATA_EQUIPAMENTO") ? String.valueOf(minutesAgo)
                            : storedInfo.has(type) ? storedInfo.get(type).getAsString() : null;
                    boolean holds = compare(actual, rule.get("rule").getAsString(), rule.get("value").getAsString());
                    allHold &= holds;
                    generalRules.add(row(type, rule.get("rule").getAsString(), rule.get("value").getAsString(), actual, holds));
                }
            }

            JsonObject storedComponents = stored.has("components") ? stored.getAsJsonObject("components") : new JsonObject();
            JsonArray components = new JsonArray();
            JsonObject seen = test.has("seen") ? test.getAsJsonObject("seen") : new JsonObject();
            test.add("seen", seen);
            if (request.has("components")) {
                for (JsonElement e : request.getAsJsonArray("components")) {
                    JsonObject component = e.getAsJsonObject();
                    String code = component.get("id").getAsString();
                    String actual = storedComponents.has(code) ? storedComponents.get(code).getAsString() : null;
                    if (!seen.has(code)) seen.add(code, new JsonArray());
                    if (actual != null && !seen.getAsJsonArray(code).contains(new JsonPrimitive(actual))) seen.getAsJsonArray(code).add(actual);
                    boolean holds = false;
                    for (JsonElement value : seen.getAsJsonArray(code)) {
                        holds |= compare(value.getAsString(), component.get("rules").getAsString(), component.get("value").getAsString());
                    }
                    allHold &= holds;
                    JsonArray row = new JsonArray();
                    row.add(component.get("id").getAsLong());
                    row.add(component.get("rules").getAsString());
                    row.add(actual);
                    row.add(component.get("rules").getAsString());
                    row.add(component.get("value").getAsString());
                    row.add(holds);
                    components.add(row);
                }
            }

            JsonArray reported = stored.has("events") ? stored.getAsJsonArray("events") : new JsonArray();
            JsonArray events = new JsonArray();
            if (request.has("events")) {
                for (JsonElement e : request.getAsJsonArray("events")) {
                    boolean holds = reported.contains(e);
                    allHold &= holds;
                    JsonArray row = new JsonArray();
                    row.add(e.getAsLong());
                    row.add("EVENTO " + e.getAsLong());
                    row.add(holds);
                    events.add(row);
                }
            }

            JsonObject position = new JsonObject();
            position.add("info", info);
            position.add("components", components);
            position.add("generalRules", generalRules);
            position.add("events", events);
            device.addProperty("dateLastUpdate", when);
            device.add("position", position);
        }
        gps.add("deviceTest", device);

        long window = seconds(request.has("timeValidation") ? request.get("timeValidation").getAsString() : "00:00:00");
        boolean over = System.currentTimeMillis() - test.get("createdAt").getAsLong() >= window * 1000;
        gps.addProperty("status", allHold || over ? "CONCLUIDO" : "EM_ANDAMENTO");

        JsonObject out = new JsonObject();
        out.add("data", gps);
        out.add("errors", new JsonArray());
        return out;
    }

    private static JsonArray row(String type, String rule, String value, String actual, boolean holds) {
        JsonArray row = new JsonArray();
        row.add(type);
        row.add(rule);
        row.add(value);
        row.add(actual);
        row.add(holds);
        return row;
    }

    /** actual (rule) expected, numerically when both are numbers. */
    static boolean compare(String actual, String rule, String expected) {
        if (actual == null) return false;
        int c;
        try {
            c = Double.compare(Double.parseDouble(actual.trim()), Double.parseDouble(expected.trim()));
        } catch (NumberFormatException e) {
            c = actual.trim().compareToIgnoreCase(expected.trim());
        }
        switch (rule.trim()) {
            case "<": return c < 0;
            case "<=": return c <= 0;
            case ">": return c > 0;
            case ">=": return c >= 0;
            case "!=": case "<>": return c != 0;
            default: return c == 0;
        }
    }

    private static long seconds(String hms) {
        long total = 0;
        for (String part : hms.split(":")) total = total * 60 + Long.parseLong(part.trim());
        return total;
    }

    static JsonObject position(JsonObject store, String serial) {
        JsonObject positions = store.getAsJsonObject("positions");
        return positions != null && positions.has(serial) ? positions.getAsJsonObject(serial) : null;
    }

    private static JsonObject test(JsonObject store, long id) {
        for (JsonElement e : store.getAsJsonArray("gpsTests")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("id").getAsLong() == id && !t.has("deleted")) return t;
        }
        return null;
    }

    private static MockResponse errors(int code, String message) {
        JsonObject out = new JsonObject();
        JsonArray errors = new JsonArray();
        errors.add(message);
        out.add("errors", errors);
        return json(code, out);
    }
}
