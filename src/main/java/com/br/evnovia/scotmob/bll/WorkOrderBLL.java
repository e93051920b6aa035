/*
 * Static pass-throughs to WorkOrderDAL that read the work orders for a number and insert a new
 * one, adding no logic of their own.
 */
package com.br.evnovia.scotmob.bll;

import android.content.Context;

import com.br.evnovia.scotmob.dal.WorkOrderDAL;
import com.br.evnovia.scotmob.model.WorkOrderModel;

import java.util.List;

public class WorkOrderBLL {


    /**
     * OSNUM is passed through unchanged as the work order number.
     */
    public static List<WorkOrderModel> getWorkOrder(Context oContext, int OSNUM) {
        return WorkOrderDAL.getWorkOrder(oContext, OSNUM);
    }

    public static long insertWorkOrder(Context oContext, WorkOrderModel workOrderModel) {
        return WorkOrderDAL.insertWorkOrder(oContext, workOrderModel);
    }

}
