/*
 * Stand-in server, users part: log-in and change of password on the tracker API gateway, and the
 * internet probe. The users, with their passwords, roles and expired flag, are in data.json.
 */
package standin;

import static standin.StandInServer.json;
import static standin.StandInServer.root;
import static standin.StandInServer.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

class UsersPart implements StandInServer.Part {

    static final String GATEWAY = "gateway-service.example";

    @Override
    public MockResponse handle(StandInServer.Call call, JsonObject store) {
        if (call.host.equals("www.google.com.br")) {
            return text(200, "ok");
        }
        if (!call.host.equals(GATEWAY)) {
            return null;
        }
        if (call.is("POST", "/user/login")) {
            Map<String, String> form = call.form();
            JsonObject user = user(store, form.get("login"));
            String critica;
            if (user == null || !user.get("password").getAsString().equals(form.get("password"))) {
                critica = "Usuário ou senha inválidos.";
            } else if (user.get("expired").getAsBoolean()) {
                critica = "Sua senha expirou. Cadastre uma nova senha.";
            } else {
                critica = "";
            }
            return json(root("ScMobUser", scMobUser(user, critica)));
        }
        if (call.is("POST", "/user/changepassword")) {
            Map<String, String> form = call.form();
            JsonObject user = user(store, form.get("login"));
            String critica = "";
            if (user == null || !user.get("password").getAsString().equals(form.get("oldPassword"))) {
                critica = "Senha atual incorreta.";
            } else if (!form.get("newPassword").equals(form.get("confirmPassword"))) {
                critica = "A confirmação não confere com a nova senha.";
            } else {
                user.addProperty("password", form.get("newPassword"));
                user.addProperty("expired", false);
            }
            return json(root("ScMobUser", scMobUser(user, critica)));
        }
        return null;
    }

    static JsonObject user(JsonObject store, String login) {
        for (JsonElement e : store.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("login").getAsString().equalsIgnoreCase(String.valueOf(login).trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject scMobUser(JsonObject user, String critica) {
        JsonObject o = new JsonObject();
        o.addProperty("id", user == null || !critica.isEmpty() ? 0 : user.get("id").getAsLong());
        o.addProperty("idRole", user == null || !critica.isEmpty() ? 0 : user.get("idRole").getAsLong());
        o.addProperty("critica", critica);
        return o;
    }
}
