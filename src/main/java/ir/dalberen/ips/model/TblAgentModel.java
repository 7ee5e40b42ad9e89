/*
 * Holds an agent id and name with getters only; Gson fills it as TblOperatorModel's FldAgent.
 */
package ir.dalberen.ips.model;

public class TblAgentModel {
    private int FldId;
    private String FldName;

    public int getFldId() {
        return FldId;
    }

    public String getFldName() {
        return FldName;
    }
}
