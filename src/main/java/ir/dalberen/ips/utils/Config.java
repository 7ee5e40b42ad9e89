/*
 * Process-wide mutable globals: the API base URL, the signed-in operator and the fetched settings.
 */
package ir.dalberen.ips.utils;

import java.util.Map;

import ir.dalberen.ips.model.TblOperatorModel;

public class Config {
    /**
     * Paths are appended to it directly, so it must keep the trailing slash.
     */
    public static String ApiUrl = "https://ips.service.example/api/";
    public static TblOperatorModel CurrentOperator;
    public static Map<String, String> CurrentSettings;
}
