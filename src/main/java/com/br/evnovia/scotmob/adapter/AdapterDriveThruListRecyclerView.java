/*
 * Shows requisition queue records in a RecyclerView, one row per record, with placeholder strings
 * for missing vehicle and order fields. onCreateViewHolder inflates the layout id given to the
 * constructor, and the ViewHolder finds its six text views once per inflated row. onBindViewHolder
 * then fills them through bindData and wires a row click that is forwarded to the listener set
 * with setOnItemClickListener. The list is kept by reference, not copied, so getItemCount and
 * binding read whatever it holds at that moment.
 */
package com.br.evnovia.scotmob.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.br.evnovia.scotmob.dto.ScRequisitionQueueDTO;
import com.jalravia.tecnica.its_android.R;

import java.util.List;

public class AdapterDriveThruListRecyclerView extends RecyclerView.Adapter<AdapterDriveThruListRecyclerView.ViewHolder> {

    /**
     * Layout inflated for every row; it must contain the six ids looked up in ViewHolder, or
     * findViewById returns null and bindData fails on setText.
     */
    private final int layoutResourceId;
    private final List<ScRequisitionQueueDTO> lista ;
    private AdapterDriveThruListRecyclerView.OnItemClickListener mListener;

    public AdapterDriveThruListRecyclerView(int layoutResourceId, List<ScRequisitionQueueDTO> lista) {
        this.layoutResourceId = layoutResourceId;
        this.lista = lista;
    }

    @Override
    public AdapterDriveThruListRecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType ) {
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutResourceId, parent, false);
        return new AdapterDriveThruListRecyclerView.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterDriveThruListRecyclerView.ViewHolder holder, int position) {
        holder.bindData(this.lista.get(position));
        // Each bind replaces the row's click listener, so a recycled row reports the position it
        // was last bound at; clicks made before a listener is set are dropped by the null check.
        holder.itemView.setOnClickListener(view -> {
            if (mListener != null)
                mListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return this.lista.size();
    }

    /**
     * True for null or zero length; text made only of spaces counts as filled and is shown as it
     * is.
     */
    private boolean isCampoVazio(String str) {
        return str == null || str.isEmpty();
    }

    public void setOnItemClickListener(AdapterDriveThruListRecyclerView.OnItemClickListener listener) {
        mListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView marca, placa, chassi, cor, numeroOS, status;

        public ViewHolder(View itemView) {
            super(itemView);
            marca = itemView.findViewById(R.id.edit_marca);
            placa = itemView.findViewById(R.id.edit_placa);
            chassi = itemView.findViewById(R.id.edit_chassi);
            cor = itemView.findViewById(R.id.edit_cor);
            numeroOS = itemView.findViewById(R.id.edit_numero_os);
            status = itemView.findViewById(R.id.edit_status);
        }

        public void bindData(ScRequisitionQueueDTO item) {

            if (isCampoVazio(item.getFcVehicleManufacturerNm())) {
                marca.setText(R.string.veiculo_nao_possui_marca);
            } else {
                marca.setText(item.getFcVehicleManufacturerNm());
            }

            if (isCampoVazio(item.getFcVehicleLicPlateNu())) {
                placa.setText(R.string.veiculo_nao_possui_placa);
            } else {
                placa.setText(item.getFcVehicleLicPlateNu());
            }

            if (isCampoVazio(item.getFcVehicleVinNu())) {
                chassi.setText(R.string.veiculo_nao_possui_chassi);
            } else {
                chassi.setText(item.getFcVehicleVinNu());
            }

            if (isCampoVazio(item.getFcVehicleColorNm())) {
                cor.setText(R.string.veiculo_nao_possui_cor);
            } else {
                cor.setText(item.getFcVehicleColorNm());
            }

            // The requisition id counts as missing only when null; any other value is shown
            // through its toString text.
            if (item.getFnRequisitionId() == null) {
                numeroOS.setText(R.string.veiculo_nao_possui_numero_os);
            } else {
                String fnRequisitionId = item.getFnRequisitionId().toString();
                numeroOS.setText(fnRequisitionId);
            }

            // Both the status object and its name are checked, and in this order, so a record with
            // a status but no name gets the placeholder instead of a null dereference.
            if ((item.getScRequisitionStatus() == null) || (item.getScRequisitionStatus().getFcReqStatusNm() == null)) {
                status.setText(R.string.veiculo_nao_possui_status);
            } else {
                status.setText(item.getScRequisitionStatus().getFcReqStatusNm());
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int i);
    }
}
