/*
 * Stand-in server, photo part: the service-sheet photos of an order (POST serviceorderphoto on the
 * GPS-test/no-show API of ApiClient.getClientMP), sent by QueuePhotoService as a multipart body: the
 * "orderService" text part (the OS number) and two "photos" files (front and back).
 *
 * Store key: "serviceOrderPhotos" (what the app posted: the order and each photo's file name and
 * size). Answers 201 when the order number and both photos came, else 400 with {"errors": [...]}.
 */
package standin;

import static standin.StandInServer.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

class PhotoPart implements StandInServer.Part {

    @Override
    public MockResponse handle(StandInServer.Call call, JsonObject store) {
        if (!call.host.equals(GpsTestPart.MP) && !call.host.equals(GpsTestPart.MP_CONTINGENCY)) {
            return null;
        }
        if (!call.is("POST", "/serviceorderphoto")) {
            return null;
        }
        StandInServer.Upload upload = StandInServer.upload(call, "orderService", "fileName", true);
        String order = upload.field == null ? null : upload.field.trim();
        JsonArray photos = upload.photos;
        if (order == null || order.isEmpty() || "null".equals(order) || photos.size() != 2) {
            JsonObject out = new JsonObject();
            JsonArray errors = new JsonArray();
            errors.add("Informe a OS e as fotos da frente e do verso da folha");
            out.add("errors", errors);
            return json(400, out);
        }
        JsonObject sent = new JsonObject();
        sent.addProperty("id", store.getAsJsonArray("serviceOrderPhotos").size() + 1);
        sent.addProperty("orderService", order);
        sent.add("photos", photos);
        store.getAsJsonArray("serviceOrderPhotos").add(sent);
        return json(201, sent);
    }
}
