/*
 * Stand-in server, quality-review part: the quality review post on the GPS-test / no-show API
 * (ApiClient.getClientMP: 192.168.0.101:9090, or its contingency location-service.example).
 * Store key: "qualityReviews" (what the app posted: the review, with the name and size of each photo).
 */
package standin;

import static standin.StandInServer.json;
import static standin.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

class QualityPart implements StandInServer.Part {

    @Override
    public MockResponse handle(StandInServer.Call call, JsonObject store) {
        if ((call.host.equals(NoShowPart.MP) || call.host.equals(NoShowPart.MP_CONTINGENCY)) && call.is("POST", "/qualityreview")) {
            return qualityReview(call, store);
        }
        return null;
    }

    /** Multipart: "photos" files and the JSON part "qualityReview". Stored; 201. */
    private static MockResponse qualityReview(StandInServer.Call call, JsonObject store) {
        StandInServer.Upload upload = StandInServer.upload(call, "qualityReview", "name", true);
        JsonObject review = upload.json();
        JsonArray photos = upload.photos;
        if (review == null || !review.has("revisionSolicitation") || review.get("revisionSolicitation").isJsonNull()) {
            return text(400, "qualityReview com revisionSolicitation é obrigatório");
        }
        if (photos.size() == 0) {
            return text(400, "Envie as fotos da revisão");
        }
        if (!store.has("qualityReviews")) {
            store.add("qualityReviews", new JsonArray());
        }
        JsonArray reviews = store.getAsJsonArray("qualityReviews");
        review.add("photos", photos);
        review.addProperty("id", reviews.size() + 1);
        reviews.add(review);
        return json(201, review);
    }
}
