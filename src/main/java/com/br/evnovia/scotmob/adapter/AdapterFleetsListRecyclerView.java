/*
 * Lists requisition queue records in a RecyclerView with the same row filling as
 * AdapterDriveThruListRecyclerView: six text fields per row, each falling back to a placeholder
 * string when its value is missing. onCreateViewHolder inflates the constructor's layout id, the
 * ViewHolder caches the six text views, and onBindViewHolder calls bindData and sets a click
 * listener. That listener hands the bound position to the OnItemClickListener, when one has been
 * set.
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

public class AdapterFleetsListRecyclerView extends RecyclerView.Adapter<AdapterFleetsListRecyclerView.ViewHolder> {

    private final int layoutResourceId;
    /**
     * Held by reference; changes to the caller's list appear once RecyclerView rebinds, since
     * getItemCount and onBindViewHolder read it directly.
     */
    private final List<ScRequisitionQueueDTO> lista ;
    private OnItemClickListener mListener;

    public AdapterFleetsListRecyclerView(int layoutResourceId, List<ScRequisitionQueueDTO> lista) {
        this.layoutResourceId = layoutResourceId;
        this.lista = lista;
    }

    @Override
    public AdapterFleetsListRecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType ) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutResourceId, parent, false);
        return new AdapterFleetsListRecyclerView.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterFleetsListRecyclerView.ViewHolder holder, int position) {
        holder.bindData(this.lista.get(position));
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
     * Empty means null or zero length; whitespace-only text is not treated as empty.
     */
    private boolean isCampoVazio(String str) {
        return str == null || str.isEmpty();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView marca, placa, chassi, cor, numeroOS, status;

        /**
         * findViewById runs once per inflated row here, not on each bind; a missing id leaves a
         * null field that bindData would dereference.
         */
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

            // Only null counts as missing for the id; it is not checked for emptiness, and its
            // toString text is shown.
            if (item.getFnRequisitionId() == null) {
                numeroOS.setText(R.string.veiculo_nao_possui_numero_os);
            } else {
                String fnRequisitionId = item.getFnRequisitionId().toString();
                numeroOS.setText(fnRequisitionId);
            }

            // Short-circuit order matters: the status object is tested before getFcReqStatusNm is
            // called on it.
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
