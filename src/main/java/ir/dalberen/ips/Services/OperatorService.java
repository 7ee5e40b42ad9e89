/*
 * Sends the user name, password and device id as a three-element JSON array to
 * Operator/Authenticate and parses the reply into an operator model.
 */
package ir.dalberen.ips.Services;

import com.google.gson.Gson;

import ir.dalberen.ips.model.TblOperatorModel;
import ir.dalberen.ips.utils.Config;
import ir.dalberen.ips.utils.Tools;

public class OperatorService {
    public static TblOperatorModel Authenticate(String userName, String password, String deviceImei) {
        String body = new Gson().toJson(new String[]{userName, password, deviceImei});
        // A failed request makes Tools.request return null, and Gson's fromJson returns null for
        // null input, so callers receive null.
        return new Gson().fromJson(Tools.request(Config.ApiUrl + "Operator/Authenticate", body, 10000), TblOperatorModel.class);
    }
}
