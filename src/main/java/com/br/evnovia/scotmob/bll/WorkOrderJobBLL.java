/*
 * Static pass-throughs to WorkOrderJobDAL for inserting a job and listing the jobs of a work
 * order. The class extends the DAL, but it calls it through the class name.
 */
package com.br.evnovia.scotmob.bll;

import android.content.Context;

import com.br.evnovia.scotmob.dal.WorkOrderJobDAL;
import com.br.evnovia.scotmob.model.WorkOrderJobModel;

import java.util.List;

public class WorkOrderJobBLL extends WorkOrderJobDAL {

    public static long InsertWorkOrderJob(Context context, WorkOrderJobModel workOrderJobModel) {
        return WorkOrderJobDAL.insertWorkOrderJob(context, workOrderJobModel);
    }

    public static List<WorkOrderJobModel> getWorkJobByWorkOrder(Context oContext, int nOSNUM) {
        return WorkOrderJobDAL.getWorkJobByWorkOrder(oContext, nOSNUM);
    }
}
