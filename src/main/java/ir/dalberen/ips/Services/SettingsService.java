/*
 * Fetches every server setting as a map, passing the signed-in operator's token in the query
 * string.
 */
package ir.dalberen.ips.Services;

import com.google.gson.Gson;

import java.util.Map;

import ir.dalberen.ips.utils.Config;
import ir.dalberen.ips.utils.Tools;

public class SettingsService {
    public static Map<String, String> GetAll() {
        // Config.CurrentOperator must already be set, or this throws NullPointerException.
        String settings = Tools.request(Config.ApiUrl + "Settings/GetAll?token=" + Config.CurrentOperator.getToken(), null, 10000);
        return new Gson().fromJson(settings, Map.class);
    }
}
