/*
 * Carries an operator's credentials, device id, server token and agent. Gson fills the fields by
 * name from the Authenticate reply, so the field names must match the JSON keys. Token and
 * FldAgent have no setters and are set only by Gson.
 */
package ir.dalberen.ips.model;

public class TblOperatorModel {
    private String FldUserName;
    private String FldPassword;
    private String FldDeviceImei;
    /**
     * SettingsService sends this as the token query parameter.
     */
    private String Token;
    private TblAgentModel FldAgent;

    public String getFldUserName() {
        return FldUserName;
    }

    public void setFldUserName(String fldUserName) {
        FldUserName = fldUserName;
    }

    public String getFldPassword() {
        return FldPassword;
    }

    public void setFldPassword(String fldPassword) {
        FldPassword = fldPassword;
    }

    public String getFldDeviceImei() {
        return FldDeviceImei;
    }

    public void setFldDeviceImei(String fldDeviceImei) {
        FldDeviceImei = fldDeviceImei;
    }

    public String getToken() {
        return Token;
    }

    public TblAgentModel getFldAgent() {
        return FldAgent;
    }
}
