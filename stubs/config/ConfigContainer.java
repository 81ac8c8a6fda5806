// Stand-in for Firebase Remote Config's ConfigContainer (Firebase is not served): one set of remote
// values with the A/B testing experiments that came with them.
package config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject configs;
    public final JSONArray abtExperiments;

    public ConfigContainer(JSONObject configs, JSONArray abtExperiments) {
        this.configs = configs;
        this.abtExperiments = abtExperiments;
    }

    static ConfigContainer fromJson(String json) throws JSONException {
        JSONObject container = new JSONObject(json);
        return new ConfigContainer(container.getJSONObject("configs_key"), container.getJSONArray("abt_experiments_key"));
    }

    String toJson() throws JSONException {
        return new JSONObject().put("configs_key", configs).put("abt_experiments_key", abtExperiments).toString();
    }
}
