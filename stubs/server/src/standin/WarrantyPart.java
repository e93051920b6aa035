/*
 * Stand-in server, warranty-review part: the warranty review post on the GPS-test / no-show API
 * (ApiClient.getClientMP: 192.168.0.101:9090, or its contingency location-service.example).
 * Store key: "warrantyReviews" (what the app posted: the review, with the name and size of each photo).
 */
package standin;

import static standin.StandInServer.json;
import static standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

class WarrantyPart implements StandInServer.Part {

    @Override
    public MockResponse handle(StandInServer.Call call, JsonObject store) {
        if ((call.host.equals(NoShowPart.MP) || call.host.equals(NoShowPart.MP_CONTINGENCY)) && call.is("POST", "/warrantyreview")) {
            return warrantyReview(call, store);
        }
        return null;
    }

    /** Multipart: "photos" files and the JSON part "warrantyReview". Stored; 201. */
    private static MockResponse warrantyReview(StandInServer.Call call, JsonObject store) {
        StandInServer.Upload upload = StandInServer.upload(call, "warrantyReview", "name", true);
        JsonObject review = upload.json();
        JsonArray photos = upload.photos;
        if (review == null || !review.has("solicitationRevision") || review.get("solicitationRevision").isJsonNull()) {
            return text(400, "warrantyReview com solicitationRevision é obrigatório");
        }
        if (photos.size() == 0) {
            return text(400, "Envie as fotos da revisão");
        }
        if (!store.has("warrantyReviews")) {
            store.add("warrantyReviews", new JsonArray());
        }
        JsonArray reviews = store.getAsJsonArray("warrantyReviews");
        review.add("photos", photos);
        review.addProperty("id", reviews.size() + 1);
        reviews.add(review);
        return json(201, review);
    }
}
