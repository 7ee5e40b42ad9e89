/*
 * Saves an agent to the local TblAgent table, replacing any row with the same FldId.
 */
package ir.dalberen.ips.data;

import ir.dalberen.ips.model.TblAgentModel;

public class TblAgentData {
    public static void Insert(TblAgentModel agent) {
        ThisApplication.Database.execSQL("INSERT OR REPLACE INTO TblAgent VALUES (?, ?)", new Object[]{agent.getFldId(), agent.getFldName()});
    }
}
