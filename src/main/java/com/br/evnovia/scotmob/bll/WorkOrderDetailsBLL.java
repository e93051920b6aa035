/*
 * Static pass-throughs to WorkOrderDetailsDAL for inserting, reading and updating the details of
 * one work order. They add no validation or logic of their own.
 */
package com.br.evnovia.scotmob.bll;

import android.content.Context;

import com.br.evnovia.scotmob.dal.WorkOrderDetailsDAL;
import com.br.evnovia.scotmob.model.WorkOrderDetailsModel;

public class WorkOrderDetailsBLL {

    public static long InsertWorkOrderDetails(Context oContext, WorkOrderDetailsModel workOrderDetailsModel) {
        return WorkOrderDetailsDAL.insertWorkOrderDetails(oContext,  workOrderDetailsModel);
    }

    public static WorkOrderDetailsModel GetWorkOrderDetails(Context oContext, int OsNum) {
        return WorkOrderDetailsDAL.GetWorkOrderDetails(oContext, OsNum);
    }

    /**
     * Returns nothing, so a caller cannot tell from this call whether the update changed any row.
     */
    public static void updatetWorkOrderDetails(Context oContext, WorkOrderDetailsModel workOrderDetailsModel) {
         WorkOrderDetailsDAL.updatetWorkOrderDetails(oContext, workOrderDetailsModel);
    }
}
